/*
 * Gives typed access to the views of one item_daily_list row: three text views, an icon and the
 * row root. inflate creates the tree, and bind checks that each child id resolves before
 * constructing the binding. A missing child ends in a NullPointerException that names its id.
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

public final class ItemDailyListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView completeTv;

  @NonNull
  public final TextView dailyNameTv;

  @NonNull
  public final TextView experienceTv;

  /**
   * This is an alias of the root, filled by cast in bind; there is no separate lookup for
   * focusItem.
   */
  @NonNull
  public final LinearLayout focusItem;

  @NonNull
  public final AppCompatImageView iconIv;

  private ItemDailyListBinding(@NonNull LinearLayout rootView, @NonNull TextView completeTv,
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
  public static ItemDailyListBinding inflate(@NonNull LayoutInflater inflater) {
    // This leaves the root detached and without layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDailyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here. A true attachToParent then calls addView, so it
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.item_daily_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a LinearLayout and must contain all four child ids. iconIv is checked last,
   * after the cast.
   */
  @NonNull
  public static ItemDailyListBinding bind(@NonNull View rootView) {
    // Each missing required view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.completeTv;
      TextView completeTv = rootView.findViewById(id);
      if (completeTv == null) {
        break missingId;
      }

      id = R.id.dailyNameTv;
      TextView dailyNameTv = rootView.findViewById(id);
      if (dailyNameTv == null) {
        break missingId;
      }

      id = R.id.experienceTv;
      TextView experienceTv = rootView.findViewById(id);
      if (experienceTv == null) {
        break missingId;
      }

      // A root of another type throws ClassCastException here, before iconIv is looked up, so that
      // case never reaches the missing-view message.
      LinearLayout focusItem = (LinearLayout) rootView;

      id = R.id.iconIv;
      AppCompatImageView iconIv = rootView.findViewById(id);
      if (iconIv == null) {
        break missingId;
      }

      return new ItemDailyListBinding((LinearLayout) rootView, completeTv, dailyNameTv,
          experienceTv, focusItem, iconIv);
    }
    // This names the id of the first lookup that failed. For example, if completeTv and iconIv are
    // both missing, it reports completeTv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
