/*
 * Binds the bottom_topic_recycleview layout, whose root is itself a RecyclerView, so the single
 * public field and getRoot both return that same view. inflate hands the inflated root to bind,
 * which does no id lookup and only checks for null and casts.
 */
package com.zendano.fours.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zendano.fours.R;

public final class BottomTopicRecycleviewBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView recycleView;

  private BottomTopicRecycleviewBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView recycleView) {
    this.rootView = rootView;
    this.recycleView = recycleView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomTopicRecycleviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomTopicRecycleviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bottom_topic_recycleview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomTopicRecycleviewBinding bind(@NonNull View rootView) {
    // Needed because casting null succeeds in Java, so without this check a null root would be
    // stored silently.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The layout's only bound view is its root, so no findViewById is needed; a root of another
    // type throws ClassCastException.
    RecyclerView recycleView = (RecyclerView) rootView;

    return new BottomTopicRecycleviewBinding((RecyclerView) rootView, recycleView);
  }
}
