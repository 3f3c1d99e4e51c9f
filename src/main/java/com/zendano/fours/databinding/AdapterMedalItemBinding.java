/*
 * Binds a medal item layout whose root is an XUIAlphaLinearLayout holding an icon and a name text.
 * inflate creates the tree, and bind finds the icon and the name by id. totalll is not looked up
 * but is set to the root itself. A failed lookup throws a NullPointerException with the resource
 * name of that id.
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

public final class AdapterMedalItemBinding implements ViewBinding {
  @NonNull
  private final XUIAlphaLinearLayout rootView;

  @NonNull
  public final AppCompatImageView medalIconIv;

  @NonNull
  public final TextView medalNameTv;

  /**
   * Refers to the same object as rootView, so changes made through either one affect the same root
   * view.
   */
  @NonNull
  public final XUIAlphaLinearLayout totalll;

  private AdapterMedalItemBinding(@NonNull XUIAlphaLinearLayout rootView,
      @NonNull AppCompatImageView medalIconIv, @NonNull TextView medalNameTv,
      @NonNull XUIAlphaLinearLayout totalll) {
    this.rootView = rootView;
    this.medalIconIv = medalIconIv;
    this.medalNameTv = medalNameTv;
    this.totalll = totalll;
  }

  @Override
  @NonNull
  public XUIAlphaLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterMedalItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterMedalItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, since addView is called on it after inflating
    // with attach set to false.
    View root = inflater.inflate(R.layout.adapter_medal_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterMedalItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.medalIconIv;
      AppCompatImageView medalIconIv = rootView.findViewById(id);
      if (medalIconIv == null) {
        break missingId;
      }

      id = R.id.medalNameTv;
      TextView medalNameTv = rootView.findViewById(id);
      if (medalNameTv == null) {
        break missingId;
      }

      // No lookup is needed because the root fills this role, so this step cannot break out; only
      // the cast can fail.
      XUIAlphaLinearLayout totalll = (XUIAlphaLinearLayout) rootView;

      return new AdapterMedalItemBinding((XUIAlphaLinearLayout) rootView, medalIconIv,
          medalNameTv, totalll);
    }
    // id holds medalIconIv or medalNameTv, whichever lookup broke out first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
