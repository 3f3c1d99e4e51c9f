/*
 * Gives typed access to five views of the fragment_moment layout (an AppCompatImageView, two
 * LinearLayouts, a TabLayout and a ViewPager), all under a LinearLayout root. inflate builds the
 * layout and hands its root to bind, which resolves each child by id in a fixed order. The private
 * constructor is called only when all five are found. Any miss ends in a NullPointerException
 * naming that id.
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
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.zendano.fours.R;

public final class FragmentMomentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView notifyIv;

  @NonNull
  public final LinearLayout notifyll;

  @NonNull
  public final LinearLayout publishll;

  @NonNull
  public final TabLayout useTab;

  @NonNull
  public final ViewPager viewPager;

  private FragmentMomentBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView notifyIv, @NonNull LinearLayout notifyll,
      @NonNull LinearLayout publishll, @NonNull TabLayout useTab, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.notifyIv = notifyIv;
    this.notifyll = notifyll;
    this.publishll = publishll;
    this.useTab = useTab;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMomentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMomentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout id is fixed, so inflate always builds a fresh fragment_moment tree; bind is the
    // way to wrap a tree that already exists.
    View root = inflater.inflate(R.layout.fragment_moment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMomentBinding bind(@NonNull View rootView) {
    int id;
    // The label gives one shared exit: any null lookup breaks here, skips the constructor and
    // reaches the throw below with id still set to the view just searched. With five lookups, a
    // missing viewPager is reported only after the first four succeed.
    missingId: {
      id = R.id.notifyIv;
      AppCompatImageView notifyIv = (AppCompatImageView) rootView.findViewById(id);
      if (notifyIv == null) {
        break missingId;
      }

      id = R.id.notifyll;
      LinearLayout notifyll = (LinearLayout) rootView.findViewById(id);
      if (notifyll == null) {
        break missingId;
      }

      id = R.id.publishll;
      LinearLayout publishll = (LinearLayout) rootView.findViewById(id);
      if (publishll == null) {
        break missingId;
      }

      id = R.id.useTab;
      TabLayout useTab = (TabLayout) rootView.findViewById(id);
      if (useTab == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = (ViewPager) rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after every child is resolved. A root of
      // another type throws ClassCastException at this point rather than a missing-id error.
      return new FragmentMomentBinding((LinearLayout) rootView, notifyIv, notifyll, publishll,
          useTab, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
