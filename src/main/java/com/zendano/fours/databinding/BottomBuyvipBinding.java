/*
 * Binds bottom_buyvip, exposing a RecyclerView, two SuperTextViews, a SuperButton, a close image
 * and a TabLayout under a LinearLayout root. inflate builds the tree and passes its root to bind,
 * which resolves the six children by id in a fixed order. No binding object is created unless all
 * six are found. Otherwise a NullPointerException names the first missing one.
 */
package com.zendano.fours.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;
import com.zendano.fours.R;
import com.xuexiang.xui.widget.textview.supertextview.SuperButton;
import com.xuexiang.xui.widget.textview.supertextview.SuperTextView;

public final class BottomBuyvipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView albumRv;

  @NonNull
  public final SuperTextView alipayTv;

  @NonNull
  public final SuperButton buyVIPbtn;

  @NonNull
  public final AppCompatImageView closeIv;

  @NonNull
  public final TabLayout vipTypeTab;

  @NonNull
  public final SuperTextView wechatpayTv;

  private BottomBuyvipBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView albumRv,
      @NonNull SuperTextView alipayTv, @NonNull SuperButton buyVIPbtn,
      @NonNull AppCompatImageView closeIv, @NonNull TabLayout vipTypeTab,
      @NonNull SuperTextView wechatpayTv) {
    this.rootView = rootView;
    this.albumRv = albumRv;
    this.alipayTv = alipayTv;
    this.buyVIPbtn = buyVIPbtn;
    this.closeIv = closeIv;
    this.vipTypeTab = vipTypeTab;
    this.wechatpayTv = wechatpayTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomBuyvipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomBuyvipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params during inflation. The view is attached afterwards, only
    // on request, and a true flag then needs a non-null parent.
    View root = inflater.inflate(R.layout.bottom_buyvip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomBuyvipBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress. For example, if albumRv is found but alipayTv is not, the
    // block breaks with id equal to R.id.alipayTv and the remaining four views are never searched.
    missingId: {
      id = R.id.albumRv;
      RecyclerView albumRv = rootView.findViewById(id);
      if (albumRv == null) {
        break missingId;
      }

      id = R.id.alipayTv;
      SuperTextView alipayTv = rootView.findViewById(id);
      if (alipayTv == null) {
        break missingId;
      }

      id = R.id.buyVIPbtn;
      SuperButton buyVIPbtn = rootView.findViewById(id);
      if (buyVIPbtn == null) {
        break missingId;
      }

      id = R.id.closeIv;
      AppCompatImageView closeIv = rootView.findViewById(id);
      if (closeIv == null) {
        break missingId;
      }

      id = R.id.vipTypeTab;
      TabLayout vipTypeTab = rootView.findViewById(id);
      if (vipTypeTab == null) {
        break missingId;
      }

      id = R.id.wechatpayTv;
      SuperTextView wechatpayTv = rootView.findViewById(id);
      if (wechatpayTv == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after every lookup has succeeded. A root of
      // another type therefore throws ClassCastException instead of the missing-view error.
      return new BottomBuyvipBinding((LinearLayout) rootView, albumRv, alipayTv, buyVIPbtn, closeIv,
          vipTypeTab, wechatpayTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
