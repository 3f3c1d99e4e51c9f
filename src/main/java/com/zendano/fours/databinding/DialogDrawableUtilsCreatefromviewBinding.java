/*
 * Binds the dialog_drawable_utils_createfromview layout, a LinearLayout root holding one
 * AppCompatImageView. inflate passes the inflated root to bind, which looks up that image view and
 * builds the binding only if it exists. Otherwise it throws a NullPointerException naming the id.
 */
package com.zendano.fours.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.zendano.fours.R;

public final class DialogDrawableUtilsCreatefromviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView createFromViewDisplay;

  /**
   * Private, so bind is the only creator, and only after the image view was found.
   */
  private DialogDrawableUtilsCreatefromviewBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView createFromViewDisplay) {
    this.rootView = rootView;
    this.createFromViewDisplay = createFromViewDisplay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDrawableUtilsCreatefromviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDrawableUtilsCreatefromviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout root is returned unattached by inflate; addView attaches it afterwards when
    // requested, which requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_drawable_utils_createfromview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDrawableUtilsCreatefromviewBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below, with its id kept in `id`.
    int id;
    missingId: {
      id = R.id.createFromViewDisplay;
      // A view with this id that is not an AppCompatImageView makes the cast throw
      // ClassCastException instead of the missing-view error.
      AppCompatImageView createFromViewDisplay = (AppCompatImageView) rootView.findViewById(id);
      if (createFromViewDisplay == null) {
        break missingId;
      }

      return new DialogDrawableUtilsCreatefromviewBinding((LinearLayout) rootView,
          createFromViewDisplay);
    }
    // With only one lookup, the message always names this view, as in
    // "com.zendano.fours:id/createFromViewDisplay".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
