/*
 * Wraps the fragment_wallet_profit layout so its ten views are available as typed, non-null
 * fields. The path mirrors the other bindings: inflate builds the tree, optionally adds it to a
 * parent and calls bind. bind resolves cashWithdrawalRecordTv through withdrawalBtn, in
 * alphabetical order of the field names, and reports the first one missing. coverIv and
 * diamondBalanceTv use the same id constants as the wallet layout. That causes no clash, because
 * findViewById only searches below the root it is called on. A new instance is made on each bind
 * call.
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
import com.xuexiang.xui.widget.textview.supertextview.SuperTextView;

public final class FragmentWalletProfitBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SuperTextView cashWithdrawalRecordTv;

  @NonNull
  public final AppCompatImageView coverIv;

  @NonNull
  public final TextView diamondBalanceTv;

  @NonNull
  public final TextView diamondTv;

  @NonNull
  public final AppCompatImageView goldIconIv;

  @NonNull
  public final SuperTextView helpTv;

  @NonNull
  public final LinearLayout noAuthLL;

  @NonNull
  public final TextView noneDiamondTv;

  @NonNull
  public final SuperTextView revenueRecordTv;

  @NonNull
  public final SuperButton withdrawalBtn;

  /**
   * All eleven arguments come from bind after their null checks, so the constructor only stores
   * them. Keeping it private means no instance can hold a null view.
   */
  private FragmentWalletProfitBinding(@NonNull LinearLayout rootView,
      @NonNull SuperTextView cashWithdrawalRecordTv, @NonNull AppCompatImageView coverIv,
      @NonNull TextView diamondBalanceTv, @NonNull TextView diamondTv,
      @NonNull AppCompatImageView goldIconIv, @NonNull SuperTextView helpTv,
      @NonNull LinearLayout noAuthLL, @NonNull TextView noneDiamondTv,
      @NonNull SuperTextView revenueRecordTv, @NonNull SuperButton withdrawalBtn) {
    this.rootView = rootView;
    this.cashWithdrawalRecordTv = cashWithdrawalRecordTv;
    this.coverIv = coverIv;
    this.diamondBalanceTv = diamondBalanceTv;
    this.diamondTv = diamondTv;
    this.goldIconIv = goldIconIv;
    this.helpTv = helpTv;
    this.noAuthLL = noAuthLL;
    this.noneDiamondTv = noneDiamondTv;
    this.revenueRecordTv = revenueRecordTv;
    this.withdrawalBtn = withdrawalBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWalletProfitBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, the form used when the caller places the root
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWalletProfitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed on to the inflater, which always inflates detached. Whether to
    // attach is handled only by the explicit addView below.
    View root = inflater.inflate(R.layout.fragment_wallet_profit, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWalletProfitBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, keeping its id for the error message.
    int id;
    missingId: {
      // With ten sequential checks, a layout missing both helpTv and revenueRecordTv fails on
      // helpTv, the earlier of the two, so fixing one name can reveal the next on the following
      // run.
      id = R.id.cashWithdrawalRecordTv;
      SuperTextView cashWithdrawalRecordTv = (SuperTextView) rootView.findViewById(id);
      if (cashWithdrawalRecordTv == null) {
        break missingId;
      }

      id = R.id.coverIv;
      AppCompatImageView coverIv = (AppCompatImageView) rootView.findViewById(id);
      if (coverIv == null) {
        break missingId;
      }

      id = R.id.diamondBalanceTv;
      TextView diamondBalanceTv = (TextView) rootView.findViewById(id);
      if (diamondBalanceTv == null) {
        break missingId;
      }

      id = R.id.diamondTv;
      TextView diamondTv = (TextView) rootView.findViewById(id);
      if (diamondTv == null) {
        break missingId;
      }

      id = R.id.goldIconIv;
      AppCompatImageView goldIconIv = (AppCompatImageView) rootView.findViewById(id);
      if (goldIconIv == null) {
        break missingId;
      }

      id = R.id.helpTv;
      SuperTextView helpTv = (SuperTextView) rootView.findViewById(id);
      if (helpTv == null) {
        break missingId;
      }

      id = R.id.noAuthLL;
      // noAuthLL is bound as a LinearLayout, so the layout must declare that id on a LinearLayout
      // or a subclass of it, or the cast fails.
      LinearLayout noAuthLL = (LinearLayout) rootView.findViewById(id);
      if (noAuthLL == null) {
        break missingId;
      }

      id = R.id.noneDiamondTv;
      TextView noneDiamondTv = (TextView) rootView.findViewById(id);
      if (noneDiamondTv == null) {
        break missingId;
      }

      id = R.id.revenueRecordTv;
      SuperTextView revenueRecordTv = (SuperTextView) rootView.findViewById(id);
      if (revenueRecordTv == null) {
        break missingId;
      }

      id = R.id.withdrawalBtn;
      SuperButton withdrawalBtn = (SuperButton) rootView.findViewById(id);
      if (withdrawalBtn == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned non-null. The root cast assumes the layout's
      // top element is a LinearLayout.
      return new FragmentWalletProfitBinding((LinearLayout) rootView, cashWithdrawalRecordTv,
          coverIv, diamondBalanceTv, diamondTv, goldIconIv, helpTv, noAuthLL, noneDiamondTv,
          revenueRecordTv, withdrawalBtn);
    }
    // getResourceName needs id to be a valid resource, which holds because id is always one of the
    // R.id constants assigned above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
