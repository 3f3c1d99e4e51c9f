/*
 * Binds the fragment_moment_notice layout: a LinearLayout root with a SmartRefreshLayout, a
 * RecyclerView and a MultipleStatusView, held as final public fields. The inflate overloads create
 * the tree and delegate to bind, which resolves the children in order and throws on the first one
 * that is absent. Only bind calls the private constructor.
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

public final class FragmentMomentNoticeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SmartRefreshLayout focusRefreshLt;

  @NonNull
  public final RecyclerView focusRv;

  @NonNull
  public final MultipleStatusView llStateful;

  private FragmentMomentNoticeBinding(@NonNull LinearLayout rootView,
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
  public static FragmentMomentNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMomentNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached, so inflate returns the layout root even when a parent is
    // given; the parent only supplies layout params. It is attached afterwards, only if
    // attachToParent is true, and that case needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_moment_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMomentNoticeBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order is focusRefreshLt, focusRv, then llStateful. Because id is set before each
    // search, a break leaves it naming the failed view; e.g. with focusRv absent, the message
    // names focusRv and llStateful is never looked up.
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

      // A root that is not a LinearLayout fails here with ClassCastException.
      return new FragmentMomentNoticeBinding((LinearLayout) rootView, focusRefreshLt, focusRv,
          llStateful);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
