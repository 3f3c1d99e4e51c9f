/*
 * Gives typed access to the item_received_gift_list layout: a nested LinearLayout, a gift icon,
 * four text views, and the root. Both inflate methods inflate the layout and pass the tree to
 * bind. bind looks up six children in a fixed order and builds the instance only once all six are
 * present; otherwise it throws naming the first id not found.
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

public final class ItemReceivedGiftListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Unlike fansItem, this is a real descendant found by id, so a layout without it makes bind
   * throw.
   */
  @NonNull
  public final LinearLayout fansGenderbgLL;

  /**
   * bind sets this to the root view, so it and getRoot() refer to the same object.
   */
  @NonNull
  public final LinearLayout fansItem;

  @NonNull
  public final AppCompatImageView giftIconIv;

  @NonNull
  public final TextView giftNameTv;

  @NonNull
  public final TextView giftTimeTv;

  @NonNull
  public final TextView priceTv;

  @NonNull
  public final TextView userNameTv;

  private ItemReceivedGiftListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout fansGenderbgLL, @NonNull LinearLayout fansItem,
      @NonNull AppCompatImageView giftIconIv, @NonNull TextView giftNameTv,
      @NonNull TextView giftTimeTv, @NonNull TextView priceTv, @NonNull TextView userNameTv) {
    this.rootView = rootView;
    this.fansGenderbgLL = fansGenderbgLL;
    this.fansItem = fansItem;
    this.giftIconIv = giftIconIv;
    this.giftNameTv = giftNameTv;
    this.giftTimeTv = giftTimeTv;
    this.priceTv = priceTv;
    this.userNameTv = userNameTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReceivedGiftListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReceivedGiftListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root receives matching layout params; the manual add below
    // requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_received_gift_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReceivedGiftListBinding bind(@NonNull View rootView) {
    int id = R.id.fansGenderbgLL;
    // A null from any lookup breaks to the throw with id still set to that view; if every child up
    // to giftNameTv is found but giftTimeTv is absent, the message names R.id.giftTimeTv.
    missingId: {
      LinearLayout fansGenderbgLL = rootView.findViewById(id);
      if (fansGenderbgLL == null) {
        break missingId;
      }

      // The root is cast after the first lookup, so a missing fansGenderbgLL is reported before a
      // wrong root type could cause ClassCastException.
      LinearLayout fansItem = (LinearLayout) rootView;

      id = R.id.giftIconIv;
      AppCompatImageView giftIconIv = rootView.findViewById(id);
      if (giftIconIv == null) {
        break missingId;
      }

      id = R.id.giftNameTv;
      TextView giftNameTv = rootView.findViewById(id);
      if (giftNameTv == null) {
        break missingId;
      }

      id = R.id.giftTimeTv;
      TextView giftTimeTv = rootView.findViewById(id);
      if (giftTimeTv == null) {
        break missingId;
      }

      id = R.id.priceTv;
      TextView priceTv = rootView.findViewById(id);
      if (priceTv == null) {
        break missingId;
      }

      id = R.id.userNameTv;
      TextView userNameTv = rootView.findViewById(id);
      if (userNameTv == null) {
        break missingId;
      }

      return new ItemReceivedGiftListBinding((LinearLayout) rootView, fansGenderbgLL, fansItem,
          giftIconIv, giftNameTv, giftTimeTv, priceTv, userNameTv);
    }

    // getResourceName converts the failing int id into its readable package:type/entry name for
    // the exception text.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
