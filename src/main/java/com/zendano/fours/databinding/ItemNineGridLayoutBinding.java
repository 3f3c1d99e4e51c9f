/*
 * Wraps the item_nine_grid_layout layout, whose root is a LinearLayout, and exposes its single
 * image child as a typed field. Either inflate method ends in bind, which requires that child to
 * exist.
 */
package com.zendano.fours.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.zendano.fours.R;

public final class ItemNineGridLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeableImageView img;

  private ItemNineGridLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeableImageView img) {
    this.rootView = rootView;
    this.img = img;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNineGridLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNineGridLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done manually after inflation, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_nine_grid_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNineGridLayoutBinding bind(@NonNull View rootView) {
    int id = R.id.img;
    missingId: {
      ShapeableImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      // The root is cast only after img is found, so a root that is not a LinearLayout raises
      // ClassCastException here instead of the missing-view message.
      return new ItemNineGridLayoutBinding((LinearLayout) rootView, img);
    }

    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
