/*
 * Connects the layout_meet_card_item layout resource to typed view references. The inflate methods
 * build the view tree from that resource and pass its root to bind. bind looks up fourteen child
 * views by id and, only when all are found, hands them with the root to the private constructor.
 * bind can also be called on its own, on a tree inflated elsewhere, as long as the tree's root is
 * a LinearLayout containing every one of those ids.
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

public final class LayoutMeetCardItemBinding implements ViewBinding {
  /**
   * Top view of the layout, kept private and exposed through getRoot; it is the exact View that
   * bind received, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field below holds a descendant of the root that bind found by id. None is null
   * after construction, because bind throws before reaching the constructor if any lookup returns
   * null.
   */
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

  private LayoutMeetCardItemBinding(@NonNull LinearLayout rootView, @NonNull TextView ageTv,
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
  public static LayoutMeetCardItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build LayoutParams from, so the root's
    // layout_ size attributes are not applied and the view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMeetCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets LayoutParams that match it. attachToRoot is fixed
    // at false, so the returned View is the layout root rather than the parent, and attaching is
    // left to the addView below.
    View root = inflater.inflate(R.layout.layout_meet_card_item, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach, so if a required id is missing, the exception is thrown with the
    // view already added to parent.
    return bind(root);
  }

  @NonNull
  public static LayoutMeetCardItemBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its resource name.
    int id;
    // A successful pass returns from inside this block, so the code after it runs only when a
    // lookup breaks out, with id still holding the id that failed.
    missingId: {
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

      // The root is cast only here, after every lookup has passed; a root that is not a
      // LinearLayout fails with ClassCastException rather than the missing-view error.
      return new LayoutMeetCardItemBinding((LinearLayout) rootView, ageTv, albumRv, attributeTv,
          attributebgLl, avatarIv, genderIV, genderbgLL, locationTv, nicknameTv, onlinetimeTv,
          realnamelogoIv, signatureTv, splitIv, viplogoIv);
    }
    // getResourceName gives the package:type/entry form of the id. For example, if ageTv is found
    // but albumRv is not, id was last set to R.id.albumRv, and that entry's name is what the
    // message reports.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
