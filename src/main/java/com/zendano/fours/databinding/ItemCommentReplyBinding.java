/*
 * Binds one inflated item_comment_reply layout to typed fields for its avatar, names, content,
 * time and like views. inflate builds the tree and delegates to bind, which resolves each child by
 * id in a fixed order and builds the binding only after every lookup succeeds. A tree inflated
 * elsewhere can also be passed to bind directly. The fields are final, so each instance stays
 * fixed to the tree it was bound on.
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

public final class ItemCommentReplyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadiusImageView avatarIv;

  @NonNull
  public final TextView beireplyUserName;

  @NonNull
  public final TextView huifu;

  @NonNull
  public final TextView replyContent;

  @NonNull
  public final SwitchIconView replyLike;

  @NonNull
  public final TextView replyLikeNum;

  /**
   * This is the same object as rootView, because bind fills it from the root by cast, not by a
   * lookup.
   */
  @NonNull
  public final LinearLayout replyRootView;

  @NonNull
  public final TextView replyTime;

  @NonNull
  public final TextView replyUserName;

  /**
   * Only bind calls this, and only after all eight id lookups have returned non-null views.
   */
  private ItemCommentReplyBinding(@NonNull LinearLayout rootView,
      @NonNull RadiusImageView avatarIv, @NonNull TextView beireplyUserName,
      @NonNull TextView huifu, @NonNull TextView replyContent, @NonNull SwitchIconView replyLike,
      @NonNull TextView replyLikeNum, @NonNull LinearLayout replyRootView,
      @NonNull TextView replyTime, @NonNull TextView replyUserName) {
    this.rootView = rootView;
    this.avatarIv = avatarIv;
    this.beireplyUserName = beireplyUserName;
    this.huifu = huifu;
    this.replyContent = replyContent;
    this.replyLike = replyLike;
    this.replyLikeNum = replyLikeNum;
    this.replyRootView = replyRootView;
    this.replyTime = replyTime;
    this.replyUserName = replyUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommentReplyBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload inflates with no parent and no attachment, so the caller must add getRoot to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommentReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false. When attachToParent is set, the root is added with
    // addView afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_comment_reply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommentReplyBinding bind(@NonNull View rootView) {
    // Each missing required view breaks out to the error below with its id.
    int id;
    missingId: {
      // If a view with this id exists but is of another class, the assignment throws
      // ClassCastException rather than reaching the missing-view error.
      id = R.id.avatarIv;
      RadiusImageView avatarIv = rootView.findViewById(id);
      if (avatarIv == null) {
        break missingId;
      }

      id = R.id.beireply_userName;
      TextView beireplyUserName = rootView.findViewById(id);
      if (beireplyUserName == null) {
        break missingId;
      }

      id = R.id.huifu;
      TextView huifu = rootView.findViewById(id);
      if (huifu == null) {
        break missingId;
      }

      id = R.id.reply_content;
      TextView replyContent = rootView.findViewById(id);
      if (replyContent == null) {
        break missingId;
      }

      id = R.id.reply_like;
      SwitchIconView replyLike = rootView.findViewById(id);
      if (replyLike == null) {
        break missingId;
      }

      id = R.id.reply_like_num;
      TextView replyLikeNum = rootView.findViewById(id);
      if (replyLikeNum == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, before reply_time and
      // reply_userName are checked.
      LinearLayout replyRootView = (LinearLayout) rootView;

      id = R.id.reply_time;
      TextView replyTime = rootView.findViewById(id);
      if (replyTime == null) {
        break missingId;
      }

      id = R.id.reply_userName;
      TextView replyUserName = rootView.findViewById(id);
      if (replyUserName == null) {
        break missingId;
      }

      return new ItemCommentReplyBinding((LinearLayout) rootView, avatarIv, beireplyUserName,
          huifu, replyContent, replyLike, replyLikeNum, replyRootView, replyTime, replyUserName);
    }
    // For example, with huifu and reply_time both absent, the break at huifu leaves id at
    // R.id.huifu, so only huifu is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
