/*
 * Binds fragment_ranking, a LinearLayout root with a TabLayout rankingTab and a ViewPager
 * viewPager. inflate builds the tree and passes its root to bind, which finds both views by id or
 * throws naming the first one missing. The binding does not link the tabs to the pager; it only
 * holds the two references.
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

public final class FragmentRankingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout rankingTab;

  @NonNull
  public final ViewPager viewPager;

  private FragmentRankingBinding(@NonNull LinearLayout rootView, @NonNull TabLayout rankingTab,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.rankingTab = rankingTab;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRankingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout_ attributes are not turned into LayoutParams
    // until the caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the LinearLayout root; returning the parent instead
    // would make bind search the wrong view.
    View root = inflater.inflate(R.layout.fragment_ranking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRankingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rankingTab;
      TabLayout rankingTab = rootView.findViewById(id);
      if (rankingTab == null) {
        break missingId;
      }

      // Reached only if rankingTab was found; a null here leaves id at R.id.viewPager for the
      // message.
      id = R.id.viewPager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      return new FragmentRankingBinding((LinearLayout) rootView, rankingTab, viewPager);
    }
    // id is the last lookup that returned null, and getResourceName turns it into a readable
    // package:id/name string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
