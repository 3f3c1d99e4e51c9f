/*
 * Binds the fragment_user layout to typed fields: a FrameLayout root holding a
 * StickyNavigationLayout, a TabLayout, an AppCompatImageView and a ViewPager. inflate builds the
 * tree from R.layout.fragment_user and passes its root to bind. bind must find all four IDs before
 * it constructs the object; otherwise it throws a NullPointerException naming the first one
 * missing.
 */
package com.zendano.fours.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.zendano.fours.R;
import com.zendano.fours.widget.StickyNavigationLayout;

@SuppressWarnings("UnusedDeclaration")
public final class FragmentUserBinding implements ViewBinding {
  /**
   * getRoot returns this as a FrameLayout. bind obtains it by casting the view it receives.
   */
  private final FrameLayout rootView;

  public final StickyNavigationLayout stickyNavigationLayout;

  public final TabLayout tabLayout;

  public final AppCompatImageView topView;

  public final ViewPager viewPager;

  private FragmentUserBinding(@NonNull FrameLayout rootView,
      @NonNull StickyNavigationLayout stickyNavigationLayout, @NonNull TabLayout tabLayout,
      @NonNull AppCompatImageView topView, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.stickyNavigationLayout = stickyNavigationLayout;
    this.tabLayout = tabLayout;
    this.topView = topView;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means no container supplies layout parameters and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block and report its resource name.
    int id;
    // Checks run in the order sticky_navigation_layout, tab_layout, top_view, view_pager. If only
    // view_pager is absent, the first three pass and the message names view_pager.
    missingId: {
      id = R.id.sticky_navigation_layout;
      StickyNavigationLayout stickyNavigationLayout = (StickyNavigationLayout) rootView.findViewById(id);
      if (stickyNavigationLayout == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = (TabLayout) rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.top_view;
      AppCompatImageView topView = (AppCompatImageView) rootView.findViewById(id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = (ViewPager) rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // This line is reached only with all four views non-null. The FrameLayout cast fails with
      // ClassCastException for any other root type.
      return new FragmentUserBinding((FrameLayout) rootView, stickyNavigationLayout, tabLayout,
          topView, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
