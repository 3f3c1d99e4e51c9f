/*
 * Binds adapter_vip_equity_item, holding its icon and title views alongside the root. bind casts
 * the root first, then looks up vipIcon and vipTitle in that order. If either is not found, it
 * throws a NullPointerException with that view's resource name. The root is exposed both by
 * getRoot and as menull.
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

public final class AdapterVipEquityItemBinding implements ViewBinding {
  @NonNull
  private final XUIAlphaLinearLayout rootView;

  @NonNull
  public final XUIAlphaLinearLayout menull;

  @NonNull
  public final AppCompatImageView vipIcon;

  @NonNull
  public final TextView vipTitle;

  private AdapterVipEquityItemBinding(@NonNull XUIAlphaLinearLayout rootView,
      @NonNull XUIAlphaLinearLayout menull, @NonNull AppCompatImageView vipIcon,
      @NonNull TextView vipTitle) {
    this.rootView = rootView;
    this.menull = menull;
    this.vipIcon = vipIcon;
    this.vipTitle = vipTitle;
  }

  @Override
  @NonNull
  public XUIAlphaLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterVipEquityItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterVipEquityItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached so that attaching stays under attachToParent's control. A
    // true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_vip_equity_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterVipEquityItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast runs before any id is assigned, so a root of another type fails with
      // ClassCastException rather than the missing-view message.
      XUIAlphaLinearLayout menull = (XUIAlphaLinearLayout) rootView;

      id = R.id.vipIcon;
      AppCompatImageView vipIcon = rootView.findViewById(id);
      if (vipIcon == null) {
        break missingId;
      }

      id = R.id.vipTitle;
      TextView vipTitle = rootView.findViewById(id);
      if (vipTitle == null) {
        break missingId;
      }

      return new AdapterVipEquityItemBinding((XUIAlphaLinearLayout) rootView, menull, vipIcon,
          vipTitle);
    }
    // Reached only through a break, when id is the first id whose lookup returned null. For
    // example, id is R.id.vipTitle if vipIcon was found but vipTitle was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
