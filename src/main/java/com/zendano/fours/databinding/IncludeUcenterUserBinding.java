/*
 * Binds the include_ucenter_user layout, a LinearLayout root with eighteen children found by id:
 * image views, a SuperButton, text views and LinearLayouts. inflate creates the tree and passes it
 * to bind. bind checks the children one at a time and either returns a binding with every field
 * set or throws naming the first view it could not find. The constructor is private, so bind is
 * the only way to get an instance.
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
import com.xuexiang.xui.widget.imageview.RadiusImageView;
import com.xuexiang.xui.widget.textview.supertextview.SuperButton;

public final class IncludeUcenterUserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadiusImageView avatarIv;

  @NonNull
  public final SuperButton buyvipBtn;

  @NonNull
  public final LinearLayout editll;

  @NonNull
  public final TextView fansTv;

  @NonNull
  public final LinearLayout fansll;

  @NonNull
  public final TextView focusTv;

  @NonNull
  public final LinearLayout followll;

  @NonNull
  public final TextView getLikeTv;

  @NonNull
  public final TextView nicknameTv;

  @NonNull
  public final TextView popularityTv;

  @NonNull
  public final LinearLayout thumbsupll;

  @NonNull
  public final TextView userID;

  @NonNull
  public final AppCompatImageView userIDClip;

  @NonNull
  public final LinearLayout userIDLayout;

  @NonNull
  public final LinearLayout vipLL;

  @NonNull
  public final TextView vipTimeTv;

  @NonNull
  public final TextView vipTypeTv;

  @NonNull
  public final LinearLayout visitorll;

  /**
   * Stores the views without checks of its own; the NonNull guarantee comes from bind, which calls
   * this only after every lookup succeeded.
   */
  private IncludeUcenterUserBinding(@NonNull LinearLayout rootView,
      @NonNull RadiusImageView avatarIv, @NonNull SuperButton buyvipBtn,
      @NonNull LinearLayout editll, @NonNull TextView fansTv, @NonNull LinearLayout fansll,
      @NonNull TextView focusTv, @NonNull LinearLayout followll, @NonNull TextView getLikeTv,
      @NonNull TextView nicknameTv, @NonNull TextView popularityTv,
      @NonNull LinearLayout thumbsupll, @NonNull TextView userID,
      @NonNull AppCompatImageView userIDClip, @NonNull LinearLayout userIDLayout,
      @NonNull LinearLayout vipLL, @NonNull TextView vipTimeTv, @NonNull TextView vipTypeTv,
      @NonNull LinearLayout visitorll) {
    // Assignments follow the parameter order; a new view needs a field, a parameter here, a lookup
    // in bind and an argument in the constructor call at the end of bind, all kept in step.
    this.rootView = rootView;
    this.avatarIv = avatarIv;
    this.buyvipBtn = buyvipBtn;
    this.editll = editll;
    this.fansTv = fansTv;
    this.fansll = fansll;
    this.focusTv = focusTv;
    this.followll = followll;
    this.getLikeTv = getLikeTv;
    this.nicknameTv = nicknameTv;
    this.popularityTv = popularityTv;
    this.thumbsupll = thumbsupll;
    this.userID = userID;
    this.userIDClip = userIDClip;
    this.userIDLayout = userIDLayout;
    this.vipLL = vipLL;
    this.vipTimeTv = vipTimeTv;
    this.vipTypeTv = vipTypeTv;
    this.visitorll = visitorll;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeUcenterUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeUcenterUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attaching is done by addView below when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.include_ucenter_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeUcenterUserBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the constructor's parameter order, from avatarIv to visitorll, and the first
    // null ends the block. Example: if fansTv and visitorll are both absent, fansTv is checked
    // first, so the error names fansTv and visitorll is never searched.
    missingId: {
      id = R.id.avatarIv;
      // findViewById is generic, so a view of another type under this id throws ClassCastException
      // on assignment rather than returning null.
      RadiusImageView avatarIv = rootView.findViewById(id);
      if (avatarIv == null) {
        break missingId;
      }

      id = R.id.buyvipBtn;
      SuperButton buyvipBtn = rootView.findViewById(id);
      if (buyvipBtn == null) {
        break missingId;
      }

      id = R.id.editll;
      LinearLayout editll = rootView.findViewById(id);
      if (editll == null) {
        break missingId;
      }

      id = R.id.fansTv;
      TextView fansTv = rootView.findViewById(id);
      if (fansTv == null) {
        break missingId;
      }

      id = R.id.fansll;
      LinearLayout fansll = rootView.findViewById(id);
      if (fansll == null) {
        break missingId;
      }

      id = R.id.focusTv;
      TextView focusTv = rootView.findViewById(id);
      if (focusTv == null) {
        break missingId;
      }

      id = R.id.followll;
      LinearLayout followll = rootView.findViewById(id);
      if (followll == null) {
        break missingId;
      }

      id = R.id.getLikeTv;
      TextView getLikeTv = rootView.findViewById(id);
      if (getLikeTv == null) {
        break missingId;
      }

      id = R.id.nicknameTv;
      TextView nicknameTv = rootView.findViewById(id);
      if (nicknameTv == null) {
        break missingId;
      }

      id = R.id.popularityTv;
      TextView popularityTv = rootView.findViewById(id);
      if (popularityTv == null) {
        break missingId;
      }

      id = R.id.thumbsupll;
      LinearLayout thumbsupll = rootView.findViewById(id);
      if (thumbsupll == null) {
        break missingId;
      }

      // userID, userIDClip and userIDLayout are three separate ids, each checked on its own;
      // finding one does not imply the others.
      id = R.id.userID;
      TextView userID = rootView.findViewById(id);
      if (userID == null) {
        break missingId;
      }

      id = R.id.userIDClip;
      AppCompatImageView userIDClip = rootView.findViewById(id);
      if (userIDClip == null) {
        break missingId;
      }

      id = R.id.userIDLayout;
      LinearLayout userIDLayout = rootView.findViewById(id);
      if (userIDLayout == null) {
        break missingId;
      }

      id = R.id.vipLL;
      LinearLayout vipLL = rootView.findViewById(id);
      if (vipLL == null) {
        break missingId;
      }

      id = R.id.vipTimeTv;
      TextView vipTimeTv = rootView.findViewById(id);
      if (vipTimeTv == null) {
        break missingId;
      }

      id = R.id.vipTypeTv;
      TextView vipTypeTv = rootView.findViewById(id);
      if (vipTypeTv == null) {
        break missingId;
      }

      id = R.id.visitorll;
      LinearLayout visitorll = rootView.findViewById(id);
      if (visitorll == null) {
        break missingId;
      }

      // Reached only with all eighteen views non-null; casting the root throws ClassCastException
      // unless it is a LinearLayout.
      return new IncludeUcenterUserBinding((LinearLayout) rootView, avatarIv, buyvipBtn, editll,
          fansTv, fansll, focusTv, followll, getLikeTv, nicknameTv, popularityTv, thumbsupll,
          userID, userIDClip, userIDLayout, vipLL, vipTimeTv, vipTypeTv, visitorll);
    }
    // id still holds the id of the lookup that failed, turned here into a full resource name for
    // the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
