/*
 * Binds the three views of the fragment_meet_focus layout (a SmartRefreshLayout, a RecyclerView
 * and a MultipleStatusView) to typed final fields under a LinearLayout root. Both inflate
 * overloads end in bind, which looks up each child by id. It builds the holder only when every
 * child is found, and otherwise throws an exception naming the first id it could not find.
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

public final class FragmentMeetFocusBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SmartRefreshLayout focusRefreshLt;

  @NonNull
  public final RecyclerView focusRv;

  @NonNull
  public final MultipleStatusView llStateful;

  private FragmentMeetFocusBinding(@NonNull LinearLayout rootView,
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
  public static FragmentMeetFocusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMeetFocusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed in but the inflater never attaches the view, so the root still takes
    // its layout parameters from the parent. Attaching is then done by hand only when asked, so
    // parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_meet_focus, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMeetFocusBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break out of this block leaves id naming
    // the missing view. For example, if focusRv is absent, id holds R.id.focusRv, the message
    // names that resource, and ll_stateful is never searched.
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

      return new FragmentMeetFocusBinding((LinearLayout) rootView, focusRefreshLt, focusRv,
          llStateful);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
