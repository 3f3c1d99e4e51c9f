/*
 * Binds the adapter_gift_addfriend_item layout, an XUIAlphaLinearLayout root holding an icon image
 * view and name and price text views. Each inflate call creates the layout and sends its root to
 * bind. bind searches for the three children in order and wraps them with the root, which is also
 * exposed as giftll, or throws naming the first view not found.
 */
package com.zendano.fours.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.zendano.fours.R;
import com.xuexiang.xui.widget.alpha.XUIAlphaLinearLayout;

public final class AdapterGiftAddfriendItemBinding implements ViewBinding {
  @NonNull
  private final XUIAlphaLinearLayout rootView;

  @NonNull
  public final AppCompatImageView giftIconIv;

  @NonNull
  public final TextView giftNameTv;

  @NonNull
  public final TextView giftPriceTv;

  @NonNull
  public final XUIAlphaLinearLayout giftll;

  private AdapterGiftAddfriendItemBinding(@NonNull XUIAlphaLinearLayout rootView,
      @NonNull AppCompatImageView giftIconIv, @NonNull TextView giftNameTv,
      @NonNull TextView giftPriceTv, @NonNull XUIAlphaLinearLayout giftll) {
    this.rootView = rootView;
    this.giftIconIv = giftIconIv;
    this.giftNameTv = giftNameTv;
    this.giftPriceTv = giftPriceTv;
    this.giftll = giftll;
  }

  @Override
  @NonNull
  public XUIAlphaLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterGiftAddfriendItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterGiftAddfriendItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater attaches nothing, so it returns this root rather than the parent. The manual
    // addView that follows runs only for a true attachToParent and then needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_gift_addfriend_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterGiftAddfriendItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup first stores its id, so a break carries the failing one to the message. If
    // giftNameTv is missing, id is R.id.giftNameTv and the giftPriceTv lookup never runs.
    missingId: {
      id = R.id.giftIconIv;
      AppCompatImageView giftIconIv = rootView.findViewById(id);
      if (giftIconIv == null) {
        break missingId;
      }

      id = R.id.giftNameTv;
      TextView giftNameTv = rootView.findViewById(id);
      if (giftNameTv == null) {
        break missingId;
      }

      id = R.id.giftPriceTv;
      TextView giftPriceTv = rootView.findViewById(id);
      if (giftPriceTv == null) {
        break missingId;
      }

      // The root doubles as giftll through a cast, so this step cannot break out of the block, but
      // a root of another type throws ClassCastException.
      XUIAlphaLinearLayout giftll = (XUIAlphaLinearLayout) rootView;

      return new AdapterGiftAddfriendItemBinding((XUIAlphaLinearLayout) rootView, giftIconIv,
          giftNameTv, giftPriceTv, giftll);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
