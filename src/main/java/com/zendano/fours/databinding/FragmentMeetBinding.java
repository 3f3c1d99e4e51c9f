/*
 * Binds fragment_meet: two LinearLayout containers, a TabLayout and a ViewPager, plus the
 * LinearLayout root. inflate builds the tree and calls bind, which looks up the four ids in order
 * and builds the binding only when all are found. A missing one throws a NullPointerException
 * naming its resource.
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

public final class FragmentMeetBinding implements ViewBinding {
   @NonNull
   private final LinearLayout rootView;

   @NonNull
   public final LinearLayout leachll;

   @NonNull
   public final LinearLayout searchll;

   @NonNull
   public final TabLayout useTab;

   @NonNull
   public final ViewPager viewPager;

   private FragmentMeetBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout leachll, @NonNull LinearLayout searchll, @NonNull TabLayout useTab, @NonNull ViewPager viewPager) {
      this.rootView = rootView;
      this.leachll = leachll;
      this.searchll = searchll;
      this.useTab = useTab;
      this.viewPager = viewPager;
   }

   @NonNull
   public LinearLayout getRoot() {
      return this.rootView;
   }

   @NonNull
   public static FragmentMeetBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, (ViewGroup)null, false);
   }

   @NonNull
   public static FragmentMeetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      // Inflating without attachment makes the returned view the layout root. parent is used only
      // if attachToParent is true, and must then be non-null.
      View root = inflater.inflate(R.layout.fragment_meet, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }

      return bind(root);
   }

   @NonNull
   public static FragmentMeetBinding bind(@NonNull View rootView) {
      // id is updated before each of the four lookups. For example, with leachll and searchll
      // present but useTab absent, the message names useTab and viewPager is not searched.
      int id = R.id.leachll;
      LinearLayout leachll = rootView.findViewById(id);
      if (leachll != null) {
         id = R.id.searchll;
         LinearLayout searchll = rootView.findViewById(id);
         if (searchll != null) {
            id = R.id.useTab;
            TabLayout useTab = rootView.findViewById(id);
            if (useTab != null) {
               id = R.id.viewPager;
               ViewPager viewPager = rootView.findViewById(id);
               if (viewPager != null) {
                  // Casting rootView requires the layout's top element to be a LinearLayout;
                  // otherwise a ClassCastException is thrown.
                  return new FragmentMeetBinding((LinearLayout)rootView, leachll, searchll, useTab, viewPager);
               }
            }
         }
      }

      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
