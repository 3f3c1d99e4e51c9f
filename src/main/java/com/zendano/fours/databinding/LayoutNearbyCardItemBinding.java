/*
 * Binds the layout_nearby_card_item resource, whose root is a LinearLayout, to fourteen typed
 * child-view fields. The inflate overloads create the tree and hand its root to bind. bind
 * resolves each id in order and builds an instance through the private constructor only when all
 * fourteen are found. Otherwise it throws a NullPointerException carrying the name of the first
 * absent id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zendano.fours.R;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

public final class LayoutNearbyCardItemBinding implements ViewBinding {
  /**
   * Returned by getRoot. Its LinearLayout type rests on the cast performed in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView ageTv;

  @NonNull
  public final RecyclerView albumRv;

  @NonNull
  public final TextView attributeTv;

  @NonNull
  public final LinearLayout attributebgLl;

  @NonNull
  public final RadiusImageView avatarIv;

  @NonNull
  public final AppCompatImageView genderIV;

  @NonNull
  public final LinearLayout genderbgLL;

  @NonNull
  public final TextView locationTv;

  @NonNull
  public final TextView nicknameTv;

  @NonNull
  public final TextView onlinetimeTv;

  @NonNull
  public final AppCompatImageView realnamelogoIv;

  @NonNull
  public final TextView signatureTv;

  @NonNull
  public final AppCompatImageView splitIv;

  @NonNull
  public final AppCompatImageView viplogoIv;

  /**
   * Only bind calls this, after checking that none of its arguments is null.
   */
  private LayoutNearbyCardItemBinding(@NonNull LinearLayout rootView, @NonNull TextView ageTv,
      @NonNull RecyclerView albumRv, @NonNull TextView attributeTv,
      @NonNull LinearLayout attributebgLl, @NonNull RadiusImageView avatarIv,
      @NonNull AppCompatImageView genderIV, @NonNull LinearLayout genderbgLL,
      @NonNull TextView locationTv, @NonNull TextView nicknameTv, @NonNull TextView onlinetimeTv,
      @NonNull AppCompatImageView realnamelogoIv, @NonNull TextView signatureTv,
      @NonNull AppCompatImageView splitIv, @NonNull AppCompatImageView viplogoIv) {
    this.rootView = rootView;
    this.ageTv = ageTv;
    this.albumRv = albumRv;
    this.attributeTv = attributeTv;
    this.attributebgLl = attributebgLl;
    this.avatarIv = avatarIv;
    this.genderIV = genderIV;
    this.genderbgLL = genderbgLL;
    this.locationTv = locationTv;
    this.nicknameTv = nicknameTv;
    this.onlinetimeTv = onlinetimeTv;
    this.realnamelogoIv = realnamelogoIv;
    this.signatureTv = signatureTv;
    this.splitIv = splitIv;
    this.viplogoIv = viplogoIv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNearbyCardItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNearbyCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached so that the returned view is this layout's root. The optional
    // parent only provides layout params here; attaching is done by the next step.
    View root = inflater.inflate(R.layout.layout_nearby_card_item, parent, false);
    // A true flag with a null parent makes addView throw. The view is attached before bind runs,
    // so a failing bind leaves it in the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNearbyCardItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // The first failed lookup wins: if ageTv and viplogoIv are both absent, the exception names
      // only ageTv.
      id = R.id.ageTv;
      TextView ageTv = rootView.findViewById(id);
      if (ageTv == null) {
        break missingId;
      }

      id = R.id.albumRv;
      RecyclerView albumRv = rootView.findViewById(id);
      if (albumRv == null) {
        break missingId;
      }

      id = R.id.attributeTv;
      TextView attributeTv = rootView.findViewById(id);
      if (attributeTv == null) {
        break missingId;
      }

      id = R.id.attributebgLl;
      LinearLayout attributebgLl = rootView.findViewById(id);
      if (attributebgLl == null) {
        break missingId;
      }

      id = R.id.avatarIv;
      RadiusImageView avatarIv = rootView.findViewById(id);
      if (avatarIv == null) {
        break missingId;
      }

      id = R.id.genderIV;
      AppCompatImageView genderIV = rootView.findViewById(id);
      if (genderIV == null) {
        break missingId;
      }

      id = R.id.genderbgLL;
      LinearLayout genderbgLL = rootView.findViewById(id);
      if (genderbgLL == null) {
        break missingId;
      }

      id = R.id.locationTv;
      TextView locationTv = rootView.findViewById(id);
      if (locationTv == null) {
        break missingId;
      }

      id = R.id.nicknameTv;
      TextView nicknameTv = rootView.findViewById(id);
      if (nicknameTv == null) {
        break missingId;
      }

      id = R.id.onlinetimeTv;
      TextView onlinetimeTv = rootView.findViewById(id);
      if (onlinetimeTv == null) {
        break missingId;
      }

      id = R.id.realnamelogoIv;
      AppCompatImageView realnamelogoIv = rootView.findViewById(id);
      if (realnamelogoIv == null) {
        break missingId;
      }

      id = R.id.signatureTv;
      TextView signatureTv = rootView.findViewById(id);
      if (signatureTv == null) {
        break missingId;
      }

      id = R.id.splitIv;
      AppCompatImageView splitIv = rootView.findViewById(id);
      if (splitIv == null) {
        break missingId;
      }

      id = R.id.viplogoIv;
      AppCompatImageView viplogoIv = rootView.findViewById(id);
      if (viplogoIv == null) {
        break missingId;
      }

      // All fourteen children were found. The root must still be a LinearLayout, or this cast
      // throws ClassCastException.
      return new LayoutNearbyCardItemBinding((LinearLayout) rootView, ageTv, albumRv, attributeTv,
          attributebgLl, avatarIv, genderIV, genderbgLL, locationTv, nicknameTv, onlinetimeTv,
          realnamelogoIv, signatureTv, splitIv, viplogoIv);
    }
    // Only reachable by a break, so id is the id that was not found, converted here to its
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
