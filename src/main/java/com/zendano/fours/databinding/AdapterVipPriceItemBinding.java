/*
 * Binds adapter_vip_price_item, giving typed access to three text views and the root layout.
 * inflate builds the tree and hands it to bind. bind looks up iPriceTv, priceTv and timeCountTv in
 * that order and throws a NullPointerException naming the first one that is absent. The root must
 * be an XUIAlphaLinearLayout and is also exposed as pricell.
 */
package com.zendano.fours.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zendano.fours.R;
import com.xuexiang.xui.widget.alpha.XUIAlphaLinearLayout;

public final class AdapterVipPriceItemBinding implements ViewBinding {
  @NonNull
  private final XUIAlphaLinearLayout rootView;

  @NonNull
  public final TextView iPriceTv;

  @NonNull
  public final TextView priceTv;

  @NonNull
  public final XUIAlphaLinearLayout pricell;

  @NonNull
  public final TextView timeCountTv;

  private AdapterVipPriceItemBinding(@NonNull XUIAlphaLinearLayout rootView,
      @NonNull TextView iPriceTv, @NonNull TextView priceTv, @NonNull XUIAlphaLinearLayout pricell,
      @NonNull TextView timeCountTv) {
    this.rootView = rootView;
    this.iPriceTv = iPriceTv;
    this.priceTv = priceTv;
    this.pricell = pricell;
    this.timeCountTv = timeCountTv;
  }

  @Override
  @NonNull
  public XUIAlphaLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterVipPriceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterVipPriceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params during inflation, but the view joins it only when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_vip_price_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterVipPriceItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iPriceTv;
      TextView iPriceTv = rootView.findViewById(id);
      if (iPriceTv == null) {
        break missingId;
      }

      id = R.id.priceTv;
      TextView priceTv = rootView.findViewById(id);
      if (priceTv == null) {
        break missingId;
      }

      // pricell comes from the root without a lookup, so id still holds R.id.priceTv here. Only
      // the timeCountTv step that follows changes it.
      XUIAlphaLinearLayout pricell = (XUIAlphaLinearLayout) rootView;

      id = R.id.timeCountTv;
      TextView timeCountTv = rootView.findViewById(id);
      if (timeCountTv == null) {
        break missingId;
      }

      return new AdapterVipPriceItemBinding((XUIAlphaLinearLayout) rootView, iPriceTv, priceTv,
          pricell, timeCountTv);
    }
    // getResourceName turns the numeric id into its full resource name. If only timeCountTv is
    // missing, the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
