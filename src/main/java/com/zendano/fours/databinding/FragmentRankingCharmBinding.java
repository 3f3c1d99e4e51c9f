/*
 * Binds fragment_ranking_charm: a LinearLayout root holding a SmartRefreshLayout, a
 * LinkageScrollLayout, a LinkageLinearLayout head, a LinkageRecyclerView, and nine views numbered
 * 1 to 3. inflate builds the tree and passes its root to bind. bind looks up all thirteen children
 * by id in field order and either returns a holder of every one or throws naming the first missing
 * id. Nothing here fills the views; callers set images and text through the public fields.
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

public final class FragmentRankingCharmBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * avatarIv1 to avatarIv3, intimacyTv1 to intimacyTv3 and nameTv1 to nameTv3 share the suffixes 1
   * to 3, forming three parallel sets; code that fills them must use the same suffix across the
   * avatar, intimacy and name fields.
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

  @NonNull
  public final LinkageLinearLayout lllHead;

  /**
   * lslContainer, lllHead and recyclerView are the XUI linkage views; bind finds each one by id
   * only and does not check how they are nested.
   */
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

  /**
   * Here refreshLayout is a child found by id, whereas the fragment_pulldown_web binding uses its
   * root as the refresh layout.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private FragmentRankingCharmBinding(@NonNull LinearLayout rootView,
      @NonNull RadiusImageView avatarIv1, @NonNull RadiusImageView avatarIv2,
      @NonNull RadiusImageView avatarIv3, @NonNull TextView intimacyTv1,
      @NonNull TextView intimacyTv2, @NonNull TextView intimacyTv3,
      @NonNull LinkageLinearLayout lllHead, @NonNull LinkageScrollLayout lslContainer,
      @NonNull TextView nameTv1, @NonNull TextView nameTv2, @NonNull TextView nameTv3,
      @NonNull LinkageRecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout) {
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

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRankingCharmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRankingCharmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams only; attaching is a separate addView step, so the returned
    // view is always the layout root that bind expects.
    View root = inflater.inflate(R.layout.fragment_ranking_charm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRankingCharmBinding bind(@NonNull View rootView) {
    // Lookups go through all three avatars first, then the intimacy views, then the names, so a
    // missing view is reported in that order and not set by set.
    int id;
    missingId: {
      id = R.id.avatarIv1;
      RadiusImageView avatarIv1 = rootView.findViewById(id);
      if (avatarIv1 == null) {
        break missingId;
      }

      id = R.id.avatarIv2;
      RadiusImageView avatarIv2 = rootView.findViewById(id);
      if (avatarIv2 == null) {
        break missingId;
      }

      id = R.id.avatarIv3;
      RadiusImageView avatarIv3 = rootView.findViewById(id);
      if (avatarIv3 == null) {
        break missingId;
      }

      // For example, if intimacyTv1 is absent, the three avatars have already been found, id holds
      // R.id.intimacyTv1, and the remaining ten lookups are skipped.
      id = R.id.intimacyTv1;
      TextView intimacyTv1 = rootView.findViewById(id);
      if (intimacyTv1 == null) {
        break missingId;
      }

      id = R.id.intimacyTv2;
      TextView intimacyTv2 = rootView.findViewById(id);
      if (intimacyTv2 == null) {
        break missingId;
      }

      id = R.id.intimacyTv3;
      TextView intimacyTv3 = rootView.findViewById(id);
      if (intimacyTv3 == null) {
        break missingId;
      }

      // lll_head and lsl_container are written with underscores and map to the camel-case fields
      // lllHead and lslContainer; the other ids match their field names.
      id = R.id.lll_head;
      LinkageLinearLayout lllHead = rootView.findViewById(id);
      if (lllHead == null) {
        break missingId;
      }

      id = R.id.lsl_container;
      LinkageScrollLayout lslContainer = rootView.findViewById(id);
      if (lslContainer == null) {
        break missingId;
      }

      id = R.id.nameTv1;
      TextView nameTv1 = rootView.findViewById(id);
      if (nameTv1 == null) {
        break missingId;
      }

      id = R.id.nameTv2;
      TextView nameTv2 = rootView.findViewById(id);
      if (nameTv2 == null) {
        break missingId;
      }

      id = R.id.nameTv3;
      TextView nameTv3 = rootView.findViewById(id);
      if (nameTv3 == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      LinkageRecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned non-null; the LinearLayout cast is the
      // last check and throws ClassCastException for any other root type.
      return new FragmentRankingCharmBinding((LinearLayout) rootView, avatarIv1, avatarIv2,
          avatarIv3, intimacyTv1, intimacyTv2, intimacyTv3, lllHead, lslContainer, nameTv1, nameTv2,
          nameTv3, recyclerView, refreshLayout);
    }
    // The message names the view left in id, for example package:id/intimacyTv1 in the case traced
    // above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
