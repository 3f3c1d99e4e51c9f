/*
 * Wraps a view tree built from the layout_moment_my_item resource, rooted at a LinearLayout, and
 * keeps typed references to twenty-one of its child views. Both inflate overloads build the tree
 * and pass its root to bind. bind looks up each child id in a fixed order and calls the private
 * constructor only when every lookup succeeds, so a finished instance never holds a null view. If
 * any id is absent, bind throws a NullPointerException naming that id and builds no instance.
 */
package com.zendano.fours.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.zendano.fours.R;
import com.xuexiang.xui.widget.button.SwitchIconView;
import com.xuexiang.xui.widget.imageview.RadiusImageView;
import com.xuexiang.xui.widget.imageview.nine.NineGridImageView;
import com.xuexiang.xui.widget.textview.ReadMoreTextView;

public final class LayoutMomentMyItemBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. Its LinearLayout type is guaranteed by the cast in bind, which
   * runs before the constructor.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout comentLL;

  @NonNull
  public final RadiusImageView ivAvatar;

  @NonNull
  public final AppCompatImageView ivGender;

  @NonNull
  public final AppCompatImageView ivRealnamelogo;

  @NonNull
  public final LinearLayout likeLL;

  @NonNull
  public final LinearLayout llAttributebg;

  @NonNull
  public final LinearLayout llGenderbg;

  @NonNull
  public final LinearLayout locationLl;

  @NonNull
  public final AppCompatImageView moreIv;

  @NonNull
  public final NineGridImageView nivImages;

  @NonNull
  public final SwitchIconView sbLikeit;

  @NonNull
  public final LinearLayout topicLl;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvAttribute;

  @NonNull
  public final TextView tvCommentnum;

  @NonNull
  public final TextView tvLikesnum;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final ReadMoreTextView tvMomentword;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvReleasetime;

  @NonNull
  public final TextView tvTopic;

  /**
   * Private, so bind is the only way to get an instance, and bind has already null-checked every
   * argument it passes here.
   */
  private LayoutMomentMyItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout comentLL, @NonNull RadiusImageView ivAvatar,
      @NonNull AppCompatImageView ivGender, @NonNull AppCompatImageView ivRealnamelogo,
      @NonNull LinearLayout likeLL, @NonNull LinearLayout llAttributebg,
      @NonNull LinearLayout llGenderbg, @NonNull LinearLayout locationLl,
      @NonNull AppCompatImageView moreIv, @NonNull NineGridImageView nivImages,
      @NonNull SwitchIconView sbLikeit, @NonNull LinearLayout topicLl, @NonNull TextView tvAge,
      @NonNull TextView tvAttribute, @NonNull TextView tvCommentnum, @NonNull TextView tvLikesnum,
      @NonNull TextView tvLocation, @NonNull ReadMoreTextView tvMomentword,
      @NonNull TextView tvNickname, @NonNull TextView tvReleasetime, @NonNull TextView tvTopic) {
    this.rootView = rootView;
    this.comentLL = comentLL;
    this.ivAvatar = ivAvatar;
    this.ivGender = ivGender;
    this.ivRealnamelogo = ivRealnamelogo;
    this.likeLL = likeLL;
    this.llAttributebg = llAttributebg;
    this.llGenderbg = llGenderbg;
    this.locationLl = locationLl;
    this.moreIv = moreIv;
    this.nivImages = nivImages;
    this.sbLikeit = sbLikeit;
    this.topicLl = topicLl;
    this.tvAge = tvAge;
    this.tvAttribute = tvAttribute;
    this.tvCommentnum = tvCommentnum;
    this.tvLikesnum = tvLikesnum;
    this.tvLocation = tvLocation;
    this.tvMomentword = tvMomentword;
    this.tvNickname = tvNickname;
    this.tvReleasetime = tvReleasetime;
    this.tvTopic = tvTopic;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMomentMyItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMomentMyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attaching, because the inflater then returns the
    // layout's own root rather than the parent. A non-null parent still supplies layout params for
    // the root.
    View root = inflater.inflate(R.layout.layout_moment_my_item, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws. Attaching happens
    // before bind, so if bind then fails, the incomplete view stays in the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMomentMyItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // The lookup order decides which id is reported when several are absent: if both iv_avatar
      // and tv_topic are missing, only iv_avatar is named, because the block is left at the first
      // failure.
      id = R.id.comentLL;
      LinearLayout comentLL = rootView.findViewById(id);
      if (comentLL == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      RadiusImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_gender;
      AppCompatImageView ivGender = rootView.findViewById(id);
      if (ivGender == null) {
        break missingId;
      }

      id = R.id.iv_realnamelogo;
      AppCompatImageView ivRealnamelogo = rootView.findViewById(id);
      if (ivRealnamelogo == null) {
        break missingId;
      }

      id = R.id.likeLL;
      LinearLayout likeLL = rootView.findViewById(id);
      if (likeLL == null) {
        break missingId;
      }

      id = R.id.ll_attributebg;
      LinearLayout llAttributebg = rootView.findViewById(id);
      if (llAttributebg == null) {
        break missingId;
      }

      id = R.id.ll_genderbg;
      LinearLayout llGenderbg = rootView.findViewById(id);
      if (llGenderbg == null) {
        break missingId;
      }

      id = R.id.locationLl;
      LinearLayout locationLl = rootView.findViewById(id);
      if (locationLl == null) {
        break missingId;
      }

      id = R.id.moreIv;
      AppCompatImageView moreIv = rootView.findViewById(id);
      if (moreIv == null) {
        break missingId;
      }

      id = R.id.niv_images;
      NineGridImageView nivImages = rootView.findViewById(id);
      if (nivImages == null) {
        break missingId;
      }

      id = R.id.sb_likeit;
      SwitchIconView sbLikeit = rootView.findViewById(id);
      if (sbLikeit == null) {
        break missingId;
      }

      id = R.id.topicLl;
      LinearLayout topicLl = rootView.findViewById(id);
      if (topicLl == null) {
        break missingId;
      }

      id = R.id.tv_age;
      TextView tvAge = rootView.findViewById(id);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.tv_attribute;
      TextView tvAttribute = rootView.findViewById(id);
      if (tvAttribute == null) {
        break missingId;
      }

      id = R.id.tv_commentnum;
      TextView tvCommentnum = rootView.findViewById(id);
      if (tvCommentnum == null) {
        break missingId;
      }

      id = R.id.tv_likesnum;
      TextView tvLikesnum = rootView.findViewById(id);
      if (tvLikesnum == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = rootView.findViewById(id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_momentword;
      ReadMoreTextView tvMomentword = rootView.findViewById(id);
      if (tvMomentword == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = rootView.findViewById(id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_releasetime;
      TextView tvReleasetime = rootView.findViewById(id);
      if (tvReleasetime == null) {
        break missingId;
      }

      id = R.id.tv_topic;
      TextView tvTopic = rootView.findViewById(id);
      if (tvTopic == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups succeeded. The cast still throws
      // ClassCastException if the given root is not a LinearLayout.
      return new LayoutMomentMyItemBinding((LinearLayout) rootView, comentLL, ivAvatar, ivGender,
          ivRealnamelogo, likeLL, llAttributebg, llGenderbg, locationLl, moreIv, nivImages,
          sbLikeit, topicLl, tvAge, tvAttribute, tvCommentnum, tvLikesnum, tvLocation, tvMomentword,
          tvNickname, tvReleasetime, tvTopic);
    }
    // Reached only through a break, so id holds the first id whose lookup returned null.
    // getResourceName turns it into the full resource name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
