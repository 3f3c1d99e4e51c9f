/*
 * Binds the item_bottom_topic_recycleview layout: a LinearLayout root holding a text view, a
 * RadiusImageView and a second text view, found by id. inflate creates the tree and hands it to
 * bind. bind can also wrap a tree the caller already holds. It returns a binding only when all
 * three views are found and throws otherwise.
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

public final class ItemBottomTopicRecycleviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView contentItem;

  @NonNull
  public final RadiusImageView imgItem;

  @NonNull
  public final TextView txtItem;

  private ItemBottomTopicRecycleviewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView contentItem, @NonNull RadiusImageView imgItem,
      @NonNull TextView txtItem) {
    this.rootView = rootView;
    this.contentItem = contentItem;
    this.imgItem = imgItem;
    this.txtItem = txtItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBottomTopicRecycleviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBottomTopicRecycleviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only provides layout params; addView below runs only for
    // attachToParent true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_bottom_topic_recycleview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBottomTopicRecycleviewBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run content_item, img_item, txt_item, and id is set before each. The first null
    // breaks out with that id; for example, if img_item is not found, txt_item is never searched
    // and the error names img_item.
    missingId: {
      id = R.id.content_item;
      TextView contentItem = rootView.findViewById(id);
      if (contentItem == null) {
        break missingId;
      }

      id = R.id.img_item;
      RadiusImageView imgItem = rootView.findViewById(id);
      if (imgItem == null) {
        break missingId;
      }

      id = R.id.txt_item;
      TextView txtItem = rootView.findViewById(id);
      if (txtItem == null) {
        break missingId;
      }

      // All three views exist; the root must be a LinearLayout or this cast throws
      // ClassCastException.
      return new ItemBottomTopicRecycleviewBinding((LinearLayout) rootView, contentItem, imgItem,
          txtItem);
    }
    // Maps the failing id to its full resource name, such as package:id/img_item, for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
