/*
 * Holds typed references to the views of the fragment_received_gift layout: a SmartRefreshLayout,
 * a RecyclerView and a MultipleStatusView under a LinearLayout root. Either inflate overload
 * builds the tree and hands its root to bind. bind looks up each child by id and throws on the
 * first one missing, so a returned instance always has every field set. getRoot gives back the
 * outer LinearLayout for the fragment to display.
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

public final class FragmentReceivedGiftBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SmartRefreshLayout fansRefreshLt;

  @NonNull
  public final RecyclerView fansRv;

  @NonNull
  public final MultipleStatusView llStateful;

  /**
   * Private, so instances come only from bind, after every argument has been checked for null.
   */
  private FragmentReceivedGiftBinding(@NonNull LinearLayout rootView,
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
  public static FragmentReceivedGiftBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes get no container to resolve against and the
    // view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReceivedGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so inflate returns the layout's own root rather than parent;
    // attaching by hand below lets bind still receive and cast that root.
    View root = inflater.inflate(R.layout.fragment_received_gift, parent, false);
    if (attachToParent) {
      // attachToParent set to true needs a non-null parent, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReceivedGiftBinding bind(@NonNull View rootView) {
    // Holds the id last looked up, so after a break it names the view that was not found.
    int id;
    // Each null lookup breaks out of this block; leaving it that way is the only path to the
    // exception below.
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

      // The cast needs the inflated root to be a LinearLayout, or a ClassCastException follows.
      return new FragmentReceivedGiftBinding((LinearLayout) rootView, fansRefreshLt, fansRv,
          llStateful);
    }
    // Example: if fansRefreshLt is found but fansRv is not, id still holds R.id.fansRv here and
    // the message carries that view's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
