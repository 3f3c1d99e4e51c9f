/*
 * Binds bottom_addfriend_sayhi_gift, pairing a RecyclerView, a close image and a SuperButton with
 * a LinearLayout root. bind checks albumRv, closeIv and giftSayHiBtn in that order and throws a
 * NullPointerException naming the first missing id. The root itself is kept as recycleView and
 * returned by getRoot.
 */
package com.zendano.fours.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zendano.fours.R;
import com.xuexiang.xui.widget.textview.supertextview.SuperButton;

public final class BottomAddfriendSayhiGiftBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView albumRv;

  @NonNull
  public final AppCompatImageView closeIv;

  @NonNull
  public final SuperButton giftSayHiBtn;

  @NonNull
  public final LinearLayout recycleView;

  private BottomAddfriendSayhiGiftBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView albumRv, @NonNull AppCompatImageView closeIv,
      @NonNull SuperButton giftSayHiBtn, @NonNull LinearLayout recycleView) {
    this.rootView = rootView;
    this.albumRv = albumRv;
    this.closeIv = closeIv;
    this.giftSayHiBtn = giftSayHiBtn;
    this.recycleView = recycleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomAddfriendSayhiGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomAddfriendSayhiGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is created unattached, with the parent used only for layout params. It is added to
    // the parent only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.bottom_addfriend_sayhi_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomAddfriendSayhiGiftBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If albumRv is absent the block exits at once with id set to R.id.albumRv, so closeIv and
      // giftSayHiBtn are never looked up.
      id = R.id.albumRv;
      RecyclerView albumRv = rootView.findViewById(id);
      if (albumRv == null) {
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

      // The root is cast rather than searched for, so recycleView and rootView refer to the same
      // LinearLayout. A root of another type throws ClassCastException.
      LinearLayout recycleView = (LinearLayout) rootView;

      return new BottomAddfriendSayhiGiftBinding((LinearLayout) rootView, albumRv, closeIv,
          giftSayHiBtn, recycleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
