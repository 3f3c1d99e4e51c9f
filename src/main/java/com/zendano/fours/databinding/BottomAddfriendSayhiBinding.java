/*
 * Binds bottom_addfriend_sayhi, a LinearLayout that holds a text view, a close image, two
 * SuperButtons and an EditText. inflate produces the tree, and bind resolves each child by id in
 * declaration order. bind stops at the first missing child with a NullPointerException carrying
 * that id's resource name. The root must be a LinearLayout; getRoot returns it, and it is also
 * stored as recycleView.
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
import com.xuexiang.xui.widget.textview.supertextview.SuperButton;

public final class BottomAddfriendSayhiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView buyVipTv;

  @NonNull
  public final AppCompatImageView closeIv;

  @NonNull
  public final SuperButton giftSayHiBtn;

  @NonNull
  public final LinearLayout recycleView;

  @NonNull
  public final SuperButton sayHiBtn;

  @NonNull
  public final EditText sayHiContentEt;

  private BottomAddfriendSayhiBinding(@NonNull LinearLayout rootView, @NonNull TextView buyVipTv,
      @NonNull AppCompatImageView closeIv, @NonNull SuperButton giftSayHiBtn,
      @NonNull LinearLayout recycleView, @NonNull SuperButton sayHiBtn,
      @NonNull EditText sayHiContentEt) {
    this.rootView = rootView;
    this.buyVipTv = buyVipTv;
    this.closeIv = closeIv;
    this.giftSayHiBtn = giftSayHiBtn;
    this.recycleView = recycleView;
    this.sayHiBtn = sayHiBtn;
    this.sayHiContentEt = sayHiContentEt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomAddfriendSayhiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomAddfriendSayhiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation uses the parent only for layout params. Attaching happens afterwards, only when
    // requested, and then needs a non-null parent.
    View root = inflater.inflate(R.layout.bottom_addfriend_sayhi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomAddfriendSayhiBinding bind(@NonNull View rootView) {
    int id;
    // Every step writes id before calling findViewById, so a break leaves id at the failing view.
    // For example, if buyVipTv, closeIv and giftSayHiBtn are present but sayHiBtn is absent, id is
    // R.id.sayHiBtn.
    missingId: {
      id = R.id.buyVipTv;
      TextView buyVipTv = rootView.findViewById(id);
      if (buyVipTv == null) {
        break missingId;
      }

      id = R.id.closeIv;
      AppCompatImageView closeIv = rootView.findViewById(id);
      if (closeIv == null) {
        break missingId;
      }

      id = R.id.giftSayHiBtn;
      SuperButton giftSayHiBtn = rootView.findViewById(id);
      if (giftSayHiBtn == null) {
        break missingId;
      }

      // recycleView is the root cast to LinearLayout rather than a looked-up child, so it has no
      // null check. A root of another type throws ClassCastException here.
      LinearLayout recycleView = (LinearLayout) rootView;

      id = R.id.sayHiBtn;
      SuperButton sayHiBtn = rootView.findViewById(id);
      if (sayHiBtn == null) {
        break missingId;
      }

      id = R.id.sayHiContentEt;
      EditText sayHiContentEt = rootView.findViewById(id);
      if (sayHiContentEt == null) {
        break missingId;
      }

      return new BottomAddfriendSayhiBinding((LinearLayout) rootView, buyVipTv, closeIv,
          giftSayHiBtn, recycleView, sayHiBtn, sayHiContentEt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
