/*
 * Binds the dialog_custom_medal layout: two AppCompatImageViews and two TextViews under a
 * LinearLayout root. Both inflate overloads end in bind, which finds the four views in order and
 * builds the binding only when all are present, so every public field is non-null. If a view is
 * missing, binding stops with a NullPointerException naming the first absent id.
 */
package com.zendano.fours.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.zendano.fours.R;

public final class DialogCustomMedalBinding implements ViewBinding {
  /**
   * Top-level view returned by getRoot; the four public views are found inside it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView closeIv;

  @NonNull
  public final TextView medalContent;

  @NonNull
  public final AppCompatImageView medalIconIv;

  @NonNull
  public final TextView medalTitle;

  /**
   * Only bind calls this, after all four lookups returned non-null views.
   */
  private DialogCustomMedalBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView closeIv, @NonNull TextView medalContent,
      @NonNull AppCompatImageView medalIconIv, @NonNull TextView medalTitle) {
    this.rootView = rootView;
    this.closeIv = closeIv;
    this.medalContent = medalContent;
    this.medalIconIv = medalIconIv;
    this.medalTitle = medalTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCustomMedalBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes get no container to resolve against and the
    // view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCustomMedalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching makes inflate return the layout root itself; addView then
    // attaches it on request, and parent must be non-null in that case.
    View root = inflater.inflate(R.layout.dialog_custom_medal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCustomMedalBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the error below, with its id kept in `id`.
    int id;
    missingId: {
      id = R.id.closeIv;
      // findViewById searches the whole subtree; a view with this id but of another class makes
      // the cast throw ClassCastException.
      AppCompatImageView closeIv = (AppCompatImageView) rootView.findViewById(id);
      if (closeIv == null) {
        break missingId;
      }

      id = R.id.medalContent;
      TextView medalContent = (TextView) rootView.findViewById(id);
      if (medalContent == null) {
        break missingId;
      }

      id = R.id.medalIconIv;
      AppCompatImageView medalIconIv = (AppCompatImageView) rootView.findViewById(id);
      if (medalIconIv == null) {
        break missingId;
      }

      id = R.id.medalTitle;
      TextView medalTitle = (TextView) rootView.findViewById(id);
      if (medalTitle == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top level is not a LinearLayout.
      return new DialogCustomMedalBinding((LinearLayout) rootView, closeIv, medalContent,
          medalIconIv, medalTitle);
    }
    // E.g. "com.zendano.fours:id/medalTitle" when the title is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
