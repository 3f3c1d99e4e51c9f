/*
 * Binds the moment-my list item layout through its single XUIFrameLayout root. bind stores that
 * root both as rootView and as cardView after a null check and a cast. inflate creates the tree
 * from the layout resource and, when asked, adds it to the parent.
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

public final class AdapterMomentMyListItemBinding implements ViewBinding {
  @NonNull
  private final XUIFrameLayout rootView;

  /**
   * Not looked up by id; it is the root view cast to XUIFrameLayout.
   */
  @NonNull
  public final XUIFrameLayout cardView;

  private AdapterMomentMyListItemBinding(@NonNull XUIFrameLayout rootView,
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
  public static AdapterMomentMyListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterMomentMyListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_moment_my_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterMomentMyListItemBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type makes this cast throw ClassCastException.
    XUIFrameLayout cardView = (XUIFrameLayout) rootView;

    return new AdapterMomentMyListItemBinding((XUIFrameLayout) rootView, cardView);
  }
}
