/*
 * Binds fragment_medal to a RecyclerView and a title TextView under a LinearLayout root. inflate
 * builds the tree and passes it to bind, which returns a binding only when both ids resolve.
 * Otherwise it throws a NullPointerException naming the one that failed.
 */
package com.zendano.fours.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zendano.fours.R;

public final class FragmentMedalBinding implements ViewBinding {
   @NonNull
   private final LinearLayout rootView;

   @NonNull
   public final RecyclerView albumRv;

   @NonNull
   public final TextView medalTitleTv;

   private FragmentMedalBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView albumRv, @NonNull TextView medalTitleTv) {
      this.rootView = rootView;
      this.albumRv = albumRv;
      this.medalTitleTv = medalTitleTv;
   }

   @NonNull
   public LinearLayout getRoot() {
      return this.rootView;
   }

   @NonNull
   public static FragmentMedalBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, (ViewGroup)null, false);
   }

   @NonNull
   public static FragmentMedalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      // false keeps the inflated root as the return value. parent is dereferenced only when
      // attachToParent is true, so it must then be non-null.
      View root = inflater.inflate(R.layout.fragment_medal, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }

      return bind(root);
   }

   @NonNull
   public static FragmentMedalBinding bind(@NonNull View rootView) {
      // albumRv is checked first: if it is missing, the message names albumRv even when
      // medalTitleTv is also absent, because the second lookup is skipped.
      int id = R.id.albumRv;
      RecyclerView albumRv = rootView.findViewById(id);
      if (albumRv != null) {
         id = R.id.medalTitleTv;
         TextView medalTitleTv = rootView.findViewById(id);
         if (medalTitleTv != null) {
            return new FragmentMedalBinding((LinearLayout)rootView, albumRv, medalTitleTv);
         }
      }

      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
