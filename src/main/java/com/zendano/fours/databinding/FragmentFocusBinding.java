/*
 * Wraps the LinearLayout root inflated from R.layout.fragment_focus and the three views under it:
 * a SmartRefreshLayout, a RecyclerView and a MultipleStatusView. Both inflate overloads inflate
 * the layout and pass the root to bind. Bind finds the views in turn and calls the private
 * constructor only when all three are present.
 */
package com.zendano.fours.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zendano.fours.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.xuexiang.xui.widget.statelayout.MultipleStatusView;

public final class FragmentFocusBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SmartRefreshLayout focusRefreshLt;

  @NonNull
  public final RecyclerView focusRv;

  /**
   * Resolved from R.id.ll_stateful, the same id name the fans, friends-apply and gift wall
   * bindings use in their own layouts.
   */
  @NonNull
  public final MultipleStatusView llStateful;

  private FragmentFocusBinding(@NonNull LinearLayout rootView,
      @NonNull SmartRefreshLayout focusRefreshLt, @NonNull RecyclerView focusRv,
      @NonNull MultipleStatusView llStateful) {
    this.rootView = rootView;
    this.focusRefreshLt = focusRefreshLt;
    this.focusRv = focusRv;
    this.llStateful = llStateful;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFocusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFocusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is created detached even when attachToParent is true; the parent only supplies
    // layout params until addView runs.
    View root = inflater.inflate(R.layout.fragment_focus, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFocusBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its resource name.
    int id;
    missingId: {
      id = R.id.focusRefreshLt;
      SmartRefreshLayout focusRefreshLt = rootView.findViewById(id);
      if (focusRefreshLt == null) {
        break missingId;
      }

      id = R.id.focusRv;
      RecyclerView focusRv = rootView.findViewById(id);
      if (focusRv == null) {
        break missingId;
      }

      id = R.id.ll_stateful;
      MultipleStatusView llStateful = rootView.findViewById(id);
      if (llStateful == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException instead of the
      // missing-view exception.
      return new FragmentFocusBinding((LinearLayout) rootView, focusRefreshLt, focusRv, llStateful);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
