/*
 * Binds the fragment_pwd_login layout: a LinearLayout root holding nine required children, which
 * are a SuperButton, a CheckBox, two MaterialEditText fields, a FrameLayout and four
 * XUIAlphaTextView views. inflate builds the tree and hands its root to bind. bind looks up each
 * child by id in a fixed order and either returns a holder of all nine or throws at the first one
 * that is absent. Callers reach the children through the public final fields and the root through
 * getRoot.
 */
package com.zendano.fours.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zendano.fours.R;
import com.xuexiang.xui.widget.alpha.XUIAlphaTextView;
import com.xuexiang.xui.widget.edittext.materialedittext.MaterialEditText;
import com.xuexiang.xui.widget.textview.supertextview.SuperButton;

public final class FragmentPwdLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SuperButton btnLogin;

  @NonNull
  public final CheckBox cbProtocol;

  @NonNull
  public final MaterialEditText etPassword;

  @NonNull
  public final MaterialEditText etPhoneNumber;

  @NonNull
  public final FrameLayout flVerifyCode;

  @NonNull
  public final XUIAlphaTextView forgotPwd;

  @NonNull
  public final XUIAlphaTextView tvPrivacyProtocol;

  @NonNull
  public final XUIAlphaTextView tvSmslogin;

  @NonNull
  public final XUIAlphaTextView tvUserProtocol;

  /**
   * Private, so instances come only from bind, which passes the constructor nine children it has
   * already checked for null.
   */
  private FragmentPwdLoginBinding(@NonNull LinearLayout rootView, @NonNull SuperButton btnLogin,
      @NonNull CheckBox cbProtocol, @NonNull MaterialEditText etPassword,
      @NonNull MaterialEditText etPhoneNumber, @NonNull FrameLayout flVerifyCode,
      @NonNull XUIAlphaTextView forgotPwd, @NonNull XUIAlphaTextView tvPrivacyProtocol,
      @NonNull XUIAlphaTextView tvSmslogin, @NonNull XUIAlphaTextView tvUserProtocol) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.cbProtocol = cbProtocol;
    this.etPassword = etPassword;
    this.etPhoneNumber = etPhoneNumber;
    this.flVerifyCode = flVerifyCode;
    this.forgotPwd = forgotPwd;
    this.tvPrivacyProtocol = tvPrivacyProtocol;
    this.tvSmslogin = tvSmslogin;
    this.tvUserProtocol = tvUserProtocol;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPwdLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build LayoutParams from, so the root's
    // layout_ attributes are dropped until the caller adds the view somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPwdLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the LinearLayout root itself; with true it would return
    // parent, and bind would then search the wrong view.
    View root = inflater.inflate(R.layout.fragment_pwd_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPwdLoginBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so the code after it can still read the last id that was
    // tried.
    int id;
    // Each lookup that returns null breaks out of this block, so the return inside it is reached
    // only when all nine views are found.
    missingId: {
      id = R.id.btn_login;
      SuperButton btnLogin = rootView.findViewById(id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.cb_protocol;
      CheckBox cbProtocol = rootView.findViewById(id);
      if (cbProtocol == null) {
        break missingId;
      }

      // For example, if et_password is missing, btn_login and cb_protocol have already been found,
      // id now holds R.id.et_password, and the break skips the remaining six lookups.
      id = R.id.et_password;
      MaterialEditText etPassword = rootView.findViewById(id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.et_phone_number;
      MaterialEditText etPhoneNumber = rootView.findViewById(id);
      if (etPhoneNumber == null) {
        break missingId;
      }

      id = R.id.fl_verify_code;
      FrameLayout flVerifyCode = rootView.findViewById(id);
      if (flVerifyCode == null) {
        break missingId;
      }

      id = R.id.forgotPwd;
      XUIAlphaTextView forgotPwd = rootView.findViewById(id);
      if (forgotPwd == null) {
        break missingId;
      }

      id = R.id.tv_privacy_protocol;
      XUIAlphaTextView tvPrivacyProtocol = rootView.findViewById(id);
      if (tvPrivacyProtocol == null) {
        break missingId;
      }

      id = R.id.tvSmslogin;
      XUIAlphaTextView tvSmslogin = rootView.findViewById(id);
      if (tvSmslogin == null) {
        break missingId;
      }

      id = R.id.tv_user_protocol;
      XUIAlphaTextView tvUserProtocol = rootView.findViewById(id);
      if (tvUserProtocol == null) {
        break missingId;
      }

      // The cast comes after every lookup, so a root of another type passes all checks and then
      // fails here with ClassCastException.
      return new FragmentPwdLoginBinding((LinearLayout) rootView, btnLogin, cbProtocol, etPassword,
          etPhoneNumber, flVerifyCode, forgotPwd, tvPrivacyProtocol, tvSmslogin, tvUserProtocol);
    }
    // getResourceName returns the full name, of the form package:id/et_password, for the id left
    // by the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
