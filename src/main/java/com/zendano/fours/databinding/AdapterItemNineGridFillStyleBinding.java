/*
 * Binds the nine-grid fill-style item layout to typed view references. inflate builds the view
 * tree and passes its root to bind, which finds the image grid and the content text by id and
 * returns them together with the root. A failed lookup throws instead of returning, so a binding
 * always holds every view.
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
import com.xuexiang.xui.widget.imageview.nine.NineGridImageView;

public final class AdapterItemNineGridFillStyleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NineGridImageView nglImages;

  @NonNull
  public final TextView tvContent;

  private AdapterItemNineGridFillStyleBinding(@NonNull LinearLayout rootView,
      @NonNull NineGridImageView nglImages, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.nglImages = nglImages;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemNineGridFillStyleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemNineGridFillStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed so that parent only supplies layout params for the root. Attaching happens
    // in the addView call below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_item_nine_grid_fill_style, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemNineGridFillStyleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is set before each lookup so that, on a break, it holds the id that failed. For
      // example, if ngl_images is found but tv_content is absent, the message names tv_content.
      id = R.id.ngl_images;
      NineGridImageView nglImages = rootView.findViewById(id);
      if (nglImages == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      return new AdapterItemNineGridFillStyleBinding((LinearLayout) rootView, nglImages, tvContent);
    }
    // getResourceName turns the numeric id into its resource name, which makes the message
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
