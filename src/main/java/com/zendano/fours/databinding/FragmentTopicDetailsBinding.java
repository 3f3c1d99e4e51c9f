/*
 * Binds the eleven child views of the fragment_topic_details layout to typed fields under a
 * LinearLayout root; they include a TabLayout, a LinkageRecyclerView, a LinkageScrollLayout and
 * several TextViews. Callers either inflate the layout through inflate, which then calls bind, or
 * pass an already inflated tree to bind. bind looks up each ID in a fixed order, stops at the
 * first one not found and throws a NullPointerException naming it. Only a tree that contains all
 * eleven views yields an instance, and its final fields keep the views found at bind time.
 */
package com.zendano.fours.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;
import com.zendano.fours.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.xuexiang.xui.widget.imageview.RadiusImageView;
import com.xuexiang.xui.widget.layout.linkage.LinkageScrollLayout;
import com.xuexiang.xui.widget.layout.linkage.view.LinkageLinearLayout;
import com.xuexiang.xui.widget.layout.linkage.view.LinkageRecyclerView;

@SuppressWarnings("UnusedDeclaration")
public final class FragmentTopicDetailsBinding implements ViewBinding {
  /**
   * Held privately and exposed through getRoot, this is the same object passed to bind, cast to
   * LinearLayout.
   */
  private final LinearLayout rootView;

  public final AppCompatImageView backIv;

  public final LinkageLinearLayout lllHead;

  public final LinkageScrollLayout lslContainer;

  public final TextView rcTv;

  public final LinkageRecyclerView recyclerView;

  public final SmartRefreshLayout refreshLayout;

  public final TextView talkTv;

  public final TextView topicCotentTv;

  public final RadiusImageView topicImage;

  public final TextView topicNameTv;

  public final TabLayout typeTab;

  /**
   * The constructor is private because bind is the only way in, and bind calls it only after every
   * view has been found.
   */
  private FragmentTopicDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView backIv, @NonNull LinkageLinearLayout lllHead,
      @NonNull LinkageScrollLayout lslContainer, @NonNull TextView rcTv,
      @NonNull LinkageRecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TextView talkTv, @NonNull TextView topicCotentTv, @NonNull RadiusImageView topicImage,
      @NonNull TextView topicNameTv, @NonNull TabLayout typeTab) {
    this.rootView = rootView;
    this.backIv = backIv;
    this.lllHead = lllHead;
    this.lslContainer = lslContainer;
    this.rcTv = rcTv;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.talkTv = talkTv;
    this.topicCotentTv = topicCotentTv;
    this.topicImage = topicImage;
    this.topicNameTv = topicNameTv;
    this.typeTab = typeTab;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTopicDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating with attach set to false and then adding the root by hand gives bind the inflated
   * root itself. When LayoutInflater attaches, it returns the parent instead.
   */
  @NonNull
  public static FragmentTopicDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_topic_details, parent, false);
    // A true attachToParent with a null parent fails at addView before any lookup runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTopicDetailsBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block and report its resource name.
    int id;
    // Lookups follow the field order, from backIv to typeTab. For example, if backIv and lllHead
    // exist but lsl_container does not, id is R.id.lsl_container when the block ends, and the
    // error names it.
    missingId: {
      id = R.id.backIv;
      AppCompatImageView backIv = (AppCompatImageView) rootView.findViewById(id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.lll_head;
      LinkageLinearLayout lllHead = (LinkageLinearLayout) rootView.findViewById(id);
      if (lllHead == null) {
        break missingId;
      }

      id = R.id.lsl_container;
      LinkageScrollLayout lslContainer = (LinkageScrollLayout) rootView.findViewById(id);
      if (lslContainer == null) {
        break missingId;
      }

      id = R.id.rcTv;
      TextView rcTv = (TextView) rootView.findViewById(id);
      if (rcTv == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      LinkageRecyclerView recyclerView = (LinkageRecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.talkTv;
      TextView talkTv = (TextView) rootView.findViewById(id);
      if (talkTv == null) {
        break missingId;
      }

      id = R.id.topicCotentTv;
      TextView topicCotentTv = (TextView) rootView.findViewById(id);
      if (topicCotentTv == null) {
        break missingId;
      }

      id = R.id.topicImage;
      RadiusImageView topicImage = (RadiusImageView) rootView.findViewById(id);
      if (topicImage == null) {
        break missingId;
      }

      id = R.id.topicNameTv;
      TextView topicNameTv = (TextView) rootView.findViewById(id);
      if (topicNameTv == null) {
        break missingId;
      }

      id = R.id.typeTab;
      TabLayout typeTab = (TabLayout) rootView.findViewById(id);
      if (typeTab == null) {
        break missingId;
      }

      // All eleven lookups succeeded at this point. The rootView cast throws ClassCastException if
      // the layout's top view is not a LinearLayout.
      return new FragmentTopicDetailsBinding((LinearLayout) rootView, backIv, lllHead, lslContainer,
          rcTv, recyclerView, refreshLayout, talkTv, topicCotentTv, topicImage, topicNameTv,
          typeTab);
    }
    // The ID is turned back into its resource name so the exception states which view the layout
    // lacks rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
