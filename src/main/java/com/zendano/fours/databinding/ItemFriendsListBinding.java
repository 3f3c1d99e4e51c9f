/*
 * Holds the views of one inflated item_friends_list row in final typed fields, so callers can set
 * them without repeated searches. inflate creates the row and passes its root to bind, and bind
 * can also be handed an existing tree. bind looks up nine children by id in a fixed order, assigns
 * the root itself to friendsItem, and constructs the binding only after every lookup has
 * succeeded. Each instance stays tied to the single tree it was bound on.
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

public final class ItemFriendsListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView friendsAgeTv;

  @NonNull
  public final TextView friendsAttributeTv;

  /**
   * This is resolved through findViewById, which also matches the view it is called on, so it
   * could be the root only if the root carries this id.
   */
  @NonNull
  public final LinearLayout friendsAttributebgLl;

  @NonNull
  public final RadiusImageView friendsAvatarIv;

  @NonNull
  public final AppCompatImageView friendsGenderIV;

  @NonNull
  public final LinearLayout friendsGenderbgLL;

  /**
   * This is filled by casting the root in bind, so it is identical to the object getRoot returns.
   */
  @NonNull
  public final LinearLayout friendsItem;

  @NonNull
  public final AppCompatImageView friendsMoreIv;

  @NonNull
  public final TextView friendsNameTv;

  @NonNull
  public final AppCompatImageView friendsRealnameIv;

  /**
   * The constructor is private, and its only caller is bind, which passes it views that have each
   * passed a null check.
   */
  private ItemFriendsListBinding(@NonNull LinearLayout rootView, @NonNull TextView friendsAgeTv,
      @NonNull TextView friendsAttributeTv, @NonNull LinearLayout friendsAttributebgLl,
      @NonNull RadiusImageView friendsAvatarIv, @NonNull AppCompatImageView friendsGenderIV,
      @NonNull LinearLayout friendsGenderbgLL, @NonNull LinearLayout friendsItem,
      @NonNull AppCompatImageView friendsMoreIv, @NonNull TextView friendsNameTv,
      @NonNull AppCompatImageView friendsRealnameIv) {
    this.rootView = rootView;
    this.friendsAgeTv = friendsAgeTv;
    this.friendsAttributeTv = friendsAttributeTv;
    this.friendsAttributebgLl = friendsAttributebgLl;
    this.friendsAvatarIv = friendsAvatarIv;
    this.friendsGenderIV = friendsGenderIV;
    this.friendsGenderbgLL = friendsGenderbgLL;
    this.friendsItem = friendsItem;
    this.friendsMoreIv = friendsMoreIv;
    this.friendsNameTv = friendsNameTv;
    this.friendsRealnameIv = friendsRealnameIv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFriendsListBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload calls the three-argument inflate with a null parent and no attach, so the row
    // gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFriendsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is handed to the inflater only for layout params, and attaching is done separately. A
    // true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_friends_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a LinearLayout containing the nine child ids, because the cast at friendsItem
   * throws ClassCastException for any other root type.
   */
  @NonNull
  public static ItemFriendsListBinding bind(@NonNull View rootView) {
    // Each missing required view breaks out to the error below with its id.
    int id;
    missingId: {
      // The lookup order fixes which id the error reports. If friendsAttributeTv and
      // friendsRealnameIv are both missing, the break at friendsAttributeTv names it and the later
      // check never runs.
      id = R.id.friendsAgeTv;
      TextView friendsAgeTv = rootView.findViewById(id);
      if (friendsAgeTv == null) {
        break missingId;
      }

      id = R.id.friendsAttributeTv;
      TextView friendsAttributeTv = rootView.findViewById(id);
      if (friendsAttributeTv == null) {
        break missingId;
      }

      id = R.id.friendsAttributebgLl;
      LinearLayout friendsAttributebgLl = rootView.findViewById(id);
      if (friendsAttributebgLl == null) {
        break missingId;
      }

      id = R.id.friendsAvatarIv;
      RadiusImageView friendsAvatarIv = rootView.findViewById(id);
      if (friendsAvatarIv == null) {
        break missingId;
      }

      id = R.id.friendsGenderIV;
      AppCompatImageView friendsGenderIV = rootView.findViewById(id);
      if (friendsGenderIV == null) {
        break missingId;
      }

      id = R.id.friendsGenderbgLL;
      LinearLayout friendsGenderbgLL = rootView.findViewById(id);
      if (friendsGenderbgLL == null) {
        break missingId;
      }

      // The cast here does not update id. If the root is not a LinearLayout, ClassCastException is
      // thrown before friendsMoreIv, friendsNameTv and friendsRealnameIv are looked up.
      LinearLayout friendsItem = (LinearLayout) rootView;

      id = R.id.friendsMoreIv;
      AppCompatImageView friendsMoreIv = rootView.findViewById(id);
      if (friendsMoreIv == null) {
        break missingId;
      }

      id = R.id.friendsNameTv;
      TextView friendsNameTv = rootView.findViewById(id);
      if (friendsNameTv == null) {
        break missingId;
      }

      id = R.id.friendsRealnameIv;
      AppCompatImageView friendsRealnameIv = rootView.findViewById(id);
      if (friendsRealnameIv == null) {
        break missingId;
      }

      return new ItemFriendsListBinding((LinearLayout) rootView, friendsAgeTv, friendsAttributeTv,
          friendsAttributebgLl, friendsAvatarIv, friendsGenderIV, friendsGenderbgLL, friendsItem,
          friendsMoreIv, friendsNameTv, friendsRealnameIv);
    }
    // id holds the value assigned just before the failed lookup, so the exception message names
    // exactly that view in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
