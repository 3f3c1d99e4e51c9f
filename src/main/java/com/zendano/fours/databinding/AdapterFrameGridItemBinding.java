/*
 * Binds the adapter_frame_grid_item layout, an XUIAlphaLinearLayout root with an icon image view
 * plus name and price text views. The inflate methods build the layout and hand its root to bind.
 * bind finds the three children in turn and wraps them with the root, which also serves as giftll,
 * or throws naming the first absent view.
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

public final class AdapterFrameGridItemBinding implements ViewBinding {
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

  private AdapterFrameGridItemBinding(@NonNull XUIAlphaLinearLayout rootView,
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
  public static AdapterFrameGridItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterFrameGridItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the item root rather than the parent. The root is added
    // afterwards only when asked, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_frame_grid_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterFrameGridItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is reassigned before each lookup so that a break exits carrying the failed one. With
    // giftIconIv and giftNameTv present but giftPriceTv absent, the exception names the
    // giftPriceTv resource.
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

      // giftll is the root cast, not a lookup, so it needs no null check; a root of another type
      // throws ClassCastException.
      XUIAlphaLinearLayout giftll = (XUIAlphaLinearLayout) rootView;

      return new AdapterFrameGridItemBinding((XUIAlphaLinearLayout) rootView, giftIconIv,
          giftNameTv, giftPriceTv, giftll);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
