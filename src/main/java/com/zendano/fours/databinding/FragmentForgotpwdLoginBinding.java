/*
 * Holds the LinearLayout root inflated from R.layout.fragment_forgotpwd_login and eight views
 * under it: an XUIAlphaTextView, a SuperButton, two FrameLayouts, a RoundButton and three
 * MaterialEditTexts. Either inflate overload inflates the layout and gives the root to bind. Bind
 * looks up the eight ids in order and builds the binding only if every one is found; otherwise it
 * throws, naming the first absent id. Views are exposed as public final fields and the root
 * through getRoot.
 */
package com.zendano.fours.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zendano.fours.R;
import com.xuexiang.xui.widget.alpha.XUIAlphaTextView;
import com.xuexiang.xui.widget.button.roundbutton.RoundButton;
import com.xuexiang.xui.widget.edittext.materialedittext.MaterialEditText;
import com.xuexiang.xui.widget.textview.supertextview.SuperButton;

public final class FragmentForgotpwdLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final XUIAlphaTextView backLoginTv;

  @NonNull
  public final SuperButton changePwdBtn;

  /**
   * Comes from R.id.fl_verify_code and is a FrameLayout in this layout. verifyCodefl below comes
   * from a different id, R.id.verifyCodefl, so the two fields refer to separate views.
   */
  @NonNull
  public final FrameLayout flVerifyCode;

  @NonNull
  public final RoundButton getVerifyCodeBtn;

  @NonNull
  public final MaterialEditText passwordEt;

  @NonNull
  public final MaterialEditText phoneNumbeEt;

  @NonNull
  public final MaterialEditText verifyCodeEt;

  @NonNull
  public final FrameLayout verifyCodefl;

  private FragmentForgotpwdLoginBinding(@NonNull LinearLayout rootView,
      @NonNull XUIAlphaTextView backLoginTv, @NonNull SuperButton changePwdBtn,
      @NonNull FrameLayout flVerifyCode, @NonNull RoundButton getVerifyCodeBtn,
      @NonNull MaterialEditText passwordEt, @NonNull MaterialEditText phoneNumbeEt,
      @NonNull MaterialEditText verifyCodeEt, @NonNull FrameLayout verifyCodefl) {
    this.rootView = rootView;
    this.backLoginTv = backLoginTv;
    this.changePwdBtn = changePwdBtn;
    this.flVerifyCode = flVerifyCode;
    this.getVerifyCodeBtn = getVerifyCodeBtn;
    this.passwordEt = passwordEt;
    this.phoneNumbeEt = phoneNumbeEt;
    this.verifyCodeEt = verifyCodeEt;
    this.verifyCodefl = verifyCodefl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentForgotpwdLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attaching: the caller adds getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentForgotpwdLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout root rather than parent, which is what
    // bind expects.
    View root = inflater.inflate(R.layout.fragment_forgotpwd_login, parent, false);
    // Requires a non-null parent when true; addView then appends the root as parent's last child.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentForgotpwdLoginBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its resource name.
    int id;
    // Lookups follow the field order, backLoginTv first and verifyCodefl last. For example, with
    // passwordEt and verifyCodeEt both missing, the exception names passwordEt.
    missingId: {
      id = R.id.backLoginTv;
      XUIAlphaTextView backLoginTv = rootView.findViewById(id);
      if (backLoginTv == null) {
        break missingId;
      }

      id = R.id.changePwdBtn;
      SuperButton changePwdBtn = rootView.findViewById(id);
      if (changePwdBtn == null) {
        break missingId;
      }

      id = R.id.fl_verify_code;
      FrameLayout flVerifyCode = rootView.findViewById(id);
      if (flVerifyCode == null) {
        break missingId;
      }

      id = R.id.getVerifyCodeBtn;
      RoundButton getVerifyCodeBtn = rootView.findViewById(id);
      if (getVerifyCodeBtn == null) {
        break missingId;
      }

      id = R.id.passwordEt;
      MaterialEditText passwordEt = rootView.findViewById(id);
      if (passwordEt == null) {
        break missingId;
      }

      id = R.id.phoneNumbeEt;
      MaterialEditText phoneNumbeEt = rootView.findViewById(id);
      if (phoneNumbeEt == null) {
        break missingId;
      }

      id = R.id.verifyCodeEt;
      MaterialEditText verifyCodeEt = rootView.findViewById(id);
      if (verifyCodeEt == null) {
        break missingId;
      }

      id = R.id.verifyCodefl;
      FrameLayout verifyCodefl = rootView.findViewById(id);
      if (verifyCodefl == null) {
        break missingId;
      }

      // Every lookup succeeded; casting the root to LinearLayout throws ClassCastException if the
      // layout's top element is another type.
      return new FragmentForgotpwdLoginBinding((LinearLayout) rootView, backLoginTv, changePwdBtn,
          flVerifyCode, getVerifyCodeBtn, passwordEt, phoneNumbeEt, verifyCodeEt, verifyCodefl);
    }
    // id holds the last id assigned, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
