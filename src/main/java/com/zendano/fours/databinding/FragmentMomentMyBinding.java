/*
 * Binds the fragment_moment_my layout, exposing a MultipleStatusView, a RecyclerView and a
 * SmartRefreshLayout held under a LinearLayout root. inflate creates the tree and calls bind. bind
 * resolves each child by ID, throws at the first missing one, and otherwise constructs the
 * binding, so instances only ever hold non-null views.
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

public final class FragmentMomentMyBinding implements ViewBinding {
  /**
   * Private and read through getRoot; the child views are public fields instead.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MultipleStatusView llStateful;

  @NonNull
  public final RecyclerView momentRv;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private FragmentMomentMyBinding(@NonNull LinearLayout rootView,
      @NonNull MultipleStatusView llStateful, @NonNull RecyclerView momentRv,
      @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.llStateful = llStateful;
    this.momentRv = momentRv;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMomentMyBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attachment, leaving the caller to place getRoot() in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMomentMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent for layout parameters only. Attaching is done below so that the
    // root, not parent, goes to bind.
    View root = inflater.inflate(R.layout.fragment_moment_my, parent, false);
    // Needs a non-null parent when true, because addView is called without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMomentMyBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its ID can be reported below.
    int id;
    // id is set before each lookup, so on a break it holds the failing ID. Later lookups are
    // skipped, so only one missing ID is reported per call.
    missingId: {
      id = R.id.ll_stateful;
      MultipleStatusView llStateful = rootView.findViewById(id);
      if (llStateful == null) {
        break missingId;
      }

      id = R.id.momentRv;
      RecyclerView momentRv = rootView.findViewById(id);
      if (momentRv == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      // Reached only when all three views were found. The LinearLayout cast is the last point that
      // can fail.
      return new FragmentMomentMyBinding((LinearLayout) rootView, llStateful, momentRv,
          refreshLayout);
    }
    // The integer ID is resolved to its package:type/entry name so the exception states which
    // layout ID is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
