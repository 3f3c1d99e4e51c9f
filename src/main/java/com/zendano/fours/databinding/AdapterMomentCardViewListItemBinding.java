/*
 * Wraps the moment card list item layout, whose whole tree is handled through its XUIFrameLayout
 * root. inflate builds it, and bind casts the root, storing it as both rootView and cardView. With
 * no ids to look up, bind can only fail on a null root or a root of another type.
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

public final class AdapterMomentCardViewListItemBinding implements ViewBinding {
  @NonNull
  private final XUIFrameLayout rootView;

  @NonNull
  public final XUIFrameLayout cardView;

  private AdapterMomentCardViewListItemBinding(@NonNull XUIFrameLayout rootView,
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
  public static AdapterMomentCardViewListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterMomentCardViewListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only sets the root's layout params. Attaching is left to the addView
    // below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_moment_card_view_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterMomentCardViewListItemBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout root is not an XUIFrameLayout.
    XUIFrameLayout cardView = (XUIFrameLayout) rootView;

    return new AdapterMomentCardViewListItemBinding((XUIFrameLayout) rootView, cardView);
  }
}
