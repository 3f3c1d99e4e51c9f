/*
 * Keeps typed handles to the fragment_sendout_gift layout's refresh container, RecyclerView and
 * MultipleStatusView under a LinearLayout root. inflate creates the tree and passes the root to
 * bind, which resolves the three ids in order and throws a NullPointerException naming the first
 * missing view. Only a complete lookup reaches the private constructor, so no field is ever null.
 * getRoot hands the root LinearLayout to the owning fragment.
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

public final class FragmentSendoutGiftBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SmartRefreshLayout fansRefreshLt;

  @NonNull
  public final RecyclerView fansRv;

  @NonNull
  public final MultipleStatusView llStateful;

  /**
   * Private, used only by bind after all three views were found.
   */
  private FragmentSendoutGiftBinding(@NonNull LinearLayout rootView,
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
  public static FragmentSendoutGiftBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent; the root stays detached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSendoutGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so inflate returns the layout root, not parent, keeping bind's cast valid;
    // attaching is handled by hand below.
    View root = inflater.inflate(R.layout.fragment_sendout_gift, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSendoutGiftBinding bind(@NonNull View rootView) {
    // Set before each lookup so a break leaves the missing view's id behind.
    int id;
    // Any null lookup jumps past the return to the single throw after this block.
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

      // All three views were found; the cast needs the root to be a LinearLayout.
      return new FragmentSendoutGiftBinding((LinearLayout) rootView, fansRefreshLt, fansRv,
          llStateful);
    }
    // Example: if ll_stateful alone is missing, the two earlier lookups pass and the message names
    // ll_stateful.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
