/*
 * Wraps the root LinearLayout of the layout_state_gps layout. Both inflate overloads end in bind,
 * which checks and stores that root, and getRoot hands it back; no other view is kept.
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

public final class LayoutStateGpsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LayoutStateGpsBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutStateGpsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutStateGpsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is never attached during inflation, so attaching below happens once at most.
    View root = inflater.inflate(R.layout.layout_state_gps, parent, false);
    if (attachToParent) {
      // The caller must supply a parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutStateGpsBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast assumes the layout's root element is a LinearLayout; any other root type throws.
    return new LayoutStateGpsBinding((LinearLayout) rootView);
  }
}
