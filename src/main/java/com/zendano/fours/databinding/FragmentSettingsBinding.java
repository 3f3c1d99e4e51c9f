/*
 * Wraps the settings layout so callers reach its root LinearLayout and ten SuperTextView rows
 * through typed final fields instead of repeated lookups. Both inflate methods build the view tree
 * and hand it to bind; bind can also be called on a tree that is already inflated. It looks up
 * every row by ID and builds the object only when all ten are present, otherwise it throws. The
 * fields are set once in the private constructor, so each instance stays tied to one view tree.
 */
package com.zendano.fours.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zendano.fours.R;
import com.xuexiang.xui.widget.textview.supertextview.SuperTextView;

public final class FragmentSettingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SuperTextView about;

  @NonNull
  public final SuperTextView account;

  @NonNull
  public final SuperTextView clearcache;

  @NonNull
  public final SuperTextView helpcenter;

  @NonNull
  public final SuperTextView menuLogout;

  @NonNull
  public final SuperTextView quanxian;

  @NonNull
  public final SuperTextView remind;

  @NonNull
  public final SuperTextView tuijian;

  @NonNull
  public final SuperTextView yinsi;

  @NonNull
  public final SuperTextView zizhi;

  /**
   * Private so that instances come only from bind, after every argument has been found non-null.
   */
  private FragmentSettingsBinding(@NonNull LinearLayout rootView, @NonNull SuperTextView about,
      @NonNull SuperTextView account, @NonNull SuperTextView clearcache,
      @NonNull SuperTextView helpcenter, @NonNull SuperTextView menuLogout,
      @NonNull SuperTextView quanxian, @NonNull SuperTextView remind, @NonNull SuperTextView tuijian,
      @NonNull SuperTextView yinsi, @NonNull SuperTextView zizhi) {
    this.rootView = rootView;
    this.about = about;
    this.account = account;
    this.clearcache = clearcache;
    this.helpcenter = helpcenter;
    this.menuLogout = menuLogout;
    this.quanxian = quanxian;
    this.remind = remind;
    this.tuijian = tuijian;
    this.yinsi = yinsi;
    this.zizhi = zizhi;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than the parent, which is
    // the view bind needs; with a non-null parent the root still takes layout params from it.
    View root = inflater.inflate(R.layout.fragment_settings, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its ID in id before testing the lookup, so breaking out of this block
    // leaves id naming the first missing view; if about is found but account is not, the error
    // names the account ID and the later rows are never searched.
    missingId: {
      id = R.id.about;
      SuperTextView about = rootView.findViewById(id);
      if (about == null) {
        break missingId;
      }

      id = R.id.account;
      SuperTextView account = rootView.findViewById(id);
      if (account == null) {
        break missingId;
      }

      id = R.id.clearcache;
      SuperTextView clearcache = rootView.findViewById(id);
      if (clearcache == null) {
        break missingId;
      }

      id = R.id.helpcenter;
      SuperTextView helpcenter = rootView.findViewById(id);
      if (helpcenter == null) {
        break missingId;
      }

      id = R.id.menu_logout;
      SuperTextView menuLogout = rootView.findViewById(id);
      if (menuLogout == null) {
        break missingId;
      }

      id = R.id.quanxian;
      SuperTextView quanxian = rootView.findViewById(id);
      if (quanxian == null) {
        break missingId;
      }

      id = R.id.remind;
      SuperTextView remind = rootView.findViewById(id);
      if (remind == null) {
        break missingId;
      }

      id = R.id.tuijian;
      SuperTextView tuijian = rootView.findViewById(id);
      if (tuijian == null) {
        break missingId;
      }

      id = R.id.yinsi;
      SuperTextView yinsi = rootView.findViewById(id);
      if (yinsi == null) {
        break missingId;
      }

      id = R.id.zizhi;
      SuperTextView zizhi = rootView.findViewById(id);
      if (zizhi == null) {
        break missingId;
      }

      // The root is cast without a check, so a tree whose root is not a LinearLayout throws
      // ClassCastException here.
      return new FragmentSettingsBinding((LinearLayout) rootView, about, account, clearcache,
          helpcenter, menuLogout, quanxian, remind, tuijian, yinsi, zizhi);
    }
    // getResourceName turns the numeric ID into its full resource name, in the form
    // package:type/entry, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
