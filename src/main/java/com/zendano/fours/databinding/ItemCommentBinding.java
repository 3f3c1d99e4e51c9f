/*
 * Holds typed references to the views of one inflated item_comment layout, so callers can fill the
 * avatar, texts and like switch without searching the tree each time. Both inflate overloads build
 * the tree and pass its root to bind, and bind can also wrap a tree built elsewhere. bind resolves
 * each child by id and calls the private constructor only after all of them are found, so a
 * binding is either complete or never made.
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
import com.xuexiang.xui.widget.button.SwitchIconView;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

public final class ItemCommentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadiusImageView commentAvatar;

  @NonNull
  public final TextView commentContent;

  @NonNull
  public final SwitchIconView commentLike;

  @NonNull
  public final TextView commentLikeNum;

  @NonNull
  public final TextView commentTime;

  @NonNull
  public final TextView commentUserName;

  @NonNull
  public final TextView readReplyTv;

  /**
   * This field is not found by id: bind stores the root itself here, so this field and getRoot
   * return the same LinearLayout.
   */
  @NonNull
  public final LinearLayout replyLL;

  /**
   * The constructor is private, so bind is the only caller, and it passes only references it has
   * already checked for null.
   */
  private ItemCommentBinding(@NonNull LinearLayout rootView, @NonNull RadiusImageView commentAvatar,
      @NonNull TextView commentContent, @NonNull SwitchIconView commentLike,
      @NonNull TextView commentLikeNum, @NonNull TextView commentTime,
      @NonNull TextView commentUserName, @NonNull TextView readReplyTv,
      @NonNull LinearLayout replyLL) {
    this.rootView = rootView;
    this.commentAvatar = commentAvatar;
    this.commentContent = commentContent;
    this.commentLike = commentLike;
    this.commentLikeNum = commentLikeNum;
    this.commentTime = commentTime;
    this.commentUserName = commentUserName;
    this.readReplyTv = readReplyTv;
    this.replyLL = replyLL;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, the inflater has no container to build the root's layout params from, so
   * the root's layout_ attributes are not applied and the view stays detached.
   */
  @NonNull
  public static ItemCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This always inflates detached, so parent only supplies layout params. If attachToParent is
    // true and parent is null, the call fails at addView.
    View root = inflater.inflate(R.layout.item_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommentBinding bind(@NonNull View rootView) {
    // Each missing required view breaks out to the error below with its id.
    int id;
    missingId: {
      // The lookups run in this order, so if both comment_content and comment_Time were absent,
      // the message would name comment_content.
      id = R.id.comment_avatar;
      RadiusImageView commentAvatar = rootView.findViewById(id);
      if (commentAvatar == null) {
        break missingId;
      }

      id = R.id.comment_content;
      TextView commentContent = rootView.findViewById(id);
      if (commentContent == null) {
        break missingId;
      }

      id = R.id.comment_like;
      SwitchIconView commentLike = rootView.findViewById(id);
      if (commentLike == null) {
        break missingId;
      }

      id = R.id.comment_like_num;
      TextView commentLikeNum = rootView.findViewById(id);
      if (commentLikeNum == null) {
        break missingId;
      }

      id = R.id.comment_Time;
      TextView commentTime = rootView.findViewById(id);
      if (commentTime == null) {
        break missingId;
      }

      id = R.id.comment_userName;
      TextView commentUserName = rootView.findViewById(id);
      if (commentUserName == null) {
        break missingId;
      }

      id = R.id.readReplyTv;
      TextView readReplyTv = rootView.findViewById(id);
      if (readReplyTv == null) {
        break missingId;
      }

      // This value comes from the root by cast rather than by id, so it cannot trigger the
      // missing-view error. A root that is not a LinearLayout throws ClassCastException instead.
      LinearLayout replyLL = (LinearLayout) rootView;

      return new ItemCommentBinding((LinearLayout) rootView, commentAvatar, commentContent,
          commentLike, commentLikeNum, commentTime, commentUserName, readReplyTv, replyLL);
    }
    // id still holds the value set just before the failed lookup, and getResourceName turns it
    // into the package:type/entry form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
