/*
 * Binds fragment_gold_record to a refresh container, a RecyclerView and a MultipleStatusView, held
 * with the LinearLayout root. inflate creates the tree and hands it to bind, which checks the
 * three ids in order and builds the binding only when all are present. Otherwise it throws a
 * NullPointerException naming the first missing id.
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

public final class FragmentGoldRecordBinding implements ViewBinding {
   @NonNull
   private final LinearLayout rootView;

   @NonNull
   public final SmartRefreshLayout fansRefreshLt;

   @NonNull
   public final RecyclerView fansRv;

   @NonNull
   public final MultipleStatusView llStateful;

   private FragmentGoldRecordBinding(@NonNull LinearLayout rootView, @NonNull SmartRefreshLayout fansRefreshLt, @NonNull RecyclerView fansRv, @NonNull MultipleStatusView llStateful) {
      this.rootView = rootView;
      this.fansRefreshLt = fansRefreshLt;
      this.fansRv = fansRv;
      this.llStateful = llStateful;
   }

   @NonNull
   public LinearLayout getRoot() {
      return this.rootView;
   }

   @NonNull
   public static FragmentGoldRecordBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, (ViewGroup)null, false);
   }

   @NonNull
   public static FragmentGoldRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      // Passing false keeps the inflated root as the return value. The addView afterwards
      // dereferences parent, so parent may be null only when attachToParent is false.
      View root = inflater.inflate(R.layout.fragment_gold_record, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }

      return bind(root);
   }

   @NonNull
   public static FragmentGoldRecordBinding bind(@NonNull View rootView) {
      // Lookups run refresh layout, then list, then status view, and id tracks the current lookup.
      // So if fansRv is absent, the thrown message names fansRv even though ll_stateful was never
      // checked.
      int id = R.id.fansRefreshLt;
      SmartRefreshLayout fansRefreshLt = rootView.findViewById(id);
      if (fansRefreshLt != null) {
         id = R.id.fansRv;
         RecyclerView fansRv = rootView.findViewById(id);
         if (fansRv != null) {
            id = R.id.ll_stateful;
            MultipleStatusView llStateful = rootView.findViewById(id);
            if (llStateful != null) {
               // The cast assumes the layout's top element is a LinearLayout; any other root type
               // fails here with a ClassCastException.
               return new FragmentGoldRecordBinding((LinearLayout)rootView, fansRefreshLt, fansRv, llStateful);
            }
         }
      }

      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
