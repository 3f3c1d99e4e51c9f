/*
 * Wraps the SVGA player dialog layout, whose root view is itself the SVGAImageView, so bind
 * performs no child lookup. getRoot and the public SVGAImageView field refer to the same object.
 */
package com.zendano.fours.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zendano.fours.R;
import com.opensource.svgaplayer.SVGAImageView;

public final class DialogSvgaPlayerBinding implements ViewBinding {
  @NonNull
  private final SVGAImageView rootView;

  @NonNull
  public final SVGAImageView SVGAImageView;

  private DialogSvgaPlayerBinding(@NonNull SVGAImageView rootView,
      @NonNull SVGAImageView SVGAImageView) {
    this.rootView = rootView;
    this.SVGAImageView = SVGAImageView;
  }

  @Override
  @NonNull
  public SVGAImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSvgaPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSvgaPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_svga_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSvgaPlayerBinding bind(@NonNull View rootView) {
    // Casting null succeeds in Java, so without this check a null root would be stored in both
    // fields instead of failing here.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout root is any other view type.
    SVGAImageView svgaImageView = (SVGAImageView) rootView;

    return new DialogSvgaPlayerBinding((SVGAImageView) rootView, svgaImageView);
  }
}
