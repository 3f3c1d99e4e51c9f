/*
 * Wraps the LinearLayout root inflated from R.layout.fragment_friends_apply and three views under
 * it: a SmartRefreshLayout, a RecyclerView and a MultipleStatusView. Each inflate overload
 * inflates the layout and passes the root to bind. Bind looks the views up in turn and hands them
 * to the private constructor only when all three are found.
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

public final class FragmentFriendsApplyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SmartRefreshLayout applyRefreshLt;

  @NonNull
  public final RecyclerView applyRv;

  /**
   * Resolved from R.id.ll_stateful rather than an id matching the field name.
   */
  @NonNull
  public final MultipleStatusView llStateful;

  private FragmentFriendsApplyBinding(@NonNull LinearLayout rootView,
      @NonNull SmartRefreshLayout applyRefreshLt, @NonNull RecyclerView applyRv,
      @NonNull MultipleStatusView llStateful) {
    this.rootView = rootView;
    this.applyRefreshLt = applyRefreshLt;
    this.applyRv = applyRv;
    this.llStateful = llStateful;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFriendsApplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFriendsApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate returns the layout root, not parent, because attachToRoot is false; parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.fragment_friends_apply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFriendsApplyBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its resource name.
    int id;
    // Order is applyRefreshLt, then applyRv, then ll_stateful. If the refresh layout is absent,
    // the later two are never looked up.
    missingId: {
      id = R.id.applyRefreshLt;
      SmartRefreshLayout applyRefreshLt = rootView.findViewById(id);
      if (applyRefreshLt == null) {
        break missingId;
      }

      id = R.id.applyRv;
      RecyclerView applyRv = rootView.findViewById(id);
      if (applyRv == null) {
        break missingId;
      }

      id = R.id.ll_stateful;
      MultipleStatusView llStateful = rootView.findViewById(id);
      if (llStateful == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout at the top of the layout, else ClassCastException.
      return new FragmentFriendsApplyBinding((LinearLayout) rootView, applyRefreshLt, applyRv,
          llStateful);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
