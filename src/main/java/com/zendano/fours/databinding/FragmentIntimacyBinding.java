/*
 * Binds the fragment_intimacy layout: three numbered sets of avatar image, name text and intimacy
 * text, a linkage header and scroll container, a linkage RecyclerView and a refresh layout, all
 * held with the LinearLayout root. inflate builds the tree and calls bind, which resolves thirteen
 * ids one after another. The binding is built only when all thirteen are found, so every public
 * field is non-null. The first missing id ends the search and is named in a NullPointerException.
 */
package com.zendano.fours.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zendano.fours.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.xuexiang.xui.widget.imageview.RadiusImageView;
import com.xuexiang.xui.widget.layout.linkage.LinkageScrollLayout;
import com.xuexiang.xui.widget.layout.linkage.view.LinkageLinearLayout;
import com.xuexiang.xui.widget.layout.linkage.view.LinkageRecyclerView;

public final class FragmentIntimacyBinding implements ViewBinding {
   @NonNull
   private final LinearLayout rootView;

   /**
    * The numbered fields form three groups (avatarIv, intimacyTv, nameTv) with suffixes 1 to 3.
    * bind looks each view up by its own id, so the suffixes are the only link between the views of
    * one set.
    */
   @NonNull
   public final RadiusImageView avatarIv1;

   @NonNull
   public final RadiusImageView avatarIv2;

   @NonNull
   public final RadiusImageView avatarIv3;

   @NonNull
   public final TextView intimacyTv1;

   @NonNull
   public final TextView intimacyTv2;

   @NonNull
   public final TextView intimacyTv3;

   /**
    * The field types here must match the view classes in the layout. findViewById's generic result
    * is assigned without a check, so a mismatch throws a ClassCastException at that assignment in
    * bind.
    */
   @NonNull
   public final LinkageLinearLayout lllHead;

   @NonNull
   public final LinkageScrollLayout lslContainer;

   @NonNull
   public final TextView nameTv1;

   @NonNull
   public final TextView nameTv2;

   @NonNull
   public final TextView nameTv3;

   @NonNull
   public final LinkageRecyclerView recyclerView;

   @NonNull
   public final SmartRefreshLayout refreshLayout;

   /**
    * Field order matches the argument order in the call from bind. Most parameters share types
    * (six TextViews, three RadiusImageViews), so swapping two positions would still compile but
    * bind the wrong view.
    */
   private FragmentIntimacyBinding(@NonNull LinearLayout rootView, @NonNull RadiusImageView avatarIv1, @NonNull RadiusImageView avatarIv2, @NonNull RadiusImageView avatarIv3, @NonNull TextView intimacyTv1, @NonNull TextView intimacyTv2, @NonNull TextView intimacyTv3, @NonNull LinkageLinearLayout lllHead, @NonNull LinkageScrollLayout lslContainer, @NonNull TextView nameTv1, @NonNull TextView nameTv2, @NonNull TextView nameTv3, @NonNull LinkageRecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout) {
      this.rootView = rootView;
      this.avatarIv1 = avatarIv1;
      this.avatarIv2 = avatarIv2;
      this.avatarIv3 = avatarIv3;
      this.intimacyTv1 = intimacyTv1;
      this.intimacyTv2 = intimacyTv2;
      this.intimacyTv3 = intimacyTv3;
      this.lllHead = lllHead;
      this.lslContainer = lslContainer;
      this.nameTv1 = nameTv1;
      this.nameTv2 = nameTv2;
      this.nameTv3 = nameTv3;
      this.recyclerView = recyclerView;
      this.refreshLayout = refreshLayout;
   }

   @NonNull
   public LinearLayout getRoot() {
      return this.rootView;
   }

   @NonNull
   public static FragmentIntimacyBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, (ViewGroup)null, false);
   }

   @NonNull
   public static FragmentIntimacyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      // The view is inflated with attach false so the result is the layout root; parent must be
      // non-null whenever attachToParent is true.
      View root = inflater.inflate(R.layout.fragment_intimacy, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }

      return bind(root);
   }

   @NonNull
   public static FragmentIntimacyBinding bind(@NonNull View rootView) {
      // Each nested check reassigns id before its lookup, so at the throw below id is the first
      // unresolved view. For example, if every view through lsl_container is found but nameTv1 is
      // not, the message names nameTv1 and the remaining four ids are never looked up.
      int id = R.id.avatarIv1;
      RadiusImageView avatarIv1 = rootView.findViewById(id);
      if (avatarIv1 != null) {
         id = R.id.avatarIv2;
         RadiusImageView avatarIv2 = rootView.findViewById(id);
         if (avatarIv2 != null) {
            id = R.id.avatarIv3;
            RadiusImageView avatarIv3 = rootView.findViewById(id);
            if (avatarIv3 != null) {
               id = R.id.intimacyTv1;
               TextView intimacyTv1 = rootView.findViewById(id);
               if (intimacyTv1 != null) {
                  id = R.id.intimacyTv2;
                  TextView intimacyTv2 = rootView.findViewById(id);
                  if (intimacyTv2 != null) {
                     id = R.id.intimacyTv3;
                     TextView intimacyTv3 = rootView.findViewById(id);
                     if (intimacyTv3 != null) {
                        id = R.id.lll_head;
                        LinkageLinearLayout lllHead = rootView.findViewById(id);
                        if (lllHead != null) {
                           id = R.id.lsl_container;
                           LinkageScrollLayout lslContainer = rootView.findViewById(id);
                           if (lslContainer != null) {
                              id = R.id.nameTv1;
                              TextView nameTv1 = rootView.findViewById(id);
                              if (nameTv1 != null) {
                                 id = R.id.nameTv2;
                                 TextView nameTv2 = rootView.findViewById(id);
                                 if (nameTv2 != null) {
                                    id = R.id.nameTv3;
                                    TextView nameTv3 = rootView.findViewById(id);
                                    if (nameTv3 != null) {
                                       id = R.id.recyclerView;
                                       LinkageRecyclerView recyclerView = rootView.findViewById(id);
                                       if (recyclerView != null) {
                                          id = R.id.refreshLayout;
                                          SmartRefreshLayout refreshLayout = rootView.findViewById(id);
                                          if (refreshLayout != null) {
                                             return new FragmentIntimacyBinding((LinearLayout)rootView, avatarIv1, avatarIv2, avatarIv3, intimacyTv1, intimacyTv2, intimacyTv3, lllHead, lslContainer, nameTv1, nameTv2, nameTv3, recyclerView, refreshLayout);
                                          }
                                       }
                                    }
                                 }
                              }
                           }
                        }
                     }
                  }
               }
            }
         }
      }

      // getResourceName turns the numeric id into its qualified resource name for the message;
      // reaching this point means one lookup returned null.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
