/*
 * Binds the views of the fragment_setting_changepass layout, a submit button, a verification-code
 * button, three MaterialEditText fields and two FrameLayouts, under a LinearLayout root. inflate
 * creates the tree and hands the root to bind, which resolves seven ids in order and throws a
 * NullPointerException naming the first with no view. The private constructor runs only after
 * every lookup succeeds, so each field is set. getRoot returns the root for the fragment to show.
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
import com.xuexiang.xui.widget.button.roundbutton.RoundButton;
import com.xuexiang.xui.widget.edittext.materialedittext.MaterialEditText;
import com.xuexiang.xui.widget.textview.supertextview.SuperButton;

public final class FragmentSettingChangepassBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SuperButton changePwdBtn;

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

  /**
   * Private; bind calls it only with seven non-null views.
   */
  private FragmentSettingChangepassBinding(@NonNull LinearLayout rootView,
      @NonNull SuperButton changePwdBtn, @NonNull FrameLayout flVerifyCode,
      @NonNull RoundButton getVerifyCodeBtn, @NonNull MaterialEditText passwordEt,
      @NonNull MaterialEditText phoneNumbeEt, @NonNull MaterialEditText verifyCodeEt,
      @NonNull FrameLayout verifyCodefl) {
    this.rootView = rootView;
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
  public static FragmentSettingChangepassBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is neither attached nor given a container's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingChangepassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout root instead of parent, which bind needs for its cast;
    // attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_setting_changepass, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent fails at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingChangepassBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress so the error path can name the missing view.
    int id;
    // Every failed lookup leaves this block and lands on the throw after it.
    missingId: {
      id = R.id.changePwdBtn;
      SuperButton changePwdBtn = rootView.findViewById(id);
      if (changePwdBtn == null) {
        break missingId;
      }

      // fl_verify_code and verifyCodefl below are two separate ids, each needing its own
      // FrameLayout in the layout.
      id = R.id.fl_verify_code;
      FrameLayout flVerifyCode = rootView.findViewById(id);
      if (flVerifyCode == null) {
        break missingId;
      }

      id = R.id.getVerifyCodeBtn;
      // The generic findViewById casts on assignment, so a view of another class under this id
      // throws ClassCastException instead of breaking out.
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

      // Reached only when all seven views were found; the root must be a LinearLayout.
      return new FragmentSettingChangepassBinding((LinearLayout) rootView, changePwdBtn,
          flVerifyCode, getVerifyCodeBtn, passwordEt, phoneNumbeEt, verifyCodeEt, verifyCodefl);
    }
    // Example: if changePwdBtn through passwordEt exist but phoneNumbeEt does not, id is
    // R.id.phoneNumbeEt and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
