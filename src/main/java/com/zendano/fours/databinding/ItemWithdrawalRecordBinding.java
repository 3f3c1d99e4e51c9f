/*
 * Gives typed access to the views of the item_withdrawal_record layout. inflate builds the tree
 * and bind fetches each required text view by id, throwing on the first one that is absent.
 * profitItem is the root LinearLayout itself, not a child.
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

public final class ItemWithdrawalRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView diamondNumTv;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final LinearLayout profitItem;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final TextView typeTv;

  private ItemWithdrawalRecordBinding(@NonNull LinearLayout rootView,
      @NonNull TextView diamondNumTv, @NonNull TextView nameTv, @NonNull LinearLayout profitItem,
      @NonNull TextView timeTv, @NonNull TextView typeTv) {
    this.rootView = rootView;
    this.diamondNumTv = diamondNumTv;
    this.nameTv = nameTv;
    this.profitItem = profitItem;
    this.timeTv = timeTv;
    this.typeTv = typeTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWithdrawalRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root without container layout params and unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWithdrawalRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params here. The attach step below calls addView on it, so
    // attachToParent of true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_withdrawal_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWithdrawalRecordBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups go diamondNumTv, nameTv, timeTv, typeTv. With nameTv and typeTv both absent, the
    // message names nameTv.
    missingId: {
      id = R.id.diamondNumTv;
      TextView diamondNumTv = (TextView) rootView.findViewById(id);
      if (diamondNumTv == null) {
        break missingId;
      }

      id = R.id.nameTv;
      TextView nameTv = (TextView) rootView.findViewById(id);
      if (nameTv == null) {
        break missingId;
      }

      // This comes from the root cast with no lookup, so it cannot trigger the missing-view
      // exception. It throws ClassCastException if the root is not a LinearLayout.
      LinearLayout profitItem = (LinearLayout) rootView;

      id = R.id.timeTv;
      TextView timeTv = (TextView) rootView.findViewById(id);
      if (timeTv == null) {
        break missingId;
      }

      id = R.id.typeTv;
      TextView typeTv = (TextView) rootView.findViewById(id);
      if (typeTv == null) {
        break missingId;
      }

      return new ItemWithdrawalRecordBinding((LinearLayout) rootView, diamondNumTv, nameTv,
          profitItem, timeTv, typeTv);
    }
    // id holds the failed id, and getResourceName gives its entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
