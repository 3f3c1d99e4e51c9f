/*
 * Binds the adapter_common_grid_item layout: an XUIAlphaLinearLayout root holding an icon image
 * view and a title text view. inflate builds the layout and passes its root to bind. bind looks up
 * the two children and, if either is absent, fails with that view's resource name. Otherwise it
 * wraps them, and menull is the same object as the root.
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

public final class AdapterCommonGridItemBinding implements ViewBinding {
  @NonNull
  private final XUIAlphaLinearLayout rootView;

  @NonNull
  public final AppCompatImageView menuIcon;

  @NonNull
  public final TextView menuTitle;

  @NonNull
  public final XUIAlphaLinearLayout menull;

  private AdapterCommonGridItemBinding(@NonNull XUIAlphaLinearLayout rootView,
      @NonNull AppCompatImageView menuIcon, @NonNull TextView menuTitle,
      @NonNull XUIAlphaLinearLayout menull) {
    this.rootView = rootView;
    this.menuIcon = menuIcon;
    this.menuTitle = menuTitle;
    this.menull = menull;
  }

  @Override
  @NonNull
  public XUIAlphaLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterCommonGridItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterCommonGridItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so the inflater returns the item root, not the parent. A true
    // attachToParent adds the root afterwards and so needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_common_grid_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterCommonGridItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // A break out of this block leaves id holding the lookup that failed. For example, if menuIcon
    // is found but menuTitle is not, id is R.id.menuTitle and the exception message names that
    // resource.
    missingId: {
      id = R.id.menuIcon;
      AppCompatImageView menuIcon = rootView.findViewById(id);
      if (menuIcon == null) {
        break missingId;
      }

      id = R.id.menuTitle;
      TextView menuTitle = rootView.findViewById(id);
      if (menuTitle == null) {
        break missingId;
      }

      // menull is the root cast rather than a lookup, so it cannot be missing; a root of another
      // type throws ClassCastException instead.
      XUIAlphaLinearLayout menull = (XUIAlphaLinearLayout) rootView;

      return new AdapterCommonGridItemBinding((XUIAlphaLinearLayout) rootView, menuIcon, menuTitle,
          menull);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
