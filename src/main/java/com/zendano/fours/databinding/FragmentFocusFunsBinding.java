/*
 * Wraps the LinearLayout root inflated from R.layout.fragment_focus_funs with its TabLayout and
 * ViewPager. Inflating goes through either inflate overload into bind. Bind requires both views to
 * be found under the root before the private constructor runs. The binding itself does not link
 * the tab layout to the pager.
 */
package com.zendano.fours.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.zendano.fours.R;

public final class FragmentFocusFunsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout focusOrFunsTab;

  @NonNull
  public final ViewPager focusOrFunsVp;

  private FragmentFocusFunsBinding(@NonNull LinearLayout rootView,
      @NonNull TabLayout focusOrFunsTab, @NonNull ViewPager focusOrFunsVp) {
    this.rootView = rootView;
    this.focusOrFunsTab = focusOrFunsTab;
    this.focusOrFunsVp = focusOrFunsVp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFocusFunsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFocusFunsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout root rather than parent, so bind always
    // receives the inflated tree; parent supplies only layout params.
    View root = inflater.inflate(R.layout.fragment_focus_funs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFocusFunsBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its resource name.
    int id;
    // The tab layout is looked up first, so when both views are missing the message names
    // focusOrFunsTab.
    missingId: {
      id = R.id.focusOrFunsTab;
      TabLayout focusOrFunsTab = rootView.findViewById(id);
      if (focusOrFunsTab == null) {
        break missingId;
      }

      id = R.id.focusOrFunsVp;
      ViewPager focusOrFunsVp = rootView.findViewById(id);
      if (focusOrFunsVp == null) {
        break missingId;
      }

      // Both views are non-null here; the root cast needs the layout's top element to be a
      // LinearLayout.
      return new FragmentFocusFunsBinding((LinearLayout) rootView, focusOrFunsTab, focusOrFunsVp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
