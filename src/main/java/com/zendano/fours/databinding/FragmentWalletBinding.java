/*
 * Holds typed references to the fragment_wallet views: a cover image, two balance texts, a profit
 * row and a recharge button. inflate always inflates detached, adds the root to parent only on
 * request, then calls bind. bind searches the root's subtree for five ids in a fixed order. It
 * stops at the first id that is missing, and it returns a holder only when every view is found.
 * Each field is set once in the private constructor and never changes.
 */
package com.zendano.fours.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.zendano.fours.R;
import com.xuexiang.xui.widget.textview.supertextview.SuperButton;

public final class FragmentWalletBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView coverIv;

  @NonNull
  public final TextView diamondBalanceTv;

  @NonNull
  public final TextView goldBalanceTv;

  @NonNull
  public final LinearLayout profitLL;

  @NonNull
  public final SuperButton rechargeBtn;

  /**
   * Callers only reach this constructor through bind, which keeps the rule that every field is
   * non-null.
   */
  private FragmentWalletBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView coverIv, @NonNull TextView diamondBalanceTv,
      @NonNull TextView goldBalanceTv, @NonNull LinearLayout profitLL,
      @NonNull SuperButton rechargeBtn) {
    this.rootView = rootView;
    this.coverIv = coverIv;
    this.diamondBalanceTv = diamondBalanceTv;
    this.goldBalanceTv = goldBalanceTv;
    this.profitLL = profitLL;
    this.rechargeBtn = rechargeBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_wallet, parent, false);
    if (attachToParent) {
      // The root is added before bind runs, so if a required view is missing the exception is
      // thrown while the view is already a child of parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWalletBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, keeping its id for the error message.
    int id;
    missingId: {
      // Lookups run in the field order coverIv, diamondBalanceTv, goldBalanceTv, profitLL,
      // rechargeBtn. If both goldBalanceTv and rechargeBtn are missing, only goldBalanceTv is
      // reported.
      id = R.id.coverIv;
      // Each cast trusts the view type declared in the layout; a view with this id but another
      // type throws ClassCastException instead of the missing-view error.
      AppCompatImageView coverIv = (AppCompatImageView) rootView.findViewById(id);
      if (coverIv == null) {
        break missingId;
      }

      id = R.id.diamondBalanceTv;
      TextView diamondBalanceTv = (TextView) rootView.findViewById(id);
      if (diamondBalanceTv == null) {
        break missingId;
      }

      id = R.id.goldBalanceTv;
      TextView goldBalanceTv = (TextView) rootView.findViewById(id);
      if (goldBalanceTv == null) {
        break missingId;
      }

      id = R.id.profitLL;
      LinearLayout profitLL = (LinearLayout) rootView.findViewById(id);
      if (profitLL == null) {
        break missingId;
      }

      id = R.id.rechargeBtn;
      SuperButton rechargeBtn = (SuperButton) rootView.findViewById(id);
      if (rechargeBtn == null) {
        break missingId;
      }

      return new FragmentWalletBinding((LinearLayout) rootView, coverIv, diamondBalanceTv,
          goldBalanceTv, profitLL, rechargeBtn);
    }
    // Only reached through a break, so id holds the resource that came back null and its full name
    // is used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
