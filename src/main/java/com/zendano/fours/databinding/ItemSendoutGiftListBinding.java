/*
 * Binds the item_sendout_gift_list layout to typed fields: a nested LinearLayout, a gift icon,
 * four text views, and the root. Either inflate method hands the new tree to bind. bind resolves
 * each child by id in sequence and constructs the instance only after all six lookups return
 * views; otherwise it throws for the first missing one.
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

public final class ItemSendoutGiftListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by id as a descendant, so its absence makes bind throw, unlike fansItem.
   */
  @NonNull
  public final LinearLayout fansGenderbgLL;

  /**
   * Filled by bind with the root itself, so it is the same LinearLayout that getRoot() returns.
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

  private ItemSendoutGiftListBinding(@NonNull LinearLayout rootView,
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
  public static ItemSendoutGiftListBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached row with no layout params derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSendoutGiftListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching yields fitting layout params; the add happens
    // below, so attachToParent true with a null parent fails in addView.
    View root = inflater.inflate(R.layout.item_sendout_gift_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSendoutGiftListBinding bind(@NonNull View rootView) {
    int id = R.id.fansGenderbgLL;
    // id is updated before every lookup so the throw can name the first absent view; for example,
    // a layout lacking priceTv reports R.id.priceTv after the four earlier lookups succeed.
    missingId: {
      LinearLayout fansGenderbgLL = rootView.findViewById(id);
      if (fansGenderbgLL == null) {
        break missingId;
      }

      // The cast comes after the fansGenderbgLL check, so that missing child is reported before a
      // root of the wrong type could raise ClassCastException.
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

      return new ItemSendoutGiftListBinding((LinearLayout) rootView, fansGenderbgLL, fansItem,
          giftIconIv, giftNameTv, giftTimeTv, priceTv, userNameTv);
    }

    // Reached only through a break, with id naming the view that was not found.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
