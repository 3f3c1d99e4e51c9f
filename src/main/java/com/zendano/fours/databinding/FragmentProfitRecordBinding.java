/*
 * Binds the fragment_profit_record layout: a LinearLayout root holding a SmartRefreshLayout, a
 * RecyclerView and a MultipleStatusView as final public fields. inflate creates the tree and calls
 * bind, which resolves the three children in a fixed order and is the only caller of the private
 * constructor.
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

public final class FragmentProfitRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SmartRefreshLayout fansRefreshLt;

  @NonNull
  public final RecyclerView fansRv;

  @NonNull
  public final MultipleStatusView llStateful;

  private FragmentProfitRecordBinding(@NonNull LinearLayout rootView,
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
  public static FragmentProfitRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfitRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root comes back unattached, so inflate returns the layout root even when a parent is
    // given; the parent only supplies layout params. It is attached afterwards only if
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_profit_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfitRecordBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in the order fansRefreshLt, fansRv, llStateful, each setting id first. The
    // first null result breaks out with id naming that view; e.g. a missing fansRv yields a
    // message naming fansRv.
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

      // A non-LinearLayout root throws ClassCastException here.
      return new FragmentProfitRecordBinding((LinearLayout) rootView, fansRefreshLt, fansRv,
          llStateful);
    }
    // Reached only through a break. getResourceName converts the id into its package:type/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
