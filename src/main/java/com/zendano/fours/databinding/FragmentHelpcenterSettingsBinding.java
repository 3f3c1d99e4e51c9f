/*
 * Binds fragment_helpcenter_settings. A tab strip and a pager are required and checked by bind,
 * while a TabSegment is looked up separately and may be absent. Both inflate and bind end in the
 * private constructor, so the two required fields are always non-null. A missing required view
 * throws a NullPointerException naming its id.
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
import com.xuexiang.xui.widget.tabbar.TabSegment;

public final class FragmentHelpcenterSettingsBinding implements ViewBinding {
   @NonNull
   private final LinearLayout rootView;

   @NonNull
   public final TabLayout tabHelp;

   @NonNull
   public final ViewPager viewPager;

   /** Optional: the layout may carry a TabSegment with this id. */
   @Nullable
   public final TabSegment tabSegment1;

   private FragmentHelpcenterSettingsBinding(@NonNull LinearLayout rootView, @NonNull TabLayout tabHelp, @NonNull ViewPager viewPager) {
      this.rootView = rootView;
      this.tabHelp = tabHelp;
      this.viewPager = viewPager;
      // The optional view is resolved here rather than in bind, so its absence never triggers the
      // missing-view exception. Callers must null-check tabSegment1 before use.
      this.tabSegment1 = rootView.findViewById(R.id.tabSegment1);
   }

   @NonNull
   public LinearLayout getRoot() {
      return this.rootView;
   }

   @NonNull
   public static FragmentHelpcenterSettingsBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, (ViewGroup)null, false);
   }

   @NonNull
   public static FragmentHelpcenterSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      // The view is not attached during inflation, so the returned view is the layout root;
      // attachToParent true with a null parent fails at addView.
      View root = inflater.inflate(R.layout.fragment_helpcenter_settings, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }

      return bind(root);
   }

   @NonNull
   public static FragmentHelpcenterSettingsBinding bind(@NonNull View rootView) {
      // id follows the lookup in progress. For example, if tabHelp is present and viewPager is
      // absent, the message names viewPager.
      int id = R.id.tabHelp;
      TabLayout tabHelp = rootView.findViewById(id);
      if (tabHelp != null) {
         id = R.id.viewPager;
         ViewPager viewPager = rootView.findViewById(id);
         if (viewPager != null) {
            return new FragmentHelpcenterSettingsBinding((LinearLayout)rootView, tabHelp, viewPager);
         }
      }

      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
