/*
 * Binds the layout_promoter_view tree, rooted at a RelativeLayout, to three EditText fields.
 * inflate builds the views and passes the root to bind. bind resolves the three ids in order and
 * returns an instance only if all are present. At the first missing id it throws a
 * NullPointerException with that id's resource name.
 */
package com.zendano.fours.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zendano.fours.R;

public final class LayoutPromoterViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText namePEt;

  @NonNull
  public final EditText otherPEt;

  @NonNull
  public final EditText phonePEt;

  /**
   * Private, so instances exist only after bind has found all three EditTexts.
   */
  private LayoutPromoterViewBinding(@NonNull RelativeLayout rootView, @NonNull EditText namePEt,
      @NonNull EditText otherPEt, @NonNull EditText phonePEt) {
    this.rootView = rootView;
    this.namePEt = namePEt;
    this.otherPEt = otherPEt;
    this.phonePEt = phonePEt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPromoterViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPromoterViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always detached so the layout root is returned. A true attachToParent then needs a non-null
    // parent, and the view is attached before bind runs, so it stays in the parent even if bind
    // fails.
    View root = inflater.inflate(R.layout.layout_promoter_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPromoterViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Order matters only for error reporting: if namePEt and phonePEt are both missing, only
      // namePEt is named.
      id = R.id.namePEt;
      EditText namePEt = rootView.findViewById(id);
      if (namePEt == null) {
        break missingId;
      }

      id = R.id.otherPEt;
      EditText otherPEt = rootView.findViewById(id);
      if (otherPEt == null) {
        break missingId;
      }

      id = R.id.phonePEt;
      EditText phonePEt = rootView.findViewById(id);
      if (phonePEt == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new LayoutPromoterViewBinding((RelativeLayout) rootView, namePEt, otherPEt, phonePEt);
    }
    // id is the first id that was not found, reported by its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
