/*
 * Binds the views of the fragment_cash_money layout: a SuperButton, a MaterialEditText and a
 * SuperTextView under a LinearLayout root. The inflate overloads create the view tree, and bind
 * pulls the three views out of it by id. A missing view stops bind with an exception naming it, so
 * a returned binding never holds a null field.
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
import com.xuexiang.xui.widget.edittext.materialedittext.MaterialEditText;
import com.xuexiang.xui.widget.textview.supertextview.SuperButton;
import com.xuexiang.xui.widget.textview.supertextview.SuperTextView;

public final class FragmentCashMoneyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SuperButton changePwdBtn;

  @NonNull
  public final MaterialEditText phoneNumbeEt;

  @NonNull
  public final SuperTextView remindComment;

  private FragmentCashMoneyBinding(@NonNull LinearLayout rootView,
      @NonNull SuperButton changePwdBtn, @NonNull MaterialEditText phoneNumbeEt,
      @NonNull SuperTextView remindComment) {
    this.rootView = rootView;
    this.changePwdBtn = changePwdBtn;
    this.phoneNumbeEt = phoneNumbeEt;
    this.remindComment = remindComment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCashMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is only used for layout parameters, because inflation never attaches; addView runs
   * afterwards when attachToParent is true, and that path needs a non-null parent.
   */
  @NonNull
  public static FragmentCashMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_cash_money, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCashMoneyBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup so that, after a break, it still holds the failing id,
    // which the code after the block turns into a resource name for the message.
    int id;
    missingId: {
      id = R.id.changePwdBtn;
      SuperButton changePwdBtn = rootView.findViewById(id);
      if (changePwdBtn == null) {
        break missingId;
      }

      id = R.id.phoneNumbeEt;
      MaterialEditText phoneNumbeEt = rootView.findViewById(id);
      if (phoneNumbeEt == null) {
        break missingId;
      }

      id = R.id.remind_comment;
      SuperTextView remindComment = rootView.findViewById(id);
      if (remindComment == null) {
        break missingId;
      }

      // rootView must be a LinearLayout; otherwise this cast throws ClassCastException even though
      // all three views were found.
      return new FragmentCashMoneyBinding((LinearLayout) rootView, changePwdBtn, phoneNumbeEt,
          remindComment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
