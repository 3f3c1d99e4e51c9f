/*
 * Binds the nearby card list item layout, whose root XUIFrameLayout is exposed both through
 * getRoot and as cardView. inflate builds the tree, and bind wraps its root without any id
 * lookups. bind therefore fails only on a null root or a root of another type.
 */
package com.zendano.fours.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zendano.fours.R;
import com.xuexiang.xui.widget.layout.XUIFrameLayout;

public final class AdapterNearbyCardViewListItemBinding implements ViewBinding {
  @NonNull
  private final XUIFrameLayout rootView;

  @NonNull
  public final XUIFrameLayout cardView;

  private AdapterNearbyCardViewListItemBinding(@NonNull XUIFrameLayout rootView,
      @NonNull XUIFrameLayout cardView) {
    this.rootView = rootView;
    this.cardView = cardView;
  }

  @Override
  @NonNull
  public XUIFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterNearbyCardViewListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterNearbyCardViewListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here so that parent only provides layout params. When attachToParent is
    // true, addView is then called, which needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_nearby_card_view_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterNearbyCardViewListItemBinding bind(@NonNull View rootView) {
    // A null root fails early with a NullPointerException whose message is rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    XUIFrameLayout cardView = (XUIFrameLayout) rootView;

    return new AdapterNearbyCardViewListItemBinding((XUIFrameLayout) rootView, cardView);
  }
}
