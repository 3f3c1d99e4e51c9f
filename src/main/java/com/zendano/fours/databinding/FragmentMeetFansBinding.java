/*
 * Binds fragment_meet_fans to a SmartRefreshLayout, a RecyclerView and a MultipleStatusView held
 * with the LinearLayout root. inflate produces the tree and bind resolves the three ids, building
 * the binding only when all are found and otherwise throwing a NullPointerException naming the
 * first absent id. Its ids and field types match the gold-record binding, but each class inflates
 * its own layout resource.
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

public final class FragmentMeetFansBinding implements ViewBinding {
   @NonNull
   private final LinearLayout rootView;

   @NonNull
   public final SmartRefreshLayout fansRefreshLt;

   @NonNull
   public final RecyclerView fansRv;

   @NonNull
   public final MultipleStatusView llStateful;

   private FragmentMeetFansBinding(@NonNull LinearLayout rootView, @NonNull SmartRefreshLayout fansRefreshLt, @NonNull RecyclerView fansRv, @NonNull MultipleStatusView llStateful) {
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
   public static FragmentMeetFansBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, (ViewGroup)null, false);
   }

   @NonNull
   public static FragmentMeetFansBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      // With attach false the inflater returns the layout root itself; the addView that follows
      // then needs a non-null parent whenever attachToParent is true.
      View root = inflater.inflate(R.layout.fragment_meet_fans, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }

      return bind(root);
   }

   @NonNull
   public static FragmentMeetFansBinding bind(@NonNull View rootView) {
      // id is set before each lookup, so if fansRefreshLt is found and fansRv is not, the message
      // names fansRv.
      int id = R.id.fansRefreshLt;
      SmartRefreshLayout fansRefreshLt = rootView.findViewById(id);
      if (fansRefreshLt != null) {
         id = R.id.fansRv;
         RecyclerView fansRv = rootView.findViewById(id);
         if (fansRv != null) {
            id = R.id.ll_stateful;
            MultipleStatusView llStateful = rootView.findViewById(id);
            if (llStateful != null) {
               return new FragmentMeetFansBinding((LinearLayout)rootView, fansRefreshLt, fansRv, llStateful);
            }
         }
      }

      // getResourceName converts the stored id to its resource name for the exception message.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
