/*
 * Binds the three child views of the fragment_topic layout to fields under a LinearLayout root: a
 * MultipleStatusView, a RecyclerView and a SmartRefreshLayout. inflate builds the layout and
 * passes its root to bind. bind checks each ID in turn and builds the object only when all three
 * exist; otherwise it throws a NullPointerException naming the first missing ID.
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

@SuppressWarnings("UnusedDeclaration")
public final class FragmentTopicBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final MultipleStatusView llStateful;

  public final RecyclerView topicRv;

  public final SmartRefreshLayout toprefreshLt;

  private FragmentTopicBinding(@NonNull LinearLayout rootView,
      @NonNull MultipleStatusView llStateful, @NonNull RecyclerView topicRv,
      @NonNull SmartRefreshLayout toprefreshLt) {
    this.rootView = rootView;
    this.llStateful = llStateful;
    this.topicRv = topicRv;
    this.toprefreshLt = toprefreshLt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout parameters here. Attaching happens below and only when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_topic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTopicBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block and report its resource name.
    int id;
    // If ll_stateful is present but topicRv is missing, the second check breaks out while id is
    // R.id.topicRv. The message then names topicRv, and toprefreshLt is never looked up.
    missingId: {
      id = R.id.ll_stateful;
      MultipleStatusView llStateful = (MultipleStatusView) rootView.findViewById(id);
      if (llStateful == null) {
        break missingId;
      }

      id = R.id.topicRv;
      RecyclerView topicRv = (RecyclerView) rootView.findViewById(id);
      if (topicRv == null) {
        break missingId;
      }

      id = R.id.toprefreshLt;
      SmartRefreshLayout toprefreshLt = (SmartRefreshLayout) rootView.findViewById(id);
      if (toprefreshLt == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout here, so a layout with another root type fails with
      // ClassCastException.
      return new FragmentTopicBinding((LinearLayout) rootView, llStateful, topicRv, toprefreshLt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
