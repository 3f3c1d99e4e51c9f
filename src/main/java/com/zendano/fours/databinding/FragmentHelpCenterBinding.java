/*
 * Holds the fragment_help_center layout root as its only view. inflate produces the tree and bind
 * just wraps it, since there are no child ids to resolve.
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

public final class FragmentHelpCenterBinding implements ViewBinding {
   @NonNull
   private final LinearLayout rootView;

   private FragmentHelpCenterBinding(@NonNull LinearLayout rootView) {
      this.rootView = rootView;
   }

   @NonNull
   public LinearLayout getRoot() {
      return this.rootView;
   }

   @NonNull
   public static FragmentHelpCenterBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, (ViewGroup)null, false);
   }

   @NonNull
   public static FragmentHelpCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      // The false flag keeps the layout root as the return value. Attaching happens afterwards, so
      // a null parent works only when attachToParent is false.
      View root = inflater.inflate(R.layout.fragment_help_center, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }

      return bind(root);
   }

   @NonNull
   public static FragmentHelpCenterBinding bind(@NonNull View rootView) {
      if (rootView == null) {
         throw new NullPointerException("rootView");
      } else {
         // bind accepts any non-null view, but the cast requires a LinearLayout; any other type
         // throws a ClassCastException.
         return new FragmentHelpCenterBinding((LinearLayout)rootView);
      }
   }
}
