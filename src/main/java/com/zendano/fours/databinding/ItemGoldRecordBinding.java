/*
 * Holds typed references to the views of the item_gold_record layout, so callers reach them as
 * final fields instead of repeated lookups. Both inflate methods build the view tree and pass it
 * to bind. bind finds each child by id and calls the private constructor only once every lookup
 * succeeds.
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

public final class ItemGoldRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * bind fills this with the root itself, so it is the same object getRoot() returns.
   */
  @NonNull
  public final LinearLayout fansItem;

  @NonNull
  public final TextView goldNumTv;

  @NonNull
  public final TextView ioTv;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView timeTv;

  private ItemGoldRecordBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout fansItem,
      @NonNull TextView goldNumTv, @NonNull TextView ioTv, @NonNull TextView nameTv,
      @NonNull TextView timeTv) {
    this.rootView = rootView;
    this.fansItem = fansItem;
    this.goldNumTv = goldNumTv;
    this.ioTv = ioTv;
    this.nameTv = nameTv;
    this.timeTv = timeTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoldRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoldRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can give the root layout params that fit it; the
    // add happens in the next step, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_gold_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoldRecordBinding bind(@NonNull View rootView) {
    // This cast runs before any lookup, so a root that is not a LinearLayout fails with
    // ClassCastException rather than with the missing-view message.
    LinearLayout fansItem = (LinearLayout) rootView;

    int id = R.id.goldNumTv;
    // Each failed lookup breaks out with id still naming that view; if goldNumTv is found but ioTv
    // is not, id is R.id.ioTv when the throw runs.
    missingId: {
      TextView goldNumTv = rootView.findViewById(id);
      if (goldNumTv == null) {
        break missingId;
      }

      id = R.id.ioTv;
      TextView ioTv = rootView.findViewById(id);
      if (ioTv == null) {
        break missingId;
      }

      id = R.id.nameTv;
      TextView nameTv = rootView.findViewById(id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.timeTv;
      TextView timeTv = rootView.findViewById(id);
      if (timeTv == null) {
        break missingId;
      }

      return new ItemGoldRecordBinding((LinearLayout) rootView, fansItem, goldNumTv, ioTv, nameTv,
          timeTv);
    }

    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
