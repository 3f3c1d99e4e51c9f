/*
 * Binds the fragment_moment_nearby layout: a LinearLayout root holding a MultipleStatusView, a
 * RecyclerView and a SmartRefreshLayout, each kept in a public final field so callers look them up
 * only once. Both inflate overloads build the view tree and hand it to bind, which resolves the
 * three children and is the only caller of the private constructor.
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

public final class FragmentMomentNearbyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MultipleStatusView llStateful;

  @NonNull
  public final RecyclerView momentRv;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private FragmentMomentNearbyBinding(@NonNull LinearLayout rootView,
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
  public static FragmentMomentNearbyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMomentNearbyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false still lets a non-null parent supply layout params, and the call returns the
    // layout root itself rather than the parent. Attaching by hand afterwards means bind always
    // receives that root. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_moment_nearby, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMomentNearbyBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before searching, so a break leaves id holding the first view that was not
    // found; e.g. if llStateful and momentRv resolve but refreshLayout does not, the exception
    // names refreshLayout.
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

      // The cast throws ClassCastException if the view passed to bind is not a LinearLayout.
      return new FragmentMomentNearbyBinding((LinearLayout) rootView, llStateful, momentRv,
          refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
