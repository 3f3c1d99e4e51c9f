/*
 * Binds the fragment_yinsi_settings layout, which holds nine SuperTextView rows, to typed fields.
 * inflate creates the tree, optionally adds it to a parent and calls bind. bind looks up each row
 * id in turn and returns a holder only when all nine are present. The layout ids use underscores,
 * such as yinsi_fans, while the fields use camel case, such as yinsiFans. When renaming, the id in
 * the layout and the R.id reference here must change together.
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

public final class FragmentYinsiSettingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SuperTextView remindMoment;

  @NonNull
  public final SuperTextView yinsiFans;

  @NonNull
  public final SuperTextView yinsiFollow;

  @NonNull
  public final SuperTextView yinsiGiftwall;

  @NonNull
  public final SuperTextView yinsiLocation;

  @NonNull
  public final SuperTextView yinsiMedal;

  @NonNull
  public final SuperTextView yinsiOnline;

  @NonNull
  public final SuperTextView yinsiParty;

  @NonNull
  public final SuperTextView yinsiTest;

  /**
   * Every argument has already passed a null check in bind, and the constructor stays private so
   * that no caller can skip those checks.
   */
  private FragmentYinsiSettingsBinding(@NonNull LinearLayout rootView,
      @NonNull SuperTextView remindMoment, @NonNull SuperTextView yinsiFans,
      @NonNull SuperTextView yinsiFollow, @NonNull SuperTextView yinsiGiftwall,
      @NonNull SuperTextView yinsiLocation, @NonNull SuperTextView yinsiMedal,
      @NonNull SuperTextView yinsiOnline, @NonNull SuperTextView yinsiParty,
      @NonNull SuperTextView yinsiTest) {
    this.rootView = rootView;
    this.remindMoment = remindMoment;
    this.yinsiFans = yinsiFans;
    this.yinsiFollow = yinsiFollow;
    this.yinsiGiftwall = yinsiGiftwall;
    this.yinsiLocation = yinsiLocation;
    this.yinsiMedal = yinsiMedal;
    this.yinsiOnline = yinsiOnline;
    this.yinsiParty = yinsiParty;
    this.yinsiTest = yinsiTest;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentYinsiSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // This form leaves the root detached and without parent layout params, for callers that add
    // the view themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentYinsiSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by hand after inflation rather than passed to the inflater, so the
    // view is added only once and always by the addView call below.
    View root = inflater.inflate(R.layout.fragment_yinsi_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentYinsiSettingsBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, keeping its id for the error message.
    int id;
    missingId: {
      // The nine lookups run from remind_moment to yinsi_test, and each one updates id before
      // searching. A null result therefore leaves id pointing at the exact row that failed.
      id = R.id.remind_moment;
      // Every row is cast to SuperTextView. A row declared in the layout as a different view type
      // throws ClassCastException rather than the missing-view error.
      SuperTextView remindMoment = (SuperTextView) rootView.findViewById(id);
      if (remindMoment == null) {
        break missingId;
      }

      id = R.id.yinsi_fans;
      SuperTextView yinsiFans = (SuperTextView) rootView.findViewById(id);
      if (yinsiFans == null) {
        break missingId;
      }

      id = R.id.yinsi_follow;
      SuperTextView yinsiFollow = (SuperTextView) rootView.findViewById(id);
      if (yinsiFollow == null) {
        break missingId;
      }

      id = R.id.yinsi_giftwall;
      SuperTextView yinsiGiftwall = (SuperTextView) rootView.findViewById(id);
      if (yinsiGiftwall == null) {
        break missingId;
      }

      id = R.id.yinsi_location;
      SuperTextView yinsiLocation = (SuperTextView) rootView.findViewById(id);
      if (yinsiLocation == null) {
        break missingId;
      }

      id = R.id.yinsi_medal;
      SuperTextView yinsiMedal = (SuperTextView) rootView.findViewById(id);
      if (yinsiMedal == null) {
        break missingId;
      }

      id = R.id.yinsi_online;
      SuperTextView yinsiOnline = (SuperTextView) rootView.findViewById(id);
      if (yinsiOnline == null) {
        break missingId;
      }

      id = R.id.yinsi_party;
      SuperTextView yinsiParty = (SuperTextView) rootView.findViewById(id);
      if (yinsiParty == null) {
        break missingId;
      }

      id = R.id.yinsi_test;
      SuperTextView yinsiTest = (SuperTextView) rootView.findViewById(id);
      if (yinsiTest == null) {
        break missingId;
      }

      // Reached only after all nine checks pass. The cast means the layout's root element must be
      // a LinearLayout.
      return new FragmentYinsiSettingsBinding((LinearLayout) rootView, remindMoment, yinsiFans,
          yinsiFollow, yinsiGiftwall, yinsiLocation, yinsiMedal, yinsiOnline, yinsiParty,
          yinsiTest);
    }
    // Only the first missing row is reported. If yinsi_medal and yinsi_party are both absent, the
    // message names yinsi_medal.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
