/*
 * Binds a recharge grid item layout with a gold icon, a gold amount text and a price text under a
 * LinearLayout root. inflate builds the tree, and bind looks up the three child views by id, also
 * storing the root as goldll. The first failed lookup throws a NullPointerException naming that
 * id.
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

public final class AdapterRechargeGridItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView goldIconIv;

  @NonNull
  public final TextView goldTv;

  /**
   * Same object as rootView; bind sets it from the root rather than from a lookup.
   */
  @NonNull
  public final LinearLayout goldll;

  @NonNull
  public final TextView priceTv;

  private AdapterRechargeGridItemBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView goldIconIv, @NonNull TextView goldTv,
      @NonNull LinearLayout goldll, @NonNull TextView priceTv) {
    this.rootView = rootView;
    this.goldIconIv = goldIconIv;
    this.goldTv = goldTv;
    this.goldll = goldll;
    this.priceTv = priceTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterRechargeGridItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterRechargeGridItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the layout params here. With attachToParent true, parent must be non-null
    // for addView.
    View root = inflater.inflate(R.layout.adapter_recharge_grid_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterRechargeGridItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Lookups run goldIconIv, then goldTv, then priceTv, and id tracks the current one. So if
      // goldTv is absent, the message names goldTv.
      id = R.id.goldIconIv;
      AppCompatImageView goldIconIv = rootView.findViewById(id);
      if (goldIconIv == null) {
        break missingId;
      }

      id = R.id.goldTv;
      TextView goldTv = rootView.findViewById(id);
      if (goldTv == null) {
        break missingId;
      }

      // This step needs no lookup and cannot break out. It sits between the id checks without
      // changing which id gets reported.
      LinearLayout goldll = (LinearLayout) rootView;

      id = R.id.priceTv;
      TextView priceTv = rootView.findViewById(id);
      if (priceTv == null) {
        break missingId;
      }

      return new AdapterRechargeGridItemBinding((LinearLayout) rootView, goldIconIv, goldTv,
          goldll, priceTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
