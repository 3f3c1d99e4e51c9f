/*
 * Gives typed access to the views of the item_vip_record layout. Either inflate overload builds
 * the tree and hands the root to bind. bind fetches each required text view by id and throws on
 * the first one that is absent. fansItem is the root LinearLayout itself.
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

public final class ItemVipRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final LinearLayout fansItem;

  @NonNull
  public final TextView ioTv;

  @NonNull
  public final TextView priceNumTv;

  @NonNull
  public final TextView timeTv;

  private ItemVipRecordBinding(@NonNull LinearLayout rootView, @NonNull TextView contentTv,
      @NonNull LinearLayout fansItem, @NonNull TextView ioTv, @NonNull TextView priceNumTv,
      @NonNull TextView timeTv) {
    this.rootView = rootView;
    this.contentTv = contentTv;
    this.fansItem = fansItem;
    this.ioTv = ioTv;
    this.priceNumTv = priceNumTv;
    this.timeTv = timeTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVipRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // The null parent leaves the root without container layout params and unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVipRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params at inflation. The addView below attaches the root
    // when asked, so it needs a non-null parent.
    View root = inflater.inflate(R.layout.item_vip_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVipRecordBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Checks run in the order contentTv, ioTv, priceNumTv, timeTv. With ioTv and timeTv both
    // absent, the exception names ioTv.
    missingId: {
      id = R.id.contentTv;
      TextView contentTv = (TextView) rootView.findViewById(id);
      if (contentTv == null) {
        break missingId;
      }

      // This is the root reused through a cast, so it skips the id lookup and null check. A root
      // that is not a LinearLayout throws ClassCastException here.
      LinearLayout fansItem = (LinearLayout) rootView;

      id = R.id.ioTv;
      TextView ioTv = (TextView) rootView.findViewById(id);
      if (ioTv == null) {
        break missingId;
      }

      id = R.id.priceNumTv;
      TextView priceNumTv = (TextView) rootView.findViewById(id);
      if (priceNumTv == null) {
        break missingId;
      }

      id = R.id.timeTv;
      TextView timeTv = (TextView) rootView.findViewById(id);
      if (timeTv == null) {
        break missingId;
      }

      return new ItemVipRecordBinding((LinearLayout) rootView, contentTv, fansItem, ioTv,
          priceNumTv, timeTv);
    }
    // id holds the id of the failed lookup, and getResourceName gives its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
