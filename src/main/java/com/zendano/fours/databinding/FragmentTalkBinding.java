/*
 * Wraps the talk layout so callers get its root LinearLayout, a nested LinearLayout, a TabLayout
 * and a ViewPager as typed final fields. The inflate methods create the tree and pass it to bind,
 * which finds the three children by ID and builds the binding, or throws naming the first one
 * missing.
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

public final class FragmentTalkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A child LinearLayout found by its own ID, separate from the root, which is never looked up and
   * is only cast.
   */
  @NonNull
  public final LinearLayout addmorell;

  @NonNull
  public final TabLayout useTab;

  @NonNull
  public final ViewPager viewPager;

  private FragmentTalkBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout addmorell,
      @NonNull TabLayout useTab, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.addmorell = addmorell;
    this.useTab = useTab;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTalkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTalkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the returned view as the layout root, and attaching happens below only on
    // request, with a non-null parent.
    View root = inflater.inflate(R.layout.fragment_talk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTalkBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The three lookups run in field order, and id is set before each one, so a failure reports
    // exactly the view that was not found.
    missingId: {
      id = R.id.addmorell;
      LinearLayout addmorell = rootView.findViewById(id);
      if (addmorell == null) {
        break missingId;
      }

      id = R.id.useTab;
      TabLayout useTab = rootView.findViewById(id);
      if (useTab == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new FragmentTalkBinding((LinearLayout) rootView, addmorell, useTab, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
