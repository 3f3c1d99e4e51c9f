/*
 * Binds the adapter_sign_grid_item layout to typed references. inflate builds the view tree and
 * passes its root to bind, which finds each required child by id and hands them to the private
 * constructor. The root must be an XUIAlphaLinearLayout, and that same object is exposed both by
 * getRoot and as giftll. The lookups run in a fixed order, and the first absent view stops binding
 * with a NullPointerException that names its resource.
 */
package com.zendano.fours.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.zendano.fours.R;
import com.xuexiang.xui.widget.alpha.XUIAlphaLinearLayout;

public final class AdapterSignGridItemBinding implements ViewBinding {
  @NonNull
  private final XUIAlphaLinearLayout rootView;

  @NonNull
  public final TextView dayTv;

  @NonNull
  public final TextView experienceTv;

  @NonNull
  public final TextView giftTv;

  @NonNull
  public final XUIAlphaLinearLayout giftll;

  @NonNull
  public final AppCompatImageView iconIv;

  @NonNull
  public final AppCompatImageView isSignIv;

  private AdapterSignGridItemBinding(@NonNull XUIAlphaLinearLayout rootView,
      @NonNull TextView dayTv, @NonNull TextView experienceTv, @NonNull TextView giftTv,
      @NonNull XUIAlphaLinearLayout giftll, @NonNull AppCompatImageView iconIv,
      @NonNull AppCompatImageView isSignIv) {
    this.rootView = rootView;
    this.dayTv = dayTv;
    this.experienceTv = experienceTv;
    this.giftTv = giftTv;
    this.giftll = giftll;
    this.iconIv = iconIv;
    this.isSignIv = isSignIv;
  }

  @Override
  @NonNull
  public XUIAlphaLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterSignGridItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterSignGridItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params from it. Attaching is done
    // separately below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_sign_grid_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterSignGridItemBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the last id tried, so a break from this block makes the message below name
    // the missing view. For example, if dayTv, experienceTv and giftTv are found but iconIv is
    // not, id is R.id.iconIv.
    missingId: {
      id = R.id.dayTv;
      TextView dayTv = rootView.findViewById(id);
      if (dayTv == null) {
        break missingId;
      }

      id = R.id.experienceTv;
      TextView experienceTv = rootView.findViewById(id);
      if (experienceTv == null) {
        break missingId;
      }

      id = R.id.giftTv;
      TextView giftTv = rootView.findViewById(id);
      if (giftTv == null) {
        break missingId;
      }

      // giftll is the root itself rather than a looked-up child, so it has no null check and
      // leaves id unchanged.
      XUIAlphaLinearLayout giftll = (XUIAlphaLinearLayout) rootView;

      id = R.id.iconIv;
      AppCompatImageView iconIv = rootView.findViewById(id);
      if (iconIv == null) {
        break missingId;
      }

      id = R.id.isSignIv;
      AppCompatImageView isSignIv = rootView.findViewById(id);
      if (isSignIv == null) {
        break missingId;
      }

      return new AdapterSignGridItemBinding((XUIAlphaLinearLayout) rootView, dayTv, experienceTv,
          giftTv, giftll, iconIv, isSignIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
