/*
 * Binds the nine-grid grid-style item layout, whose only looked-up child is the image grid.
 * inflate creates the tree from the layout resource, and bind wraps its root and that grid. Either
 * every reference is set, or bind throws a NullPointerException naming the id it could not find.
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
import com.xuexiang.xui.widget.imageview.nine.NineGridImageView;

public final class AdapterItemNineGridGridStyleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NineGridImageView nglImages;

  private AdapterItemNineGridGridStyleBinding(@NonNull LinearLayout rootView,
      @NonNull NineGridImageView nglImages) {
    this.rootView = rootView;
    this.nglImages = nglImages;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemNineGridGridStyleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemNineGridGridStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only for the root's layout params here. If attachToParent is true,
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.adapter_item_nine_grid_grid_style, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemNineGridGridStyleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.ngl_images;
      NineGridImageView nglImages = rootView.findViewById(id);
      if (nglImages == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayout.
      return new AdapterItemNineGridGridStyleBinding((LinearLayout) rootView, nglImages);
    }
    // Reached only through the break, when id still holds R.id.ngl_images.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
