/*
 * Binds the fragment_giftwall_my layout to typed fields: inflate builds the view tree, and bind
 * finds a tab strip and a pager by id and keeps them with the LinearLayout root. Both inflate
 * overloads end in bind, so an instance always holds non-null views; otherwise construction fails
 * with a NullPointerException that names the first absent id.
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

public final class FragmentGiftwallMyBinding implements ViewBinding {
   @NonNull
   private final LinearLayout rootView;

   @NonNull
   public final TabLayout giftTab;

   @NonNull
   public final ViewPager viewPager;

   private FragmentGiftwallMyBinding(@NonNull LinearLayout rootView, @NonNull TabLayout giftTab, @NonNull ViewPager viewPager) {
      this.rootView = rootView;
      this.giftTab = giftTab;
      this.viewPager = viewPager;
   }

   @NonNull
   public LinearLayout getRoot() {
      return this.rootView;
   }

   @NonNull
   public static FragmentGiftwallMyBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, (ViewGroup)null, false);
   }

   @NonNull
   public static FragmentGiftwallMyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      // The inflater is told not to attach, so it returns the layout root rather than parent.
      // Attaching is then done by hand, so attachToParent true needs a non-null parent.
      View root = inflater.inflate(R.layout.fragment_giftwall_my, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }

      return bind(root);
   }

   @NonNull
   public static FragmentGiftwallMyBinding bind(@NonNull View rootView) {
      // id is reassigned before each lookup, so when one fails it still holds the id reported
      // below. For example, if giftTab is found but viewPager is absent, the message names
      // viewPager.
      int id = R.id.giftTab;
      TabLayout giftTab = rootView.findViewById(id);
      if (giftTab != null) {
         id = R.id.viewPager;
         ViewPager viewPager = rootView.findViewById(id);
         if (viewPager != null) {
            return new FragmentGiftwallMyBinding((LinearLayout)rootView, giftTab, viewPager);
         }
      }

      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
