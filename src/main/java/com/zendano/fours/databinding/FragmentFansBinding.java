/*
 * Wraps the LinearLayout root inflated from R.layout.fragment_fans and three views found under it:
 * a SmartRefreshLayout, a RecyclerView and a MultipleStatusView. Either inflate overload inflates
 * the layout and hands the root to bind. Bind looks up the three views in a fixed order and passes
 * them to the private constructor. Callers read the views through the public final fields and the
 * root through getRoot.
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

public final class FragmentFansBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SmartRefreshLayout fansRefreshLt;

  @NonNull
  public final RecyclerView fansRv;

  /**
   * Looked up under R.id.ll_stateful, not an id spelled like the field.
   */
  @NonNull
  public final MultipleStatusView llStateful;

  private FragmentFansBinding(@NonNull LinearLayout rootView,
      @NonNull SmartRefreshLayout fansRefreshLt, @NonNull RecyclerView fansRv,
      @NonNull MultipleStatusView llStateful) {
    this.rootView = rootView;
    this.fansRefreshLt = fansRefreshLt;
    this.fansRv = fansRv;
    this.llStateful = llStateful;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFansBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with no parent, so the root gets no parent-derived
    // layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_fans, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFansBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its resource name.
    int id;
    // Lookups run refresh layout, then list, then status view; if both fansRv and ll_stateful are
    // missing, only fansRv is reported.
    missingId: {
      id = R.id.fansRefreshLt;
      SmartRefreshLayout fansRefreshLt = rootView.findViewById(id);
      if (fansRefreshLt == null) {
        break missingId;
      }

      id = R.id.fansRv;
      RecyclerView fansRv = rootView.findViewById(id);
      if (fansRv == null) {
        break missingId;
      }

      id = R.id.ll_stateful;
      MultipleStatusView llStateful = rootView.findViewById(id);
      if (llStateful == null) {
        break missingId;
      }

      return new FragmentFansBinding((LinearLayout) rootView, fansRefreshLt, fansRv, llStateful);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
