/*
 * Binds the views of the fragment_edit_info layout: sixteen children of a LinearLayout root,
 * fifteen of them SuperTextView and one, riv_head_pic, a RadiusImageView. Both inflate overloads
 * create the tree and hand the root to bind. bind returns only when all sixteen are found, so a
 * caller can use any field without a null check; otherwise it throws naming the first missing id.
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
import com.xuexiang.xui.widget.imageview.RadiusImageView;
import com.xuexiang.xui.widget.textview.supertextview.SuperTextView;

/**
 * 编辑个人信息
 */
public final class FragmentEditInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SuperTextView albumTv;

  @NonNull
  public final SuperTextView attributeTv;

  @NonNull
  public final SuperTextView avatarTv;

  @NonNull
  public final SuperTextView birthdayTv;

  @NonNull
  public final SuperTextView emotionTv;

  @NonNull
  public final SuperTextView genderTv;

  @NonNull
  public final SuperTextView heightTv;

  @NonNull
  public final SuperTextView myIdTv;

  @NonNull
  public final SuperTextView nicknameTv;

  @NonNull
  public final SuperTextView occupationTv;

  @NonNull
  public final SuperTextView purposeTv;

  /**
   * This is the only field that is not a SuperTextView. Its layout id is riv_head_pic, while every
   * other id here matches its field name.
   */
  @NonNull
  public final RadiusImageView rivHeadPic;

  @NonNull
  public final SuperTextView sexualOriTv;

  @NonNull
  public final SuperTextView signatureTv;

  @NonNull
  public final SuperTextView soundTv;

  @NonNull
  public final SuperTextView weightTv;

  /**
   * Arguments must arrive in field order. Because fifteen of them share the SuperTextView type,
   * swapping two of them would still compile and would silently bind the wrong view to a field.
   */
  private FragmentEditInfoBinding(@NonNull LinearLayout rootView,
      @NonNull SuperTextView albumTv, @NonNull SuperTextView attributeTv,
      @NonNull SuperTextView avatarTv, @NonNull SuperTextView birthdayTv,
      @NonNull SuperTextView emotionTv, @NonNull SuperTextView genderTv,
      @NonNull SuperTextView heightTv, @NonNull SuperTextView myIdTv,
      @NonNull SuperTextView nicknameTv, @NonNull SuperTextView occupationTv,
      @NonNull SuperTextView purposeTv, @NonNull RadiusImageView rivHeadPic,
      @NonNull SuperTextView sexualOriTv, @NonNull SuperTextView signatureTv,
      @NonNull SuperTextView soundTv, @NonNull SuperTextView weightTv) {
    this.rootView = rootView;
    this.albumTv = albumTv;
    this.attributeTv = attributeTv;
    this.avatarTv = avatarTv;
    this.birthdayTv = birthdayTv;
    this.emotionTv = emotionTv;
    this.genderTv = genderTv;
    this.heightTv = heightTv;
    this.myIdTv = myIdTv;
    this.nicknameTv = nicknameTv;
    this.occupationTv = occupationTv;
    this.purposeTv = purposeTv;
    this.rivHeadPic = rivHeadPic;
    this.sexualOriTv = sexualOriTv;
    this.signatureTv = signatureTv;
    this.soundTv = soundTv;
    this.weightTv = weightTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only contributes layout parameters, because the inflater is told not to attach;
   * addView runs later when attachToParent is true, and a null parent then fails.
   */
  @NonNull
  public static FragmentEditInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_edit_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditInfoBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in alphabetical order of the field names, so when several views are missing the
    // exception reports the one whose name sorts first. For example, with both heightTv and
    // weightTv absent, the message names heightTv.
    missingId: {
      id = R.id.albumTv;
      SuperTextView albumTv = rootView.findViewById(id);
      if (albumTv == null) {
        break missingId;
      }

      id = R.id.attributeTv;
      SuperTextView attributeTv = rootView.findViewById(id);
      if (attributeTv == null) {
        break missingId;
      }

      id = R.id.avatarTv;
      SuperTextView avatarTv = rootView.findViewById(id);
      if (avatarTv == null) {
        break missingId;
      }

      id = R.id.birthdayTv;
      SuperTextView birthdayTv = rootView.findViewById(id);
      if (birthdayTv == null) {
        break missingId;
      }

      id = R.id.emotionTv;
      SuperTextView emotionTv = rootView.findViewById(id);
      if (emotionTv == null) {
        break missingId;
      }

      id = R.id.genderTv;
      SuperTextView genderTv = rootView.findViewById(id);
      if (genderTv == null) {
        break missingId;
      }

      id = R.id.heightTv;
      SuperTextView heightTv = rootView.findViewById(id);
      if (heightTv == null) {
        break missingId;
      }

      id = R.id.myIdTv;
      SuperTextView myIdTv = rootView.findViewById(id);
      if (myIdTv == null) {
        break missingId;
      }

      id = R.id.nicknameTv;
      SuperTextView nicknameTv = rootView.findViewById(id);
      if (nicknameTv == null) {
        break missingId;
      }

      id = R.id.occupationTv;
      SuperTextView occupationTv = rootView.findViewById(id);
      if (occupationTv == null) {
        break missingId;
      }

      id = R.id.purposeTv;
      SuperTextView purposeTv = rootView.findViewById(id);
      if (purposeTv == null) {
        break missingId;
      }

      // findViewById's return type is inferred from the variable, so a view with this id that is
      // not a RadiusImageView throws ClassCastException here rather than reaching the missing-id
      // path.
      id = R.id.riv_head_pic;
      RadiusImageView rivHeadPic = rootView.findViewById(id);
      if (rivHeadPic == null) {
        break missingId;
      }

      id = R.id.sexualOriTv;
      SuperTextView sexualOriTv = rootView.findViewById(id);
      if (sexualOriTv == null) {
        break missingId;
      }

      id = R.id.signatureTv;
      SuperTextView signatureTv = rootView.findViewById(id);
      if (signatureTv == null) {
        break missingId;
      }

      id = R.id.soundTv;
      SuperTextView soundTv = rootView.findViewById(id);
      if (soundTv == null) {
        break missingId;
      }

      id = R.id.weightTv;
      SuperTextView weightTv = rootView.findViewById(id);
      if (weightTv == null) {
        break missingId;
      }

      // The arguments follow the constructor's order exactly; the cast requires the root to be a
      // LinearLayout.
      return new FragmentEditInfoBinding((LinearLayout) rootView, albumTv, attributeTv, avatarTv,
          birthdayTv, emotionTv, genderTv, heightTv, myIdTv, nicknameTv, occupationTv, purposeTv,
          rivHeadPic, sexualOriTv, signatureTv, soundTv, weightTv);
    }
    // Only reached through a break, at which point id holds the last id assigned, that is, the one
    // whose view was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
