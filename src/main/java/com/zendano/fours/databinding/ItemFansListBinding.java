/*
 * Maps one inflated item_fans_list row onto typed fields for its text views, image views and
 * background containers. inflate builds the row and passes its root to bind. bind resolves nine
 * children by id in a fixed order, reuses the root for fansItem, and constructs the binding only
 * when none is missing. Instances are immutable and tied to the one row tree they were bound on.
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

public final class ItemFansListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView fansAgeTv;

  @NonNull
  public final TextView fansAttributeTv;

  /**
   * Because this is found by its own id, it may be any LinearLayout in the tree, including the
   * root if the root carries that id.
   */
  @NonNull
  public final LinearLayout fansAttributebgLl;

  @NonNull
  public final RadiusImageView fansAvatarIv;

  @NonNull
  public final AppCompatImageView fansGenderIV;

  @NonNull
  public final LinearLayout fansGenderbgLL;

  /**
   * This is the root itself, set by cast in bind, so rootView and this field refer to one object.
   */
  @NonNull
  public final LinearLayout fansItem;

  @NonNull
  public final AppCompatImageView fansMoreIv;

  @NonNull
  public final TextView fansNameTv;

  @NonNull
  public final AppCompatImageView fansRealnameIv;

  /**
   * The constructor is reachable only through bind, which has already null-checked every view
   * passed in.
   */
  private ItemFansListBinding(@NonNull LinearLayout rootView, @NonNull TextView fansAgeTv,
      @NonNull TextView fansAttributeTv, @NonNull LinearLayout fansAttributebgLl,
      @NonNull RadiusImageView fansAvatarIv, @NonNull AppCompatImageView fansGenderIV,
      @NonNull LinearLayout fansGenderbgLL, @NonNull LinearLayout fansItem,
      @NonNull AppCompatImageView fansMoreIv, @NonNull TextView fansNameTv,
      @NonNull AppCompatImageView fansRealnameIv) {
    this.rootView = rootView;
    this.fansAgeTv = fansAgeTv;
    this.fansAttributeTv = fansAttributeTv;
    this.fansAttributebgLl = fansAttributebgLl;
    this.fansAvatarIv = fansAvatarIv;
    this.fansGenderIV = fansGenderIV;
    this.fansGenderbgLL = fansGenderbgLL;
    this.fansItem = fansItem;
    this.fansMoreIv = fansMoreIv;
    this.fansNameTv = fansNameTv;
    this.fansRealnameIv = fansRealnameIv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFansListBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes have no container to apply to, and the root
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFansListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This inflates detached, so the attach step below is separate. If attachToParent is true and
    // parent is null, the call throws at addView.
    View root = inflater.inflate(R.layout.item_fans_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFansListBinding bind(@NonNull View rootView) {
    // Each missing required view breaks out to the error below with its id.
    int id;
    missingId: {
      // The order of these checks decides which id the error names. With fansAgeTv and fansNameTv
      // both absent, fansAgeTv is reported.
      id = R.id.fansAgeTv;
      TextView fansAgeTv = rootView.findViewById(id);
      if (fansAgeTv == null) {
        break missingId;
      }

      id = R.id.fansAttributeTv;
      TextView fansAttributeTv = rootView.findViewById(id);
      if (fansAttributeTv == null) {
        break missingId;
      }

      id = R.id.fansAttributebgLl;
      LinearLayout fansAttributebgLl = rootView.findViewById(id);
      if (fansAttributebgLl == null) {
        break missingId;
      }

      id = R.id.fansAvatarIv;
      RadiusImageView fansAvatarIv = rootView.findViewById(id);
      if (fansAvatarIv == null) {
        break missingId;
      }

      id = R.id.fansGenderIV;
      AppCompatImageView fansGenderIV = rootView.findViewById(id);
      if (fansGenderIV == null) {
        break missingId;
      }

      id = R.id.fansGenderbgLL;
      LinearLayout fansGenderbgLL = rootView.findViewById(id);
      if (fansGenderbgLL == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails here with ClassCastException, before the last
      // three lookups run.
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

      id = R.id.fansRealnameIv;
      AppCompatImageView fansRealnameIv = rootView.findViewById(id);
      if (fansRealnameIv == null) {
        break missingId;
      }

      return new ItemFansListBinding((LinearLayout) rootView, fansAgeTv, fansAttributeTv,
          fansAttributebgLl, fansAvatarIv, fansGenderIV, fansGenderbgLL, fansItem, fansMoreIv,
          fansNameTv, fansRealnameIv);
    }
    // This code runs only after a break, because a successful pass returns from inside the block
    // above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
