/*
 * Wraps the fragment_grid_item layout, whose only bound view is its LinearLayout root. inflate
 * creates the tree and bind wraps an existing one; there are no child lookups, so there is no
 * missing-id failure.
 */
package com.zendano.fours.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zendano.fours.R;

public final class FragmentGridItemBinding implements ViewBinding {
   @NonNull
   private final LinearLayout rootView;

   private FragmentGridItemBinding(@NonNull LinearLayout rootView) {
      this.rootView = rootView;
   }

   @NonNull
   public LinearLayout getRoot() {
      return this.rootView;
   }

   @NonNull
   public static FragmentGridItemBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, (ViewGroup)null, false);
   }

   @NonNull
   public static FragmentGridItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      // The layout is inflated unattached so the returned view is the layout root; parent must be
      // non-null if attachToParent is true.
      View root = inflater.inflate(R.layout.fragment_grid_item, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }

      return bind(root);
   }

   @NonNull
   public static FragmentGridItemBinding bind(@NonNull View rootView) {
      // A null root is rejected with a NullPointerException whose message is "rootView"; a
      // non-null root must also be a LinearLayout for the cast below.
      if (rootView == null) {
         throw new NullPointerException("rootView");
      } else {
         return new FragmentGridItemBinding((LinearLayout)rootView);
      }
   }
}
