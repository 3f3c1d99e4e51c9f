/*
 * Binds the adapter_cplist_grid_item layout, an XUIAlphaLinearLayout root with a gender image
 * view, a LinearLayout and a relationship text view. Both inflate methods inflate the layout and
 * end in bind. bind looks up the three children in order and either wraps them together with the
 * root or throws naming the first one missing.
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
import com.xuexiang.xui.widget.alpha.XUIAlphaLinearLayout;

public final class AdapterCplistGridItemBinding implements ViewBinding {
  @NonNull
  private final XUIAlphaLinearLayout rootView;

  @NonNull
  public final AppCompatImageView genderIV;

  @NonNull
  public final LinearLayout genderbgLL;

  @NonNull
  public final XUIAlphaLinearLayout menull;

  @NonNull
  public final TextView relationshipTv;

  private AdapterCplistGridItemBinding(@NonNull XUIAlphaLinearLayout rootView,
      @NonNull AppCompatImageView genderIV, @NonNull LinearLayout genderbgLL,
      @NonNull XUIAlphaLinearLayout menull, @NonNull TextView relationshipTv) {
    this.rootView = rootView;
    this.genderIV = genderIV;
    this.genderbgLL = genderbgLL;
    this.menull = menull;
    this.relationshipTv = relationshipTv;
  }

  @Override
  @NonNull
  public XUIAlphaLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterCplistGridItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterCplistGridItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns this item's root instead of the parent.
    // Attaching happens afterwards and requires a non-null parent.
    View root = inflater.inflate(R.layout.adapter_cplist_grid_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterCplistGridItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run genderIV, then genderbgLL, then relationshipTv. A break skips to the throw with
    // id still set to the failed lookup, so a missing relationshipTv reports R.id.relationshipTv
    // even though the root cast just before it succeeded.
    missingId: {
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

      // menull is the root itself, cast rather than searched, so it needs no null check and
      // assigns no id; a root of another type throws ClassCastException here.
      XUIAlphaLinearLayout menull = (XUIAlphaLinearLayout) rootView;

      id = R.id.relationshipTv;
      TextView relationshipTv = rootView.findViewById(id);
      if (relationshipTv == null) {
        break missingId;
      }

      return new AdapterCplistGridItemBinding((XUIAlphaLinearLayout) rootView, genderIV, genderbgLL,
          menull, relationshipTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
