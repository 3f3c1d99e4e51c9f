/*
 * Wraps the friends list layout so callers get its root LinearLayout and eight child views through
 * typed final fields. These are four SuperTextView rows, a linkage recycler view, a linkage head
 * layout, the linkage scroll container and a SmartRefreshLayout. Both inflate methods build the
 * tree and pass it to bind, which finds every child by ID in field order and returns a binding
 * only when all eight exist. Otherwise it throws with the name of the first ID it could not find.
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.xuexiang.xui.widget.layout.linkage.LinkageScrollLayout;
import com.xuexiang.xui.widget.layout.linkage.view.LinkageLinearLayout;
import com.xuexiang.xui.widget.layout.linkage.view.LinkageRecyclerView;
import com.xuexiang.xui.widget.textview.supertextview.SuperTextView;

public final class FragmentTalkMyfriendsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The field names starting with a capital letter match their resource IDs exactly, unlike
   * lll_head and lsl_container, which become camelCase fields.
   */
  @NonNull
  public final SuperTextView MyFocusStv;

  @NonNull
  public final SuperTextView MyFunsStv;

  @NonNull
  public final SuperTextView MyGroupStv;

  @NonNull
  public final LinkageRecyclerView friendsRv;

  @NonNull
  public final LinkageLinearLayout lllHead;

  @NonNull
  public final LinkageScrollLayout lslContainer;

  @NonNull
  public final SuperTextView newSayHiStv;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Private, so every instance comes from bind with all eight views already checked for null.
   */
  private FragmentTalkMyfriendsBinding(@NonNull LinearLayout rootView,
      @NonNull SuperTextView MyFocusStv, @NonNull SuperTextView MyFunsStv,
      @NonNull SuperTextView MyGroupStv, @NonNull LinkageRecyclerView friendsRv,
      @NonNull LinkageLinearLayout lllHead, @NonNull LinkageScrollLayout lslContainer,
      @NonNull SuperTextView newSayHiStv, @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.MyFocusStv = MyFocusStv;
    this.MyFunsStv = MyFunsStv;
    this.MyGroupStv = MyGroupStv;
    this.friendsRv = friendsRv;
    this.lllHead = lllHead;
    this.lslContainer = lslContainer;
    this.newSayHiStv = newSayHiStv;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTalkMyfriendsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTalkMyfriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the layout root itself; a given parent only supplies layout params
    // until the optional addView below.
    View root = inflater.inflate(R.layout.fragment_talk_myfriends, parent, false);
    // If attachToParent is true, parent must be non-null, because addView is called on it without
    // a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTalkMyfriendsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned before each lookup and left unchanged on break, so it names the missing view;
    // if all the rows and friendsRv are found but lll_head is not, the block ends at that fifth
    // step and the message names lll_head.
    missingId: {
      id = R.id.MyFocusStv;
      SuperTextView MyFocusStv = rootView.findViewById(id);
      if (MyFocusStv == null) {
        break missingId;
      }

      id = R.id.MyFunsStv;
      SuperTextView MyFunsStv = rootView.findViewById(id);
      if (MyFunsStv == null) {
        break missingId;
      }

      id = R.id.MyGroupStv;
      SuperTextView MyGroupStv = rootView.findViewById(id);
      if (MyGroupStv == null) {
        break missingId;
      }

      id = R.id.friendsRv;
      LinkageRecyclerView friendsRv = rootView.findViewById(id);
      if (friendsRv == null) {
        break missingId;
      }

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

      id = R.id.newSayHiStv;
      SuperTextView newSayHiStv = rootView.findViewById(id);
      if (newSayHiStv == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The root is cast without a check and must be a LinearLayout, or ClassCastException is
      // thrown.
      return new FragmentTalkMyfriendsBinding((LinearLayout) rootView, MyFocusStv, MyFunsStv,
          MyGroupStv, friendsRv, lllHead, lslContainer, newSayHiStv, refreshLayout);
    }
    // Reached only through a break, so the name resolved here is always that of a view that was
    // not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
