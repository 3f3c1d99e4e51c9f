/*
 * Gives typed access to the views of the item_visitor_list layout. inflate builds the tree and
 * passes it to bind, which looks up each required child by id and throws on the first one that is
 * absent. Three fields are LinearLayouts: focusAttributebgLl and visitorGenderbgLL are children
 * found by id, while focusItem is the root. Every field is final and is set once, in the
 * constructor.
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

public final class ItemVisitorListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout focusAttributebgLl;

  /**
   * The same object as rootView, taken from the root cast.
   */
  @NonNull
  public final LinearLayout focusItem;

  @NonNull
  public final RadiusImageView visitorAvatarIv;

  @NonNull
  public final AppCompatImageView visitorGenderIV;

  @NonNull
  public final LinearLayout visitorGenderbgLL;

  @NonNull
  public final TextView visitorNameTv;

  @NonNull
  public final TextView visitorTimeTv;

  private ItemVisitorListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout focusAttributebgLl, @NonNull LinearLayout focusItem,
      @NonNull RadiusImageView visitorAvatarIv, @NonNull AppCompatImageView visitorGenderIV,
      @NonNull LinearLayout visitorGenderbgLL, @NonNull TextView visitorNameTv,
      @NonNull TextView visitorTimeTv) {
    this.rootView = rootView;
    this.focusAttributebgLl = focusAttributebgLl;
    this.focusItem = focusItem;
    this.visitorAvatarIv = visitorAvatarIv;
    this.visitorGenderIV = visitorGenderIV;
    this.visitorGenderbgLL = visitorGenderbgLL;
    this.visitorNameTv = visitorNameTv;
    this.visitorTimeTv = visitorTimeTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVisitorListBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVisitorListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for layout params only. Attaching happens on the next line, so an
    // attachToParent of true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_visitor_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVisitorListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // A break leaves id on the lookup that failed. If visitorGenderIV and visitorNameTv are both
    // absent, the message names visitorGenderIV because it is checked first.
    missingId: {
      id = R.id.focusAttributebgLl;
      LinearLayout focusAttributebgLl = (LinearLayout) rootView.findViewById(id);
      if (focusAttributebgLl == null) {
        break missingId;
      }

      // This needs no id or null check, because the root is the item. The cast throws
      // ClassCastException if the layout's root is not a LinearLayout.
      LinearLayout focusItem = (LinearLayout) rootView;

      id = R.id.visitorAvatarIv;
      RadiusImageView visitorAvatarIv = (RadiusImageView) rootView.findViewById(id);
      if (visitorAvatarIv == null) {
        break missingId;
      }

      // The id name differs in case from visitorGenderbgLL's, and the two are separate lookups.
      id = R.id.visitorGenderIV;
      AppCompatImageView visitorGenderIV = (AppCompatImageView) rootView.findViewById(id);
      if (visitorGenderIV == null) {
        break missingId;
      }

      id = R.id.visitorGenderbgLL;
      LinearLayout visitorGenderbgLL = (LinearLayout) rootView.findViewById(id);
      if (visitorGenderbgLL == null) {
        break missingId;
      }

      id = R.id.visitorNameTv;
      TextView visitorNameTv = (TextView) rootView.findViewById(id);
      if (visitorNameTv == null) {
        break missingId;
      }

      id = R.id.visitorTimeTv;
      TextView visitorTimeTv = (TextView) rootView.findViewById(id);
      if (visitorTimeTv == null) {
        break missingId;
      }

      return new ItemVisitorListBinding((LinearLayout) rootView, focusAttributebgLl, focusItem,
          visitorAvatarIv, visitorGenderIV, visitorGenderbgLL, visitorNameTv, visitorTimeTv);
    }
    // getResourceName maps the failed id to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
