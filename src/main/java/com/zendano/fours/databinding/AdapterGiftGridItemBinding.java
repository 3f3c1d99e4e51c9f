/*
 * Binds the adapter_gift_grid_item layout: an XUIAlphaLinearLayout root with an icon image view
 * and name and price text views. inflate produces the layout and forwards its root to bind. bind
 * finds giftIconIv, giftNameTv and giftPriceTv in that order, then wraps them with the root, also
 * held as giftll, or throws with the first missing view's resource name.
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

public final class AdapterGiftGridItemBinding implements ViewBinding {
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

  private AdapterGiftGridItemBinding(@NonNull XUIAlphaLinearLayout rootView,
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
  public static AdapterGiftGridItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterGiftGridItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from returning the parent, so bind receives the item root.
    // When attachToParent is true it is added here instead, which needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_gift_grid_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterGiftGridItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The first failed lookup ends the block with id still naming it. For example, a missing
    // giftIconIv leaves id at R.id.giftIconIv, and neither of the other two is searched.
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

      // giftll is the root cast, not found by id, so there is no null case; a root that is not an
      // XUIAlphaLinearLayout throws ClassCastException.
      XUIAlphaLinearLayout giftll = (XUIAlphaLinearLayout) rootView;

      return new AdapterGiftGridItemBinding((XUIAlphaLinearLayout) rootView, giftIconIv,
          giftNameTv, giftPriceTv, giftll);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
