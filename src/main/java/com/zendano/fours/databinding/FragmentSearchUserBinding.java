/*
 * Binds the fragment_search_user layout, whose root is a FrameLayout, to two typed fields: a
 * LinearLayout container and a MaterialSearchView. inflate builds the tree and passes the root to
 * bind, which resolves both ids in turn and throws a NullPointerException naming the first one
 * without a view. getRoot returns that FrameLayout for the fragment to show.
 */
package com.zendano.fours.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zendano.fours.R;
import com.xuexiang.xui.widget.searchview.MaterialSearchView;

public final class FragmentSearchUserBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout noUserLL;

  @NonNull
  public final MaterialSearchView searchView;

  /**
   * Private, so only bind creates instances, and only after both lookups succeeded.
   */
  private FragmentSearchUserBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout noUserLL,
      @NonNull MaterialSearchView searchView) {
    this.rootView = rootView;
    this.noUserLL = noUserLL;
    this.searchView = searchView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the FrameLayout root itself instead of parent, which the cast
    // in bind relies on.
    View root = inflater.inflate(R.layout.fragment_search_user, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchUserBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup leaves this block with id still set to the id that was sought.
    missingId: {
      id = R.id.noUserLL;
      LinearLayout noUserLL = rootView.findViewById(id);
      if (noUserLL == null) {
        break missingId;
      }

      id = R.id.search_view;
      MaterialSearchView searchView = rootView.findViewById(id);
      if (searchView == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a FrameLayout; any other root class throws
      // ClassCastException.
      return new FragmentSearchUserBinding((FrameLayout) rootView, noUserLL, searchView);
    }
    // Example: if noUserLL is found but search_view is not, the message names the search_view
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
