/*
 * Gives typed access to the views of the item_task_list layout. inflate builds the tree and calls
 * bind, which fetches each required child by id and fails on the first one that is absent.
 * focusItem is the root LinearLayout itself, so it is never looked up. Every field is final and
 * set only in the constructor.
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

public final class ItemTaskListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView completeTv;

  @NonNull
  public final TextView dailyNameTv;

  @NonNull
  public final TextView experienceTv;

  @NonNull
  public final LinearLayout focusItem;

  @NonNull
  public final AppCompatImageView iconIv;

  private ItemTaskListBinding(@NonNull LinearLayout rootView, @NonNull TextView completeTv,
      @NonNull TextView dailyNameTv, @NonNull TextView experienceTv,
      @NonNull LinearLayout focusItem, @NonNull AppCompatImageView iconIv) {
    this.rootView = rootView;
    this.completeTv = completeTv;
    this.dailyNameTv = dailyNameTv;
    this.experienceTv = experienceTv;
    this.focusItem = focusItem;
    this.iconIv = iconIv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTaskListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTaskListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while the inflater leaves the root detached, so
    // attachToParent of true requires parent to be non-null for the addView call.
    View root = inflater.inflate(R.layout.item_task_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTaskListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The lookups run in field order. If dailyNameTv and iconIv are both absent, the block exits
    // at dailyNameTv and iconIv is never searched.
    missingId: {
      id = R.id.completeTv;
      TextView completeTv = (TextView) rootView.findViewById(id);
      if (completeTv == null) {
        break missingId;
      }

      id = R.id.dailyNameTv;
      TextView dailyNameTv = (TextView) rootView.findViewById(id);
      if (dailyNameTv == null) {
        break missingId;
      }

      id = R.id.experienceTv;
      TextView experienceTv = (TextView) rootView.findViewById(id);
      if (experienceTv == null) {
        break missingId;
      }

      // This sits between two checks but needs none, because it is the root cast. A missing iconIv
      // therefore still reports iconIv's own name.
      LinearLayout focusItem = (LinearLayout) rootView;

      id = R.id.iconIv;
      AppCompatImageView iconIv = (AppCompatImageView) rootView.findViewById(id);
      if (iconIv == null) {
        break missingId;
      }

      return new ItemTaskListBinding((LinearLayout) rootView, completeTv, dailyNameTv,
          experienceTv, focusItem, iconIv);
    }
    // id still holds the failed lookup's id, and getResourceName turns it into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
