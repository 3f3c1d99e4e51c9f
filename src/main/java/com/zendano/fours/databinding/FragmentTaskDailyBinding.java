/*
 * Binds the views of the fragment_task_daily layout to typed fields so callers reach them without
 * their own lookups. A caller can call inflate, which builds the tree from
 * R.layout.fragment_task_daily and hands its root to bind, or it can call bind directly on a tree
 * that is already inflated. bind looks up twelve child views by ID in a fixed order and builds the
 * object only after every lookup succeeds. The first null result ends the search with a
 * NullPointerException naming that ID. The object holds no other state, and its fields are final.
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

import com.zendano.fours.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.xuexiang.xui.widget.imageview.RadiusImageView;
import com.xuexiang.xui.widget.layout.linkage.LinkageScrollLayout;
import com.xuexiang.xui.widget.layout.linkage.view.LinkageLinearLayout;
import com.xuexiang.xui.widget.layout.linkage.view.LinkageRecyclerView;
import com.xuexiang.xui.widget.progress.HorizontalProgressView;

@SuppressWarnings("UnusedDeclaration")
public final class FragmentTaskDailyBinding implements ViewBinding {
  /**
   * This is the root of the inflated tree, returned by getRoot. bind fills it by casting the view
   * it was given, so that view must be a LinearLayout.
   */
  private final LinearLayout rootView;

  public final RadiusImageView avatarIv;

  public final TextView cruuendExTv;

  public final TextView currentLevelTv;

  public final HorizontalProgressView experienceHpv;

  public final AppCompatImageView levelIv;

  public final LinkageLinearLayout lllHead;

  public final LinkageScrollLayout lslContainer;

  public final TextView nextLevelTv;

  public final TextView nicknameTv;

  public final LinkageRecyclerView recyclerDaily;

  public final LinkageRecyclerView recyclerTask;

  public final SmartRefreshLayout refreshLayout;

  /**
   * The constructor is private, so instances come only from bind, which passes only views it has
   * already checked for null.
   */
  private FragmentTaskDailyBinding(@NonNull LinearLayout rootView,
      @NonNull RadiusImageView avatarIv, @NonNull TextView cruuendExTv,
      @NonNull TextView currentLevelTv, @NonNull HorizontalProgressView experienceHpv,
      @NonNull AppCompatImageView levelIv, @NonNull LinkageLinearLayout lllHead,
      @NonNull LinkageScrollLayout lslContainer, @NonNull TextView nextLevelTv,
      @NonNull TextView nicknameTv, @NonNull LinkageRecyclerView recyclerDaily,
      @NonNull LinkageRecyclerView recyclerTask, @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.avatarIv = avatarIv;
    this.cruuendExTv = cruuendExTv;
    this.currentLevelTv = currentLevelTv;
    this.experienceHpv = experienceHpv;
    this.levelIv = levelIv;
    this.lllHead = lllHead;
    this.lslContainer = lslContainer;
    this.nextLevelTv = nextLevelTv;
    this.nicknameTv = nicknameTv;
    this.recyclerDaily = recyclerDaily;
    this.recyclerTask = recyclerTask;
    this.refreshLayout = refreshLayout;
  }

  /**
   * Returns the very view passed to bind, which is the top of the inflated layout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passing no parent means no container supplies layout parameters and nothing is attached.
   */
  @NonNull
  public static FragmentTaskDailyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to LayoutInflater with attach set to false, so it can inform layout parameters
   * while attaching stays under attachToParent's control.
   */
  @NonNull
  public static FragmentTaskDailyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_task_daily, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly. The
    // view is added before bind runs, so a bind failure leaves it attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTaskDailyBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block and report its resource name.
    int id;
    // id always holds the last ID looked up, so after a break it names the missing view. For
    // example, if levelIv is absent, the first four lookups pass and id is R.id.levelIv when the
    // block is left.
    missingId: {
      id = R.id.avatarIv;
      RadiusImageView avatarIv = (RadiusImageView) rootView.findViewById(id);
      if (avatarIv == null) {
        break missingId;
      }

      id = R.id.cruuendExTv;
      TextView cruuendExTv = (TextView) rootView.findViewById(id);
      if (cruuendExTv == null) {
        break missingId;
      }

      id = R.id.currentLevelTv;
      TextView currentLevelTv = (TextView) rootView.findViewById(id);
      if (currentLevelTv == null) {
        break missingId;
      }

      id = R.id.experienceHpv;
      HorizontalProgressView experienceHpv = (HorizontalProgressView) rootView.findViewById(id);
      if (experienceHpv == null) {
        break missingId;
      }

      id = R.id.levelIv;
      AppCompatImageView levelIv = (AppCompatImageView) rootView.findViewById(id);
      if (levelIv == null) {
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

      id = R.id.nextLevelTv;
      TextView nextLevelTv = (TextView) rootView.findViewById(id);
      if (nextLevelTv == null) {
        break missingId;
      }

      id = R.id.nicknameTv;
      TextView nicknameTv = (TextView) rootView.findViewById(id);
      if (nicknameTv == null) {
        break missingId;
      }

      id = R.id.recyclerDaily;
      LinkageRecyclerView recyclerDaily = (LinkageRecyclerView) rootView.findViewById(id);
      if (recyclerDaily == null) {
        break missingId;
      }

      id = R.id.recyclerTask;
      LinkageRecyclerView recyclerTask = (LinkageRecyclerView) rootView.findViewById(id);
      if (recyclerTask == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      // This line is reached only when all twelve lookups returned non-null. The rootView cast
      // throws ClassCastException if the layout's root is not a LinearLayout.
      return new FragmentTaskDailyBinding((LinearLayout) rootView, avatarIv, cruuendExTv,
          currentLevelTv, experienceHpv, levelIv, lllHead, lslContainer, nextLevelTv, nicknameTv,
          recyclerDaily, recyclerTask, refreshLayout);
    }
    // getResourceName turns the numeric ID into its package:type/name form, so the message shows a
    // readable name instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
