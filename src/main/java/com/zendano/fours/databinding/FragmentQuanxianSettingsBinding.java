/*
 * Binds fragment_quanxian_settings: a LinearLayout root with five SuperTextView children and three
 * AppCompatRadioButton children, all required. The inflate overloads inflate the layout, attach it
 * to the parent if asked, and delegate to bind. bind resolves the eight ids in the order the
 * fields are declared and returns a single holder, or throws naming the first id it cannot find.
 * This class only locates the views; it sets no text, checked state or listener on them.
 */
package com.zendano.fours.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.viewbinding.ViewBinding;

import com.zendano.fours.R;
import com.xuexiang.xui.widget.textview.supertextview.SuperTextView;

public final class FragmentQuanxianSettingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SuperTextView blockTv;

  /**
   * One of the three radio buttons, alongside yanzhengRb and zidongtongyiRb; whether they exclude
   * one another depends on the layout, not on this class.
   */
  @NonNull
  public final AppCompatRadioButton jujueRb;

  @NonNull
  public final SuperTextView quanyimoshi;

  @NonNull
  public final SuperTextView quxiangmoshi;

  @NonNull
  public final SuperTextView remindComment;

  @NonNull
  public final AppCompatRadioButton yanzhengRb;

  @NonNull
  public final SuperTextView zhenshimoshi;

  @NonNull
  public final AppCompatRadioButton zidongtongyiRb;

  private FragmentQuanxianSettingsBinding(@NonNull LinearLayout rootView,
      @NonNull SuperTextView blockTv, @NonNull AppCompatRadioButton jujueRb,
      @NonNull SuperTextView quanyimoshi, @NonNull SuperTextView quxiangmoshi,
      @NonNull SuperTextView remindComment, @NonNull AppCompatRadioButton yanzhengRb,
      @NonNull SuperTextView zhenshimoshi, @NonNull AppCompatRadioButton zidongtongyiRb) {
    this.rootView = rootView;
    this.blockTv = blockTv;
    this.jujueRb = jujueRb;
    this.quanyimoshi = quanyimoshi;
    this.quxiangmoshi = quxiangmoshi;
    this.remindComment = remindComment;
    this.yanzhengRb = yanzhengRb;
    this.zhenshimoshi = zhenshimoshi;
    this.zidongtongyiRb = zidongtongyiRb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQuanxianSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload: no parent and no attaching, so the caller must add getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQuanxianSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build LayoutParams here; attaching is done separately below so
    // that inflate returns the layout root for bind.
    View root = inflater.inflate(R.layout.fragment_quanxian_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQuanxianSettingsBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup leaves id at that view's id and breaks out of the block; falling through to
    // the end of the block is impossible because it ends in a return.
    missingId: {
      id = R.id.blockTv;
      SuperTextView blockTv = rootView.findViewById(id);
      if (blockTv == null) {
        break missingId;
      }

      id = R.id.jujueRb;
      AppCompatRadioButton jujueRb = rootView.findViewById(id);
      if (jujueRb == null) {
        break missingId;
      }

      id = R.id.quanyimoshi;
      SuperTextView quanyimoshi = rootView.findViewById(id);
      if (quanyimoshi == null) {
        break missingId;
      }

      id = R.id.quxiangmoshi;
      SuperTextView quxiangmoshi = rootView.findViewById(id);
      if (quxiangmoshi == null) {
        break missingId;
      }

      // remind_comment is the only id in this layout written with an underscore, and it maps to
      // the camel-case field remindComment; the other seven ids match their field names exactly.
      id = R.id.remind_comment;
      SuperTextView remindComment = rootView.findViewById(id);
      if (remindComment == null) {
        break missingId;
      }

      id = R.id.yanzhengRb;
      AppCompatRadioButton yanzhengRb = rootView.findViewById(id);
      if (yanzhengRb == null) {
        break missingId;
      }

      id = R.id.zhenshimoshi;
      SuperTextView zhenshimoshi = rootView.findViewById(id);
      if (zhenshimoshi == null) {
        break missingId;
      }

      id = R.id.zidongtongyiRb;
      AppCompatRadioButton zidongtongyiRb = rootView.findViewById(id);
      if (zidongtongyiRb == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after all eight lookups succeed, so a wrong root type
      // surfaces here as ClassCastException.
      return new FragmentQuanxianSettingsBinding((LinearLayout) rootView, blockTv, jujueRb,
          quanyimoshi, quxiangmoshi, remindComment, yanzhengRb, zhenshimoshi, zidongtongyiRb);
    }
    // The message names the first missing view in lookup order; for example, with blockTv present
    // and jujueRb absent it names jujueRb.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
