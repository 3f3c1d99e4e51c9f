/*
 * Holds typed references to the views of the fragment_behavior_toolbar layout: a CoordinatorLayout
 * root containing an AppBarLayout, a Toolbar, a CollapsingToolbarLayout and a
 * FloatingActionButton. Both inflate methods build the view tree and end in bind, or a caller can
 * hand an already inflated root to bind directly. bind resolves each required view by id and
 * passes only views it found to the private constructor, so every public field of a returned
 * instance is non-null.
 */
package com.zendano.fours.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.zendano.fours.R;

public final class FragmentBehaviorToolbarBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, which the ViewBinding interface requires; it is
   * typed as CoordinatorLayout because bind casts the root to that class.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final Toolbar appbarLayoutToolbar;

  @NonNull
  public final CollapsingToolbarLayout collapseLayout;

  @NonNull
  public final FloatingActionButton fabScrolling;

  private FragmentBehaviorToolbarBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbarLayout, @NonNull Toolbar appbarLayoutToolbar,
      @NonNull CollapsingToolbarLayout collapseLayout,
      @NonNull FloatingActionButton fabScrolling) {
    this.rootView = rootView;
    this.appbarLayout = appbarLayout;
    this.appbarLayoutToolbar = appbarLayoutToolbar;
    this.collapseLayout = collapseLayout;
    this.fabScrolling = fabScrolling;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBehaviorToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated with attachToRoot false, so a given parent only supplies layout
   * parameters; the view is added by addView afterwards, and only when attachToParent is true,
   * which therefore requires a non-null parent.
   */
  @NonNull
  public static FragmentBehaviorToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_behavior_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBehaviorToolbarBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after an early break it still holds the id of the first view that
    // was not found.
    int id;
    missingId: {
      id = R.id.appbarLayout;
      AppBarLayout appbarLayout = rootView.findViewById(id);
      if (appbarLayout == null) {
        break missingId;
      }

      id = R.id.appbarLayoutToolbar;
      Toolbar appbarLayoutToolbar = rootView.findViewById(id);
      if (appbarLayoutToolbar == null) {
        break missingId;
      }

      id = R.id.collapseLayout;
      CollapsingToolbarLayout collapseLayout = rootView.findViewById(id);
      if (collapseLayout == null) {
        break missingId;
      }

      id = R.id.fab_scrolling;
      FloatingActionButton fabScrolling = rootView.findViewById(id);
      if (fabScrolling == null) {
        break missingId;
      }

      // The cast throws ClassCastException when bind is given a root that is not a
      // CoordinatorLayout, even if all four views were found.
      return new FragmentBehaviorToolbarBinding((CoordinatorLayout) rootView, appbarLayout,
          appbarLayoutToolbar, collapseLayout, fabScrolling);
    }
    // For example, if appbarLayout and appbarLayoutToolbar are found but collapseLayout is not, id
    // equals R.id.collapseLayout here, the message carries its resource name, and fab_scrolling is
    // never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
