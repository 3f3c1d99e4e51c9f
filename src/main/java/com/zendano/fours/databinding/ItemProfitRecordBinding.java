/*
 * Maps the item_profit_record layout to typed fields: four text views plus the root LinearLayout.
 * Callers inflate through either inflate method or pass an existing view to bind. bind finds the
 * children in a fixed order and throws, naming the first one not found, before any instance
 * exists.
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

public final class ItemProfitRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView diamondNumTv;

  @NonNull
  public final TextView nameTv;

  /**
   * Set by bind to the root view itself, so it is the same object that getRoot() returns.
   */
  @NonNull
  public final LinearLayout profitItem;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final TextView typeTv;

  private ItemProfitRecordBinding(@NonNull LinearLayout rootView,
      @NonNull TextView diamondNumTv, @NonNull TextView nameTv,
      @NonNull LinearLayout profitItem, @NonNull TextView timeTv, @NonNull TextView typeTv) {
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
  public static ItemProfitRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProfitRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the root's layout params here; the add below calls parent.addView, so
    // attachToParent true with a null parent fails.
    View root = inflater.inflate(R.layout.item_profit_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProfitRecordBinding bind(@NonNull View rootView) {
    int id = R.id.diamondNumTv;
    // id always holds the view being looked up; if diamondNumTv and nameTv are found but timeTv is
    // not, the break leaves id as R.id.timeTv for the message.
    missingId: {
      TextView diamondNumTv = rootView.findViewById(id);
      if (diamondNumTv == null) {
        break missingId;
      }

      id = R.id.nameTv;
      TextView nameTv = rootView.findViewById(id);
      if (nameTv == null) {
        break missingId;
      }

      // This cast sits after two successful lookups, so a wrong root type surfaces only once those
      // children are confirmed present.
      LinearLayout profitItem = (LinearLayout) rootView;

      id = R.id.timeTv;
      TextView timeTv = rootView.findViewById(id);
      if (timeTv == null) {
        break missingId;
      }

      id = R.id.typeTv;
      TextView typeTv = rootView.findViewById(id);
      if (typeTv == null) {
        break missingId;
      }

      return new ItemProfitRecordBinding((LinearLayout) rootView, diamondNumTv, nameTv, profitItem,
          timeTv, typeTv);
    }

    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
