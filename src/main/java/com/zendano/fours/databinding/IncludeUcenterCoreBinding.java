/*
 * Binds the include_ucenter_core layout, a LinearLayout root holding three LinearLayout children
 * that bind finds by id. inflate either creates the tree or bind wraps an existing one. The
 * binding then keeps each child in a final field, so callers can reach them without calling
 * findViewById again.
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

public final class IncludeUcenterCoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout intimacyll;

  @NonNull
  public final LinearLayout shopll;

  @NonNull
  public final LinearLayout tastell;

  private IncludeUcenterCoreBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout intimacyll, @NonNull LinearLayout shopll,
      @NonNull LinearLayout tastell) {
    this.rootView = rootView;
    this.intimacyll = intimacyll;
    this.shopll = shopll;
    this.tastell = tastell;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeUcenterCoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeUcenterCoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; the view is added to it below when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.include_ucenter_core, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeUcenterCoreBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error code with id holding
    // that lookup's id. Order is intimacyll, shopll, tastell, so the first absent one in that
    // order is the one reported.
    missingId: {
      id = R.id.intimacyll;
      LinearLayout intimacyll = rootView.findViewById(id);
      if (intimacyll == null) {
        break missingId;
      }

      id = R.id.shopll;
      LinearLayout shopll = rootView.findViewById(id);
      if (shopll == null) {
        break missingId;
      }

      id = R.id.tastell;
      LinearLayout tastell = rootView.findViewById(id);
      if (tastell == null) {
        break missingId;
      }

      // The root cast throws ClassCastException unless the layout root is a LinearLayout.
      return new IncludeUcenterCoreBinding((LinearLayout) rootView, intimacyll, shopll, tastell);
    }
    // The resource name, not the raw int, goes into the NullPointerException text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
