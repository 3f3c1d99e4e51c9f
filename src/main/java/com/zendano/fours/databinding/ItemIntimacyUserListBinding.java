/*
 * Binds the item_intimacy_user_list layout to typed fields: an avatar image and four text views,
 * plus the root. Every inflation goes through the three-argument inflate, which hands the new tree
 * to bind. bind looks up each child in a fixed order and builds the instance only when none is
 * null; otherwise it throws with the first absent id.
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
import com.xuexiang.xui.widget.imageview.RadiusImageView;

public final class ItemIntimacyUserListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadiusImageView avatarIv;

  /**
   * This is the root view, not a child: bind assigns it by casting rootView, so it equals
   * getRoot().
   */
  @NonNull
  public final LinearLayout intimacyItem;

  @NonNull
  public final TextView intimacyTv;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView relationshipTv;

  @NonNull
  public final TextView serialNumberTv;

  private ItemIntimacyUserListBinding(@NonNull LinearLayout rootView,
      @NonNull RadiusImageView avatarIv, @NonNull LinearLayout intimacyItem,
      @NonNull TextView intimacyTv, @NonNull TextView nameTv, @NonNull TextView relationshipTv,
      @NonNull TextView serialNumberTv) {
    this.rootView = rootView;
    this.avatarIv = avatarIv;
    this.intimacyItem = intimacyItem;
    this.intimacyTv = intimacyTv;
    this.nameTv = nameTv;
    this.relationshipTv = relationshipTv;
    this.serialNumberTv = serialNumberTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIntimacyUserListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attach, the row comes back detached and without layout params derived
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIntimacyUserListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; attachToParent is handled below, and when it is true
    // parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.item_intimacy_user_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIntimacyUserListBinding bind(@NonNull View rootView) {
    int id = R.id.avatarIv;
    // id is reassigned before each lookup so the throw after this block can report the missing
    // view; for example, avatarIv present but intimacyTv absent reports R.id.intimacyTv.
    missingId: {
      RadiusImageView avatarIv = rootView.findViewById(id);
      if (avatarIv == null) {
        break missingId;
      }

      // This cast comes after the avatar check, so a missing avatarIv is reported before a wrong
      // root type could raise ClassCastException.
      LinearLayout intimacyItem = (LinearLayout) rootView;

      id = R.id.intimacyTv;
      TextView intimacyTv = rootView.findViewById(id);
      if (intimacyTv == null) {
        break missingId;
      }

      id = R.id.nameTv;
      TextView nameTv = rootView.findViewById(id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.relationshipTv;
      TextView relationshipTv = rootView.findViewById(id);
      if (relationshipTv == null) {
        break missingId;
      }

      id = R.id.serialNumberTv;
      TextView serialNumberTv = rootView.findViewById(id);
      if (serialNumberTv == null) {
        break missingId;
      }

      return new ItemIntimacyUserListBinding((LinearLayout) rootView, avatarIv, intimacyItem,
          intimacyTv, nameTv, relationshipTv, serialNumberTv);
    }

    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
