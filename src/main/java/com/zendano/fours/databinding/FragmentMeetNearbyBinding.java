/*
 * Holds typed references to the views of the fragment_meet_nearby layout: a MultipleStatusView, a
 * RecyclerView and a SmartRefreshLayout inside a LinearLayout root. Callers get an instance from
 * either inflate overload, both of which end in bind, or call bind on a view they already have.
 * bind fills every field or throws, so a returned instance never holds a null view.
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

public final class FragmentMeetNearbyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MultipleStatusView llStateful;

  @NonNull
  public final RecyclerView nearbyMeetRv;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private FragmentMeetNearbyBinding(@NonNull LinearLayout rootView,
      @NonNull MultipleStatusView llStateful, @NonNull RecyclerView nearbyMeetRv,
      @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.llStateful = llStateful;
    this.nearbyMeetRv = nearbyMeetRv;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMeetNearbyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMeetNearbyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The one-argument overload reaches here with parent null and attachToParent false, so the
    // root is built detached and addView is skipped.
    View root = inflater.inflate(R.layout.fragment_meet_nearby, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMeetNearbyBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order ll_stateful, nearbyMeetRv, refreshLayout and stop at the first
    // miss. The break skips the constructor and falls through to the exception, whose text comes
    // from whichever id was assigned last.
    missingId: {
      id = R.id.ll_stateful;
      MultipleStatusView llStateful = (MultipleStatusView) rootView.findViewById(id);
      if (llStateful == null) {
        break missingId;
      }

      id = R.id.nearbyMeetRv;
      RecyclerView nearbyMeetRv = (RecyclerView) rootView.findViewById(id);
      if (nearbyMeetRv == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      return new FragmentMeetNearbyBinding((LinearLayout) rootView, llStateful, nearbyMeetRv,
          refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName turns the int id into its readable resource name, so the error says which
    // view the layout lacks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
