/*
 * Binds fragment_meet_active to a MultipleStatusView, a RecyclerView and a SmartRefreshLayout
 * under a LinearLayout root. Both inflate overloads feed bind, which resolves the three ids in
 * that order. The binding is built only when all are present, so its public fields are never null.
 * A missing view ends the lookup with a NullPointerException carrying that view's resource name.
 */
package com.zendano.fours.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zendano.fours.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.xuexiang.xui.widget.statelayout.MultipleStatusView;

public final class FragmentMeetActiveBinding implements ViewBinding {
   @NonNull
   private final LinearLayout rootView;

   @NonNull
   public final MultipleStatusView llStateful;

   @NonNull
   public final RecyclerView recyclerView;

   @NonNull
   public final SmartRefreshLayout refreshLayout;

   private FragmentMeetActiveBinding(@NonNull LinearLayout rootView, @NonNull MultipleStatusView llStateful, @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout) {
      this.rootView = rootView;
      this.llStateful = llStateful;
      this.recyclerView = recyclerView;
      this.refreshLayout = refreshLayout;
   }

   @NonNull
   public LinearLayout getRoot() {
      return this.rootView;
   }

   @NonNull
   public static FragmentMeetActiveBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, (ViewGroup)null, false);
   }

   @NonNull
   public static FragmentMeetActiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      // Attachment is left to the following addView, so the method returns the layout root; a null
      // parent is allowed only with attachToParent false.
      View root = inflater.inflate(R.layout.fragment_meet_active, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }

      return bind(root);
   }

   @NonNull
   public static FragmentMeetActiveBinding bind(@NonNull View rootView) {
      // Order matters for the error: ll_stateful is checked before recyclerView and refreshLayout,
      // and id always holds the latest attempted lookup.
      int id = R.id.ll_stateful;
      MultipleStatusView llStateful = rootView.findViewById(id);
      if (llStateful != null) {
         id = R.id.recyclerView;
         RecyclerView recyclerView = rootView.findViewById(id);
         if (recyclerView != null) {
            id = R.id.refreshLayout;
            SmartRefreshLayout refreshLayout = rootView.findViewById(id);
            if (refreshLayout != null) {
               // The root is cast to LinearLayout, so a layout with a different top element fails
               // here with a ClassCastException.
               return new FragmentMeetActiveBinding((LinearLayout)rootView, llStateful, recyclerView, refreshLayout);
            }
         }
      }

      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
