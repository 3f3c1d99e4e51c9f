/*
 * Binds bottom_checkapply_friend: a LinearLayout root with an avatar image, name, time and content
 * text views, a second image, a close image, and two SuperButtons. inflate creates the tree and
 * hands its root to bind. bind resolves the eight child views in a fixed order and passes them to
 * the private constructor. The first child that cannot be found aborts binding with a
 * NullPointerException naming its resource. The root is both returned by getRoot and stored as
 * recycleView.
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

public final class BottomCheckapplyFriendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addTimeTv;

  @NonNull
  public final RadiusImageView applyAvatarIv;

  @NonNull
  public final SuperButton applyBtn;

  @NonNull
  public final TextView applyContentEt;

  @NonNull
  public final TextView applyNameTv;

  @NonNull
  public final AppCompatImageView applyRealnameIv;

  @NonNull
  public final AppCompatImageView closeIv;

  @NonNull
  public final LinearLayout recycleView;

  @NonNull
  public final SuperButton refuseBtn;

  private BottomCheckapplyFriendBinding(@NonNull LinearLayout rootView,
      @NonNull TextView addTimeTv, @NonNull RadiusImageView applyAvatarIv,
      @NonNull SuperButton applyBtn, @NonNull TextView applyContentEt,
      @NonNull TextView applyNameTv, @NonNull AppCompatImageView applyRealnameIv,
      @NonNull AppCompatImageView closeIv, @NonNull LinearLayout recycleView,
      @NonNull SuperButton refuseBtn) {
    this.rootView = rootView;
    this.addTimeTv = addTimeTv;
    this.applyAvatarIv = applyAvatarIv;
    this.applyBtn = applyBtn;
    this.applyContentEt = applyContentEt;
    this.applyNameTv = applyNameTv;
    this.applyRealnameIv = applyRealnameIv;
    this.closeIv = closeIv;
    this.recycleView = recycleView;
    this.refuseBtn = refuseBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomCheckapplyFriendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomCheckapplyFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params. The view is added to the parent afterwards
    // when attachToParent is true, and that case needs a non-null parent.
    View root = inflater.inflate(R.layout.bottom_checkapply_friend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomCheckapplyFriendBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each step sets id before searching, so a break reports the right view. For example, with
      // addTimeTv through applyNameTv all present and applyRealnameIv absent, id is
      // R.id.applyRealnameIv, and closeIv and refuseBtn are never searched.
      id = R.id.addTimeTv;
      TextView addTimeTv = rootView.findViewById(id);
      if (addTimeTv == null) {
        break missingId;
      }

      id = R.id.applyAvatarIv;
      RadiusImageView applyAvatarIv = rootView.findViewById(id);
      if (applyAvatarIv == null) {
        break missingId;
      }

      id = R.id.applyBtn;
      SuperButton applyBtn = rootView.findViewById(id);
      if (applyBtn == null) {
        break missingId;
      }

      id = R.id.applyContentEt;
      TextView applyContentEt = rootView.findViewById(id);
      if (applyContentEt == null) {
        break missingId;
      }

      id = R.id.applyNameTv;
      TextView applyNameTv = rootView.findViewById(id);
      if (applyNameTv == null) {
        break missingId;
      }

      id = R.id.applyRealnameIv;
      AppCompatImageView applyRealnameIv = rootView.findViewById(id);
      if (applyRealnameIv == null) {
        break missingId;
      }

      id = R.id.closeIv;
      AppCompatImageView closeIv = rootView.findViewById(id);
      if (closeIv == null) {
        break missingId;
      }

      // recycleView is the root itself, not a child lookup, so it adds no null check and leaves id
      // at R.id.closeIv until the refuseBtn step. A root that is not a LinearLayout throws
      // ClassCastException here.
      LinearLayout recycleView = (LinearLayout) rootView;

      id = R.id.refuseBtn;
      SuperButton refuseBtn = rootView.findViewById(id);
      if (refuseBtn == null) {
        break missingId;
      }

      // The arguments follow the field order, and the root appears twice: once as rootView and
      // once as recycleView.
      return new BottomCheckapplyFriendBinding((LinearLayout) rootView, addTimeTv, applyAvatarIv,
          applyBtn, applyContentEt, applyNameTv, applyRealnameIv, closeIv, recycleView, refuseBtn);
    }
    // Reached only through a break. getResourceName converts the id of the first missing view into
    // its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
