/*
 * Gives typed access to the views of the item_topic_recycleview layout. inflate builds the tree
 * and bind looks up each required child, throwing on the first one that is absent. topicItem is
 * the root LinearLayout reused, not a separate child.
 */
package com.zendano.fours.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zendano.fours.R;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

public final class ItemTopicRecycleviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView topicCotent;

  @NonNull
  public final RadiusImageView topicImage;

  @NonNull
  public final LinearLayout topicItem;

  @NonNull
  public final TextView topicName;

  private ItemTopicRecycleviewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView topicCotent, @NonNull RadiusImageView topicImage,
      @NonNull LinearLayout topicItem, @NonNull TextView topicName) {
    this.rootView = rootView;
    this.topicCotent = topicCotent;
    this.topicImage = topicImage;
    this.topicItem = topicItem;
    this.topicName = topicName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTopicRecycleviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent, so the root has no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTopicRecycleviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params here. Attaching happens afterwards, so a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_topic_recycleview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTopicRecycleviewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // If topicCotent is absent, nothing else is looked up and the message names topicCotent.
    missingId: {
      id = R.id.topicCotent;
      TextView topicCotent = (TextView) rootView.findViewById(id);
      if (topicCotent == null) {
        break missingId;
      }

      id = R.id.topicImage;
      RadiusImageView topicImage = (RadiusImageView) rootView.findViewById(id);
      if (topicImage == null) {
        break missingId;
      }

      // No id is assigned here, so id still holds topicImage's id until topicName's check replaces
      // it. A failed cast here throws ClassCastException, not the missing-view exception.
      LinearLayout topicItem = (LinearLayout) rootView;

      id = R.id.topicName;
      TextView topicName = (TextView) rootView.findViewById(id);
      if (topicName == null) {
        break missingId;
      }

      return new ItemTopicRecycleviewBinding((LinearLayout) rootView, topicCotent, topicImage,
          topicItem, topicName);
    }
    // The message carries the entry name that getResourceName resolves from the failed id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
