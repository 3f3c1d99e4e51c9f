/*
 * Binds the dialog_custom_loading layout: a TextView and a LottieAnimationView under a
 * LinearLayout root. Either inflate overload inflates the layout and passes the root to bind. bind
 * looks up both views, title first, and builds the binding only if both exist. Otherwise it throws
 * a NullPointerException naming the missing id.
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

import com.airbnb.lottie.LottieAnimationView;
import com.zendano.fours.R;

public final class DialogCustomLoadingBinding implements ViewBinding {
  /**
   * Root returned by getRoot; bind casts it to LinearLayout before storing it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final LottieAnimationView lottieLikeanim;

  /**
   * Private, so instances come only from bind with both views already checked for null.
   */
  private DialogCustomLoadingBinding(@NonNull LinearLayout rootView, @NonNull TextView dialogTitle,
      @NonNull LottieAnimationView lottieLikeanim) {
    this.rootView = rootView;
    this.dialogTitle = dialogTitle;
    this.lottieLikeanim = lottieLikeanim;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCustomLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCustomLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout root is returned because attaching is not done by inflate; when attachToParent is
    // true, addView needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_custom_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCustomLoadingBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the error below, with its id kept in `id`.
    int id;
    missingId: {
      id = R.id.dialogTitle;
      TextView dialogTitle = (TextView) rootView.findViewById(id);
      if (dialogTitle == null) {
        break missingId;
      }

      id = R.id.lottie_likeanim;
      // The cast assumes the view with this id is a LottieAnimationView; another class throws
      // ClassCastException.
      LottieAnimationView lottieLikeanim = (LottieAnimationView) rootView.findViewById(id);
      if (lottieLikeanim == null) {
        break missingId;
      }

      // A top-level view that is not a LinearLayout makes this cast throw ClassCastException.
      return new DialogCustomLoadingBinding((LinearLayout) rootView, dialogTitle, lottieLikeanim);
    }
    // E.g. "com.zendano.fours:id/lottie_likeanim" when the animation view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
