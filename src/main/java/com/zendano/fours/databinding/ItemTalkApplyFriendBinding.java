/*
 * Gives typed access to the views of the item_talk_apply_friend layout, so callers can reach them
 * without doing their own lookups. Either inflate overload builds the view tree and passes its
 * root to bind. bind finds each required child by id, stops at the first one that is absent, and
 * passes the rest to the private constructor. The root must be a LinearLayout, and topicItem is
 * that same root object rather than a child of it.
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
import com.xuexiang.xui.widget.imageview.RadiusImageView;
import com.xuexiang.xui.widget.textview.supertextview.SuperButton;

public final class ItemTalkApplyFriendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addCotent;

  @NonNull
  public final TextView addTimeTv;

  @NonNull
  public final RadiusImageView applyAvatarIv;

  @NonNull
  public final SuperButton applyBtn;

  @NonNull
  public final TextView applyNameTv;

  @NonNull
  public final AppCompatImageView applyRealnameIv;

  /**
   * The same object as rootView, because bind takes it from the root cast and not from a child
   * lookup.
   */
  @NonNull
  public final LinearLayout topicItem;

  private ItemTalkApplyFriendBinding(@NonNull LinearLayout rootView, @NonNull TextView addCotent,
      @NonNull TextView addTimeTv, @NonNull RadiusImageView applyAvatarIv,
      @NonNull SuperButton applyBtn, @NonNull TextView applyNameTv,
      @NonNull AppCompatImageView applyRealnameIv, @NonNull LinearLayout topicItem) {
    this.rootView = rootView;
    this.addCotent = addCotent;
    this.addTimeTv = addTimeTv;
    this.applyAvatarIv = applyAvatarIv;
    this.applyBtn = applyBtn;
    this.applyNameTv = applyNameTv;
    this.applyRealnameIv = applyRealnameIv;
    this.topicItem = topicItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTalkApplyFriendBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTalkApplyFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build matching layout params while false keeps it detached,
    // so attaching is done on the next line and an attachToParent of true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_talk_apply_friend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTalkApplyFriendBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each check stores its id before looking it up. For example, with both applyAvatarIv and
    // applyBtn absent, the checks stop at applyAvatarIv because it comes first, and that is the
    // name reported.
    missingId: {
      id = R.id.addCotent;
      TextView addCotent = (TextView) rootView.findViewById(id);
      if (addCotent == null) {
        break missingId;
      }

      id = R.id.addTimeTv;
      TextView addTimeTv = (TextView) rootView.findViewById(id);
      if (addTimeTv == null) {
        break missingId;
      }

      id = R.id.applyAvatarIv;
      RadiusImageView applyAvatarIv = (RadiusImageView) rootView.findViewById(id);
      if (applyAvatarIv == null) {
        break missingId;
      }

      id = R.id.applyBtn;
      SuperButton applyBtn = (SuperButton) rootView.findViewById(id);
      if (applyBtn == null) {
        break missingId;
      }

      id = R.id.applyNameTv;
      TextView applyNameTv = (TextView) rootView.findViewById(id);
      if (applyNameTv == null) {
        break missingId;
      }

      id = R.id.applyRealnameIv;
      AppCompatImageView applyRealnameIv = (AppCompatImageView) rootView.findViewById(id);
      if (applyRealnameIv == null) {
        break missingId;
      }

      // This needs no lookup or null check, but the cast throws ClassCastException if the layout's
      // root is not a LinearLayout.
      LinearLayout topicItem = (LinearLayout) rootView;

      return new ItemTalkApplyFriendBinding((LinearLayout) rootView, addCotent, addTimeTv,
          applyAvatarIv, applyBtn, applyNameTv, applyRealnameIv, topicItem);
    }
    // getResourceName returns the package:type/entry form, so the message names the view instead
    // of showing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
