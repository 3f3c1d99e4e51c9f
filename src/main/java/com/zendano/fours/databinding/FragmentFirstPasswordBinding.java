/*
 * Holds the LinearLayout root inflated from R.layout.fragment_first_password together with eight
 * views found inside it: a LinearLayout, two AppCompatRadioButtons, a SuperButton, two
 * MaterialEditTexts, a TextView and a RadiusImageView. The inflate overloads inflate the layout
 * and pass its root to bind. Bind resolves the eight ids one after another and only then calls the
 * private constructor, so a binding never exists with some views unset. Callers use the public
 * final fields directly and getRoot for the tree to show.
 */
package com.zendano.fours.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.viewbinding.ViewBinding;

import com.zendano.fours.R;
import com.xuexiang.xui.widget.edittext.materialedittext.MaterialEditText;
import com.xuexiang.xui.widget.imageview.RadiusImageView;
import com.xuexiang.xui.widget.textview.supertextview.SuperButton;

public final class FragmentFirstPasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found under R.id.fl_verify_code and typed as a LinearLayout here. The view under that id in
   * this layout must be a LinearLayout, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout flVerifyCode;

  @NonNull
  public final AppCompatRadioButton genderManRtb;

  @NonNull
  public final AppCompatRadioButton genderWomanRtb;

  @NonNull
  public final SuperButton nextStepBtn;

  @NonNull
  public final MaterialEditText nicknameEt;

  @NonNull
  public final MaterialEditText passwordEt;

  @NonNull
  public final TextView selectBirthdayTv;

  @NonNull
  public final RadiusImageView upAvatarIv;

  private FragmentFirstPasswordBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout flVerifyCode, @NonNull AppCompatRadioButton genderManRtb,
      @NonNull AppCompatRadioButton genderWomanRtb, @NonNull SuperButton nextStepBtn,
      @NonNull MaterialEditText nicknameEt, @NonNull MaterialEditText passwordEt,
      @NonNull TextView selectBirthdayTv, @NonNull RadiusImageView upAvatarIv) {
    this.rootView = rootView;
    this.flVerifyCode = flVerifyCode;
    this.genderManRtb = genderManRtb;
    this.genderWomanRtb = genderWomanRtb;
    this.nextStepBtn = nextStepBtn;
    this.nicknameEt = nicknameEt;
    this.passwordEt = passwordEt;
    this.selectBirthdayTv = selectBirthdayTv;
    this.upAvatarIv = upAvatarIv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFirstPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, leaving the caller to add getRoot to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFirstPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_first_password, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFirstPasswordBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its resource name.
    int id;
    // Lookup order matches the field order, from fl_verify_code first to upAvatarIv last. When
    // several views are missing, the earliest in this order is named in the exception.
    missingId: {
      id = R.id.fl_verify_code;
      LinearLayout flVerifyCode = rootView.findViewById(id);
      if (flVerifyCode == null) {
        break missingId;
      }

      id = R.id.genderManRtb;
      AppCompatRadioButton genderManRtb = rootView.findViewById(id);
      if (genderManRtb == null) {
        break missingId;
      }

      id = R.id.genderWomanRtb;
      AppCompatRadioButton genderWomanRtb = rootView.findViewById(id);
      if (genderWomanRtb == null) {
        break missingId;
      }

      id = R.id.nextStepBtn;
      SuperButton nextStepBtn = rootView.findViewById(id);
      if (nextStepBtn == null) {
        break missingId;
      }

      id = R.id.nicknameEt;
      MaterialEditText nicknameEt = rootView.findViewById(id);
      if (nicknameEt == null) {
        break missingId;
      }

      id = R.id.passwordEt;
      MaterialEditText passwordEt = rootView.findViewById(id);
      if (passwordEt == null) {
        break missingId;
      }

      id = R.id.selectBirthdayTv;
      TextView selectBirthdayTv = rootView.findViewById(id);
      if (selectBirthdayTv == null) {
        break missingId;
      }

      id = R.id.upAvatarIv;
      RadiusImageView upAvatarIv = rootView.findViewById(id);
      if (upAvatarIv == null) {
        break missingId;
      }

      // Reached only after all eight lookups returned non-null; the cast requires the root to be a
      // LinearLayout.
      return new FragmentFirstPasswordBinding((LinearLayout) rootView, flVerifyCode, genderManRtb,
          genderWomanRtb, nextStepBtn, nicknameEt, passwordEt, selectBirthdayTv, upAvatarIv);
    }
    // id still holds the id that failed, because each step sets it before its lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
