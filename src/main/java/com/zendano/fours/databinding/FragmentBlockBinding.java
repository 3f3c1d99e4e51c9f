/*
 * Binds the views of the fragment_block layout: a LinearLayout root holding a SmartRefreshLayout,
 * a RecyclerView and a MultipleStatusView. Both inflate overloads inflate the layout and pass the
 * result to bind. bind finds the three views by id in a fixed order and builds the instance only
 * when all of them are present; otherwise it throws.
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

/**
 * 我的拉黑
 */
public final class FragmentBlockBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SmartRefreshLayout fansRefreshLt;

  @NonNull
  public final RecyclerView fansRv;

  @NonNull
  public final MultipleStatusView llStateful;

  private FragmentBlockBinding(@NonNull LinearLayout rootView,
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
  public static FragmentBlockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater with attachToRoot false, so it contributes layout parameters
   * only; passing attachToParent true with a null parent fails at addView.
   */
  @NonNull
  public static FragmentBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_block, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBlockBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in a fixed order. For example, if fansRv is missing, id is R.id.fansRv at the
      // break, the exception names it, and ll_stateful is never checked.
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

      // The cast requires rootView to be a LinearLayout and throws ClassCastException otherwise.
      return new FragmentBlockBinding((LinearLayout) rootView, fansRefreshLt, fansRv, llStateful);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
