/*
 * Wraps the LinearLayout root inflated from R.layout.fragment_giftwall_list with a
 * MultipleStatusView and a CustomRecycleView found under it. Either inflate overload inflates the
 * layout and passes the root to bind. Bind requires both views before calling the private
 * constructor.
 */
package com.zendano.fours.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zendano.fours.R;
import com.zendano.fours.widget.CustomRecycleView;
import com.xuexiang.xui.widget.statelayout.MultipleStatusView;

public final class FragmentGiftwallListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MultipleStatusView llStateful;

  /**
   * Typed as the app's CustomRecycleView, so the view under R.id.recycleView must be that class or
   * a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CustomRecycleView recycleView;

  private FragmentGiftwallListBinding(@NonNull LinearLayout rootView,
      @NonNull MultipleStatusView llStateful, @NonNull CustomRecycleView recycleView) {
    this.rootView = rootView;
    this.llStateful = llStateful;
    this.recycleView = recycleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGiftwallListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGiftwallListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_giftwall_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGiftwallListBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its resource name.
    int id;
    // The status view is checked first, so it is the one named when both views are missing.
    missingId: {
      id = R.id.ll_stateful;
      MultipleStatusView llStateful = rootView.findViewById(id);
      if (llStateful == null) {
        break missingId;
      }

      id = R.id.recycleView;
      CustomRecycleView recycleView = rootView.findViewById(id);
      if (recycleView == null) {
        break missingId;
      }

      return new FragmentGiftwallListBinding((LinearLayout) rootView, llStateful, recycleView);
    }
    // getResourceName gives the full package:id/entry name of the failed id, for example one
    // ending in id/recycleView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
