/*
 * Binds the bottom_recharge_gold layout to typed fields under a LinearLayout root: two
 * SuperTextViews, an AppCompatImageView, a TextView, a SuperButton and a RecyclerView. An inflate
 * overload inflates the layout and passes its root to bind, or a caller can bind an already
 * inflated root directly. bind finds the six views in order and constructs the binding only when
 * each is present, so the public fields are all non-null. A missing view throws a
 * NullPointerException naming the first absent id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zendano.fours.R;
import com.xuexiang.xui.widget.textview.supertextview.SuperButton;
import com.xuexiang.xui.widget.textview.supertextview.SuperTextView;

public final class BottomRechargeGoldBinding implements ViewBinding {
  /**
   * View returned by getRoot; bind casts it to LinearLayout and searches within it for the six
   * public views.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SuperTextView alipayTv;

  @NonNull
  public final AppCompatImageView closeIv;

  @NonNull
  public final TextView goldBalanceTv;

  @NonNull
  public final SuperButton rechargeBtn;

  @NonNull
  public final RecyclerView rechargeGrid;

  @NonNull
  public final SuperTextView wechatpayTv;

  /**
   * Private constructor reachable only from bind, which guarantees every argument is non-null.
   */
  private BottomRechargeGoldBinding(@NonNull LinearLayout rootView,
      @NonNull SuperTextView alipayTv, @NonNull AppCompatImageView closeIv,
      @NonNull TextView goldBalanceTv, @NonNull SuperButton rechargeBtn,
      @NonNull RecyclerView rechargeGrid, @NonNull SuperTextView wechatpayTv) {
    this.rootView = rootView;
    this.alipayTv = alipayTv;
    this.closeIv = closeIv;
    this.goldBalanceTv = goldBalanceTv;
    this.rechargeBtn = rechargeBtn;
    this.rechargeGrid = rechargeGrid;
    this.wechatpayTv = wechatpayTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomRechargeGoldBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes are not applied as LayoutParams and the
    // view stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomRechargeGoldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams during inflation; inflating with attach set would
    // return the parent, so attaching is done afterwards with addView. That call requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.bottom_recharge_gold, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomRechargeGoldBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the error below, with its id kept in `id`.
    int id;
    missingId: {
      id = R.id.alipayTv;
      // The cast expects the view with this id to be a SuperTextView; any other class throws
      // ClassCastException instead of the missing-view error.
      SuperTextView alipayTv = (SuperTextView) rootView.findViewById(id);
      if (alipayTv == null) {
        break missingId;
      }

      id = R.id.closeIv;
      AppCompatImageView closeIv = (AppCompatImageView) rootView.findViewById(id);
      if (closeIv == null) {
        break missingId;
      }

      id = R.id.goldBalanceTv;
      TextView goldBalanceTv = (TextView) rootView.findViewById(id);
      if (goldBalanceTv == null) {
        break missingId;
      }

      id = R.id.rechargeBtn;
      SuperButton rechargeBtn = (SuperButton) rootView.findViewById(id);
      if (rechargeBtn == null) {
        break missingId;
      }

      id = R.id.rechargeGrid;
      RecyclerView rechargeGrid = (RecyclerView) rootView.findViewById(id);
      if (rechargeGrid == null) {
        break missingId;
      }

      id = R.id.wechatpayTv;
      SuperTextView wechatpayTv = (SuperTextView) rootView.findViewById(id);
      if (wechatpayTv == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException if the top-level view is not a LinearLayout,
      // even after all six lookups succeed.
      return new BottomRechargeGoldBinding((LinearLayout) rootView, alipayTv, closeIv, goldBalanceTv,
          rechargeBtn, rechargeGrid, wechatpayTv);
    }
    // E.g. "com.zendano.fours:id/rechargeGrid" when the grid is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
