/*
 * Binds the fragment_visitor layout to fields for its refresh container, list and status view.
 * Both inflate overloads end in bind. bind checks the children in the order focusRefreshLt,
 * focusRv, ll_stateful, and builds a holder only once every lookup has succeeded. The ll_stateful
 * id is the same one the record layouts use, because R.id constants are shared across the app and
 * each lookup searches only this root's own tree.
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

public final class FragmentVisitorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SmartRefreshLayout focusRefreshLt;

  @NonNull
  public final RecyclerView focusRv;

  @NonNull
  public final MultipleStatusView llStateful;

  /**
   * Private, so callers can only get an instance through bind, and every view passed in here has
   * already been checked for null.
   */
  private FragmentVisitorBinding(@NonNull LinearLayout rootView,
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
  public static FragmentVisitorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVisitorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params for the root
    // from parent without adding it, so attaching is decided separately below.
    View root = inflater.inflate(R.layout.fragment_visitor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVisitorBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, keeping its id for the error message.
    int id;
    missingId: {
      id = R.id.focusRefreshLt;
      SmartRefreshLayout focusRefreshLt = (SmartRefreshLayout) rootView.findViewById(id);
      if (focusRefreshLt == null) {
        break missingId;
      }

      id = R.id.focusRv;
      RecyclerView focusRv = (RecyclerView) rootView.findViewById(id);
      if (focusRv == null) {
        break missingId;
      }

      id = R.id.ll_stateful;
      MultipleStatusView llStateful = (MultipleStatusView) rootView.findViewById(id);
      if (llStateful == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; binding any other view throws
      // ClassCastException here, after all three lookups have passed.
      return new FragmentVisitorBinding((LinearLayout) rootView, focusRefreshLt, focusRv,
          llStateful);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
