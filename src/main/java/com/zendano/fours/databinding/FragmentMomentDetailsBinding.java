/*
 * Holds direct references to the views of the fragment_moment_details layout so callers can reach
 * them without repeated lookups. Either inflate overload builds the view tree and hands its root
 * to bind. bind looks up each required child by ID in a fixed order and passes every reference to
 * the private constructor in one call. An instance therefore exists only when all lookups
 * succeeded; otherwise bind throws before any object is made. The root must be a LinearLayout, and
 * it also serves as cardView.
 */
package com.zendano.fours.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.zendano.fours.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.xuexiang.xui.widget.button.SwitchIconView;
import com.xuexiang.xui.widget.imageview.RadiusImageView;
import com.xuexiang.xui.widget.imageview.nine.NineGridImageView;
import com.xuexiang.xui.widget.layout.linkage.LinkageScrollLayout;
import com.xuexiang.xui.widget.layout.linkage.view.LinkageLinearLayout;
import com.xuexiang.xui.widget.layout.linkage.view.LinkageRecyclerView;
import com.xuexiang.xui.widget.textview.ReadMoreTextView;
import com.xuexiang.xui.widget.textview.supertextview.SuperButton;

public final class FragmentMomentDetailsBinding implements ViewBinding {
  /**
   * The view that bind received, kept so getRoot can return it. bind fails with a
   * ClassCastException before reaching the constructor if that view is not a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Not looked up by ID: bind assigns the root view itself here. So cardView and getRoot() are the
   * same LinearLayout instance, and a change made through one shows on the other.
   */
  @NonNull
  public final LinearLayout cardView;

  @NonNull
  public final LinearLayout comentLL;

  @NonNull
  public final EditText commentEt;

  @NonNull
  public final SuperButton commentSubmit;

  @NonNull
  public final LinearLayout errorLL;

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
  public final LinkageLinearLayout lllHead;

  @NonNull
  public final LinearLayout locationLl;

  @NonNull
  public final LinkageScrollLayout lslContainer;

  @NonNull
  public final AppCompatImageView moreIv;

  @NonNull
  public final NineGridImageView nivImages;

  @NonNull
  public final LinkageRecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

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
  public final TextView tvFirenum;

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
  public final TextView tvSendGiftNum;

  @NonNull
  public final TextView tvTopic;

  /**
   * Private so that bind is the only way to build an instance. The parameter order must match the
   * call at the end of bind exactly. Many parameters share a type (LinearLayout, TextView,
   * AppCompatImageView), so a swapped argument would still compile but wire the wrong view to a
   * field.
   */
  private FragmentMomentDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout cardView, @NonNull LinearLayout comentLL, @NonNull EditText commentEt,
      @NonNull SuperButton commentSubmit, @NonNull LinearLayout errorLL,
      @NonNull RadiusImageView ivAvatar, @NonNull AppCompatImageView ivGender,
      @NonNull AppCompatImageView ivRealnamelogo, @NonNull LinearLayout likeLL,
      @NonNull LinearLayout llAttributebg, @NonNull LinearLayout llGenderbg,
      @NonNull LinkageLinearLayout lllHead, @NonNull LinearLayout locationLl,
      @NonNull LinkageScrollLayout lslContainer, @NonNull AppCompatImageView moreIv,
      @NonNull NineGridImageView nivImages, @NonNull LinkageRecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull SwitchIconView sbLikeit,
      @NonNull LinearLayout topicLl, @NonNull TextView tvAge, @NonNull TextView tvAttribute,
      @NonNull TextView tvCommentnum, @NonNull TextView tvFirenum, @NonNull TextView tvLikesnum,
      @NonNull TextView tvLocation, @NonNull ReadMoreTextView tvMomentword,
      @NonNull TextView tvNickname, @NonNull TextView tvReleasetime,
      @NonNull TextView tvSendGiftNum, @NonNull TextView tvTopic) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.comentLL = comentLL;
    this.commentEt = commentEt;
    this.commentSubmit = commentSubmit;
    this.errorLL = errorLL;
    this.ivAvatar = ivAvatar;
    this.ivGender = ivGender;
    this.ivRealnamelogo = ivRealnamelogo;
    this.likeLL = likeLL;
    this.llAttributebg = llAttributebg;
    this.llGenderbg = llGenderbg;
    this.lllHead = lllHead;
    this.locationLl = locationLl;
    this.lslContainer = lslContainer;
    this.moreIv = moreIv;
    this.nivImages = nivImages;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.sbLikeit = sbLikeit;
    this.topicLl = topicLl;
    this.tvAge = tvAge;
    this.tvAttribute = tvAttribute;
    this.tvCommentnum = tvCommentnum;
    this.tvFirenum = tvFirenum;
    this.tvLikesnum = tvLikesnum;
    this.tvLocation = tvLocation;
    this.tvMomentword = tvMomentword;
    this.tvNickname = tvNickname;
    this.tvReleasetime = tvReleasetime;
    this.tvSendGiftNum = tvSendGiftNum;
    this.tvTopic = tvTopic;
  }

  /**
   * Returns the layout's top view. For a binding made by inflate with attachToParent true, this is
   * the view that was already added to the parent.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no container to build the root's layout parameters against.
   * The caller must attach getRoot() itself.
   */
  @NonNull
  public static FragmentMomentDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMomentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater create layout parameters suited to parent
    // without attaching. Attaching separately means the returned tree is always this layout's own
    // root; with attachToRoot true, the inflater would return parent instead.
    View root = inflater.inflate(R.layout.fragment_moment_details, parent, false);
    // attachToParent true requires a non-null parent, since parent.addView is called with no null
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind validates the freshly inflated tree, so a layout file lacking a required ID fails here,
    // at inflation time.
    return bind(root);
  }

  /**
   * Also works on a tree inflated elsewhere, as long as rootView is a LinearLayout and it or its
   * descendants carry every required ID. Each step stores its ID in id before the lookup. When a
   * lookup returns null, the labelled break therefore leaves id holding exactly the ID that
   * failed.
   */
  @NonNull
  public static FragmentMomentDetailsBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its ID can be reported below.
    int id;
    // Checks run in the order written and stop at the first miss. If both commentEt and tv_topic
    // were absent, only commentEt would be reported.
    missingId: {
      // This cast comes before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException rather than the missing-view error.
      LinearLayout cardView = (LinearLayout) rootView;

      id = R.id.comentLL;
      // findViewById searches rootView and its descendants and returns the first match. If an ID
      // appears twice, the copy the search reaches first is the one bound.
      LinearLayout comentLL = rootView.findViewById(id);
      if (comentLL == null) {
        break missingId;
      }

      id = R.id.commentEt;
      EditText commentEt = rootView.findViewById(id);
      if (commentEt == null) {
        break missingId;
      }

      // The resource name (comment_Submit) differs in form from the field name. Renaming the ID in
      // the layout means changing this constant, while the field can stay as it is.
      id = R.id.comment_Submit;
      SuperButton commentSubmit = rootView.findViewById(id);
      if (commentSubmit == null) {
        break missingId;
      }

      id = R.id.errorLL;
      LinearLayout errorLL = rootView.findViewById(id);
      if (errorLL == null) {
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

      id = R.id.lll_head;
      LinkageLinearLayout lllHead = rootView.findViewById(id);
      if (lllHead == null) {
        break missingId;
      }

      id = R.id.locationLl;
      LinearLayout locationLl = rootView.findViewById(id);
      if (locationLl == null) {
        break missingId;
      }

      id = R.id.lsl_container;
      LinkageScrollLayout lslContainer = rootView.findViewById(id);
      if (lslContainer == null) {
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

      id = R.id.recyclerView;
      LinkageRecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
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

      id = R.id.tv_firenum;
      TextView tvFirenum = rootView.findViewById(id);
      if (tvFirenum == null) {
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

      id = R.id.tv_sendGiftNum;
      TextView tvSendGiftNum = rootView.findViewById(id);
      if (tvSendGiftNum == null) {
        break missingId;
      }

      id = R.id.tv_topic;
      TextView tvTopic = rootView.findViewById(id);
      if (tvTopic == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded, so no argument is null. rootView is cast again
      // and passed alongside cardView, which is that same view.
      return new FragmentMomentDetailsBinding((LinearLayout) rootView, cardView, comentLL,
          commentEt, commentSubmit, errorLL, ivAvatar, ivGender, ivRealnamelogo, likeLL,
          llAttributebg, llGenderbg, lllHead, locationLl, lslContainer, moreIv, nivImages,
          recyclerView, refreshLayout, sbLikeit, topicLl, tvAge, tvAttribute, tvCommentnum,
          tvFirenum, tvLikesnum, tvLocation, tvMomentword, tvNickname, tvReleasetime, tvSendGiftNum,
          tvTopic);
    }
    // getResourceName turns the numeric ID back into its full package:type/entry name. For
    // example, a missing commentEt gives a message ending in id/commentEt rather than a bare
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull contract of bind and of both inflate
    // overloads that return its result.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
