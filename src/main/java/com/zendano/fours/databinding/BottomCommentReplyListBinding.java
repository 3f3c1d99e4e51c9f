/*
 * Binds the views of the bottom_comment_reply_list layout to typed fields under a LinearLayout
 * root. Those fields are an image view, three text views, an edit field, a button, linkage
 * layouts, a recycler view and a refresh layout. Callers either use an inflate overload, which
 * inflates the layout and hands its root to bind, or call bind directly on an existing root. bind
 * looks up all ten views by id in a fixed order and builds the instance only when every one is
 * found, so no public field is ever null. Otherwise it throws, naming the first id it could not
 * find.
 */
package com.zendano.fours.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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
import com.xuexiang.xui.widget.textview.supertextview.SuperButton;

public final class BottomCommentReplyListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadiusImageView commentAvatar;

  @NonNull
  public final TextView commentContent;

  @NonNull
  public final EditText commentEt;

  @NonNull
  public final SuperButton commentSubmit;

  @NonNull
  public final TextView commentTime;

  @NonNull
  public final TextView commentUserName;

  @NonNull
  public final LinkageLinearLayout lllHead;

  @NonNull
  public final LinkageScrollLayout lslContainer;

  @NonNull
  public final LinkageRecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Private, so bind is the only way to create an instance; it receives views that bind has
   * already checked for null and only stores them.
   */
  private BottomCommentReplyListBinding(@NonNull LinearLayout rootView,
      @NonNull RadiusImageView commentAvatar, @NonNull TextView commentContent,
      @NonNull EditText commentEt, @NonNull SuperButton commentSubmit,
      @NonNull TextView commentTime, @NonNull TextView commentUserName,
      @NonNull LinkageLinearLayout lllHead, @NonNull LinkageScrollLayout lslContainer,
      @NonNull LinkageRecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.commentAvatar = commentAvatar;
    this.commentContent = commentContent;
    this.commentEt = commentEt;
    this.commentSubmit = commentSubmit;
    this.commentTime = commentTime;
    this.commentUserName = commentUserName;
    this.lllHead = lllHead;
    this.lslContainer = lslContainer;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomCommentReplyListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root's layout_ attributes are not turned into LayoutParams,
    // and the view is returned unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomCommentReplyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's LayoutParams are built for that container. Attaching
    // is done separately because inflating with attach set would return the parent instead of the
    // layout root that bind needs. When attachToParent is true, parent must be non-null, since
    // addView is called on it.
    View root = inflater.inflate(R.layout.bottom_comment_reply_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomCommentReplyListBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the error below, with its id kept in `id`.
    int id;
    missingId: {
      id = R.id.comment_avatar;
      // findViewById searches the root and all its descendants. The cast assumes the view carrying
      // this id has the declared type; a view of another type throws ClassCastException instead of
      // the missing-view error.
      RadiusImageView commentAvatar = (RadiusImageView) rootView.findViewById(id);
      if (commentAvatar == null) {
        break missingId;
      }

      id = R.id.comment_content;
      TextView commentContent = (TextView) rootView.findViewById(id);
      if (commentContent == null) {
        break missingId;
      }

      id = R.id.commentEt;
      EditText commentEt = (EditText) rootView.findViewById(id);
      if (commentEt == null) {
        break missingId;
      }

      id = R.id.comment_Submit;
      SuperButton commentSubmit = (SuperButton) rootView.findViewById(id);
      if (commentSubmit == null) {
        break missingId;
      }

      id = R.id.comment_Time;
      TextView commentTime = (TextView) rootView.findViewById(id);
      if (commentTime == null) {
        break missingId;
      }

      id = R.id.comment_userName;
      TextView commentUserName = (TextView) rootView.findViewById(id);
      if (commentUserName == null) {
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

      // The root itself is cast to LinearLayout, so a root of another type fails here with
      // ClassCastException, even after every lookup has succeeded.
      return new BottomCommentReplyListBinding((LinearLayout) rootView, commentAvatar,
          commentContent, commentEt, commentSubmit, commentTime, commentUserName, lllHead,
          lslContainer, recyclerView, refreshLayout);
    }
    // getResourceName yields "package:type/entry", e.g. "com.zendano.fours:id/commentEt" when
    // the input field is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first absent id is reported, even when several views are missing, because the block
    // is left at the first null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
