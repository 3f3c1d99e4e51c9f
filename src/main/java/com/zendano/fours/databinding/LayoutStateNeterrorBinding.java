/*
 * Gives typed access to the root of the layout_state_neterror layout. The one-argument inflate
 * delegates with no parent. The three-argument inflate builds the tree and then calls bind, which
 * rejects null, casts the root and stores it for getRoot.
 */
package com.zendano.fours.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zendano.fours.R;

public final class LayoutStateNeterrorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LayoutStateNeterrorBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutStateNeterrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutStateNeterrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent forced false, a non-null parent only supplies layout params during
    // inflation.
    View root = inflater.inflate(R.layout.layout_state_neterror, parent, false);
    if (attachToParent) {
      // The view is added at the end of the parent's children; a null parent here throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutStateNeterrorBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A non-LinearLayout root causes ClassCastException.
    return new LayoutStateNeterrorBinding((LinearLayout) rootView);
  }
}
