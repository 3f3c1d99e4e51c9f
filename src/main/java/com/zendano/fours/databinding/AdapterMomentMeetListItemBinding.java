/*
 * Binds the moment-meet list item, a layout reached only through its XUIFrameLayout root. inflate
 * creates the tree, and bind turns the root into an instance whose cardView and rootView are the
 * same object. bind performs no id lookups, so its only failures are a null root or a cast error.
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

public final class AdapterMomentMeetListItemBinding implements ViewBinding {
  @NonNull
  private final XUIFrameLayout rootView;

  @NonNull
  public final XUIFrameLayout cardView;

  private AdapterMomentMeetListItemBinding(@NonNull XUIFrameLayout rootView,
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
  public static AdapterMomentMeetListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterMomentMeetListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached. With attachToParent true, the non-null parent then receives
    // the root through addView.
    View root = inflater.inflate(R.layout.adapter_moment_meet_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterMomentMeetListItemBinding bind(@NonNull View rootView) {
    // Throws with the message rootView when given null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    XUIFrameLayout cardView = (XUIFrameLayout) rootView;

    return new AdapterMomentMeetListItemBinding((XUIFrameLayout) rootView, cardView);
  }
}
