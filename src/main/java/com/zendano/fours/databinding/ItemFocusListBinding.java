/*
 * Wraps one inflated item_focus_list row so its age, attribute, name, avatar, gender, more and
 * realname views can be reached through final typed fields. Either inflate overload produces the
 * row tree and hands the root to bind, and bind may also receive a tree inflated elsewhere. bind
 * resolves nine children by id, takes focusItem from the root by cast, and only then constructs
 * the binding. Any absent child stops construction with a NullPointerException that names the
 * first missing id.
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

public final class ItemFocusListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView focusAgeTv;

  @NonNull
  public final TextView focusAttributeTv;

  /**
   * This is looked up by id like the other children, so it is a view inside the tree, separate
   * from focusItem unless the root itself has this id.
   */
  @NonNull
  public final LinearLayout focusAttributebgLl;

  @NonNull
  public final RadiusImageView focusAvatarIv;

  @NonNull
  public final AppCompatImageView focusGenderIV;

  @NonNull
  public final LinearLayout focusGenderbgLL;

  /**
   * This is never searched for: bind casts the root into this field, so it is the object getRoot
   * returns.
   */
  @NonNull
  public final LinearLayout focusItem;

  @NonNull
  public final AppCompatImageView focusMoreIv;

  @NonNull
  public final TextView focusNameTv;

  @NonNull
  public final AppCompatImageView focusRealnameIv;

  /**
   * The constructor is private and receives only views that bind has confirmed are non-null, so
   * none of the public fields can hold null.
   */
  private ItemFocusListBinding(@NonNull LinearLayout rootView, @NonNull TextView focusAgeTv,
      @NonNull TextView focusAttributeTv, @NonNull LinearLayout focusAttributebgLl,
      @NonNull RadiusImageView focusAvatarIv, @NonNull AppCompatImageView focusGenderIV,
      @NonNull LinearLayout focusGenderbgLL, @NonNull LinearLayout focusItem,
      @NonNull AppCompatImageView focusMoreIv, @NonNull TextView focusNameTv,
      @NonNull AppCompatImageView focusRealnameIv) {
    this.rootView = rootView;
    this.focusAgeTv = focusAgeTv;
    this.focusAttributeTv = focusAttributeTv;
    this.focusAttributebgLl = focusAttributebgLl;
    this.focusAvatarIv = focusAvatarIv;
    this.focusGenderIV = focusGenderIV;
    this.focusGenderbgLL = focusGenderbgLL;
    this.focusItem = focusItem;
    this.focusMoreIv = focusMoreIv;
    this.focusNameTv = focusNameTv;
    this.focusRealnameIv = focusRealnameIv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFocusListBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated with no parent, so it gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFocusListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag given to the inflater is always false, and attaching happens through addView
    // below. That step needs parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_focus_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a LinearLayout holding all nine child ids. A view found under one of these
   * ids with the wrong class throws ClassCastException at its assignment.
   */
  @NonNull
  public static ItemFocusListBinding bind(@NonNull View rootView) {
    // Each missing required view breaks out to the error below with its id.
    int id;
    missingId: {
      // Checks run top to bottom, and the first failure exits, so with focusAvatarIv and
      // focusMoreIv both missing, only focusAvatarIv is reported.
      id = R.id.focusAgeTv;
      TextView focusAgeTv = rootView.findViewById(id);
      if (focusAgeTv == null) {
        break missingId;
      }

      id = R.id.focusAttributeTv;
      TextView focusAttributeTv = rootView.findViewById(id);
      if (focusAttributeTv == null) {
        break missingId;
      }

      id = R.id.focusAttributebgLl;
      LinearLayout focusAttributebgLl = rootView.findViewById(id);
      if (focusAttributebgLl == null) {
        break missingId;
      }

      id = R.id.focusAvatarIv;
      RadiusImageView focusAvatarIv = rootView.findViewById(id);
      if (focusAvatarIv == null) {
        break missingId;
      }

      id = R.id.focusGenderIV;
      AppCompatImageView focusGenderIV = rootView.findViewById(id);
      if (focusGenderIV == null) {
        break missingId;
      }

      id = R.id.focusGenderbgLL;
      LinearLayout focusGenderbgLL = rootView.findViewById(id);
      if (focusGenderbgLL == null) {
        break missingId;
      }

      // No lookup happens here, so id keeps R.id.focusGenderbgLL. A non-LinearLayout root throws
      // ClassCastException at this cast before the remaining lookups.
      LinearLayout focusItem = (LinearLayout) rootView;

      id = R.id.focusMoreIv;
      AppCompatImageView focusMoreIv = rootView.findViewById(id);
      if (focusMoreIv == null) {
        break missingId;
      }

      id = R.id.focusNameTv;
      TextView focusNameTv = rootView.findViewById(id);
      if (focusNameTv == null) {
        break missingId;
      }

      id = R.id.focusRealnameIv;
      AppCompatImageView focusRealnameIv = rootView.findViewById(id);
      if (focusRealnameIv == null) {
        break missingId;
      }

      return new ItemFocusListBinding((LinearLayout) rootView, focusAgeTv, focusAttributeTv,
          focusAttributebgLl, focusAvatarIv, focusGenderIV, focusGenderbgLL, focusItem,
          focusMoreIv, focusNameTv, focusRealnameIv);
    }
    // This is reached only by a break, with id left at the failed lookup's value, which
    // getResourceName converts to a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
