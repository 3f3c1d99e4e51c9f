/*
 * Binds the item_block_list layout, a LinearLayout root with an avatar image, two text views, a
 * LinearLayout and an image view found by id. inflate creates the tree and calls bind. bind can
 * also wrap a tree the caller already holds, such as one being reused, and fills every field
 * without further lookups. The root is stored twice, as rootView and as fansItem, so both
 * getRoot() and fansItem reach the same view.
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

public final class ItemBlockListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadiusImageView blockAvatarIv;

  @NonNull
  public final TextView blockTime;

  @NonNull
  public final LinearLayout fansGenderbgLL;

  /**
   * Not looked up by id; bind fills it with the root view itself.
   */
  @NonNull
  public final LinearLayout fansItem;

  @NonNull
  public final AppCompatImageView fansMoreIv;

  @NonNull
  public final TextView fansNameTv;

  private ItemBlockListBinding(@NonNull LinearLayout rootView,
      @NonNull RadiusImageView blockAvatarIv, @NonNull TextView blockTime,
      @NonNull LinearLayout fansGenderbgLL, @NonNull LinearLayout fansItem,
      @NonNull AppCompatImageView fansMoreIv, @NonNull TextView fansNameTv) {
    this.rootView = rootView;
    this.blockAvatarIv = blockAvatarIv;
    this.blockTime = blockTime;
    this.fansGenderbgLL = fansGenderbgLL;
    this.fansItem = fansItem;
    this.fansMoreIv = fansMoreIv;
    this.fansNameTv = fansNameTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBlockListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBlockListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the parent only sets layout params. When attachToParent is true the
    // view is added below, and then parent must not be null.
    View root = inflater.inflate(R.layout.item_block_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBlockListBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before searching, so a break carries the failing id out of the block. The
    // order is blockAvatarIv, blockTime, fansGenderbgLL, fansMoreIv, fansNameTv; for example, if
    // blockTime is absent, the later three are never searched and the error names blockTime.
    missingId: {
      id = R.id.blockAvatarIv;
      RadiusImageView blockAvatarIv = rootView.findViewById(id);
      if (blockAvatarIv == null) {
        break missingId;
      }

      id = R.id.blockTime;
      TextView blockTime = rootView.findViewById(id);
      if (blockTime == null) {
        break missingId;
      }

      id = R.id.fansGenderbgLL;
      LinearLayout fansGenderbgLL = rootView.findViewById(id);
      if (fansGenderbgLL == null) {
        break missingId;
      }

      // The root needs no lookup, but this cast throws ClassCastException if the layout's root is
      // not a LinearLayout.
      LinearLayout fansItem = (LinearLayout) rootView;

      id = R.id.fansMoreIv;
      AppCompatImageView fansMoreIv = rootView.findViewById(id);
      if (fansMoreIv == null) {
        break missingId;
      }

      id = R.id.fansNameTv;
      TextView fansNameTv = rootView.findViewById(id);
      if (fansNameTv == null) {
        break missingId;
      }

      // The same root object is passed as both rootView and fansItem.
      return new ItemBlockListBinding((LinearLayout) rootView, blockAvatarIv, blockTime,
          fansGenderbgLL, fansItem, fansMoreIv, fansNameTv);
    }
    // Builds the NullPointerException text from the resource name of the first view not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
