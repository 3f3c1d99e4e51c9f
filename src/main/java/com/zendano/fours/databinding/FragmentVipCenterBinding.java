/*
 * Holds typed references to the views of the fragment_vip_center layout, whose root is a
 * LinearLayout, so callers reach them through fields. Either inflate overload builds the tree and
 * calls bind; bind looks up each required ID in turn, stops at the first absent one with a
 * NullPointerException naming it, and otherwise hands every view to the private constructor, which
 * only stores them. Fields are final and no other state is kept.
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

import com.google.android.material.tabs.TabLayout;
import com.zendano.fours.R;
import com.xuexiang.xui.widget.alpha.XUIAlphaTextView;
import com.xuexiang.xui.widget.imageview.RadiusImageView;
import com.xuexiang.xui.widget.textview.supertextview.SuperButton;
import com.xuexiang.xui.widget.textview.supertextview.SuperTextView;

public final class FragmentVipCenterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView albumRv;

  @NonNull
  public final SuperTextView alipayTv;

  @NonNull
  public final RadiusImageView avatarIv;

  @NonNull
  public final SuperButton buyVIPbtn;

  @NonNull
  public final AppCompatImageView coverIv;

  @NonNull
  public final RecyclerView equityRv;

  @NonNull
  public final TextView nicknameTv;

  @NonNull
  public final SuperButton senUserBtn;

  @NonNull
  public final TextView testTv;

  /**
   * Looked up under R.id.tv_privacy_protocol; this field and tvUserProtocol are the two whose IDs
   * use underscores instead of the field's spelling.
   */
  @NonNull
  public final XUIAlphaTextView tvPrivacyProtocol;

  @NonNull
  public final XUIAlphaTextView tvUserProtocol;

  @NonNull
  public final LinearLayout userIDLayout;

  @NonNull
  public final TextView vipDateTv;

  @NonNull
  public final TabLayout vipTypeTab;

  @NonNull
  public final SuperTextView wechatpayTv;

  /**
   * Private, so instances come only from bind, which has already checked each argument for null.
   * Several parameters share a type, such as the two RecyclerViews, two SuperTextViews and two
   * SuperButtons, so the argument order in the call in bind must match this list or views are
   * wired to the wrong fields without a compile error.
   */
  private FragmentVipCenterBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView albumRv,
      @NonNull SuperTextView alipayTv, @NonNull RadiusImageView avatarIv,
      @NonNull SuperButton buyVIPbtn, @NonNull AppCompatImageView coverIv,
      @NonNull RecyclerView equityRv, @NonNull TextView nicknameTv, @NonNull SuperButton senUserBtn,
      @NonNull TextView testTv, @NonNull XUIAlphaTextView tvPrivacyProtocol,
      @NonNull XUIAlphaTextView tvUserProtocol, @NonNull LinearLayout userIDLayout,
      @NonNull TextView vipDateTv, @NonNull TabLayout vipTypeTab,
      @NonNull SuperTextView wechatpayTv) {
    this.rootView = rootView;
    this.albumRv = albumRv;
    this.alipayTv = alipayTv;
    this.avatarIv = avatarIv;
    this.buyVIPbtn = buyVIPbtn;
    this.coverIv = coverIv;
    this.equityRv = equityRv;
    this.nicknameTv = nicknameTv;
    this.senUserBtn = senUserBtn;
    this.testTv = testTv;
    this.tvPrivacyProtocol = tvPrivacyProtocol;
    this.tvUserProtocol = tvUserProtocol;
    this.userIDLayout = userIDLayout;
    this.vipDateTv = vipDateTv;
    this.vipTypeTab = vipTypeTab;
    this.wechatpayTv = wechatpayTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVipCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVipCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater returns the layout's own root rather than parent; parent only
    // supplies layout parameters, and a true attachToParent is carried out by the addView below,
    // which throws if parent is null.
    View root = inflater.inflate(R.layout.fragment_vip_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups follow field order and end at the first null, with id holding the ID last tried so the
   * error names exactly that view. A tree missing several IDs reports only the earliest in this
   * order, for example albumRv before wechatpayTv.
   */
  @NonNull
  public static FragmentVipCenterBinding bind(@NonNull View rootView) {
    int id;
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

      id = R.id.avatarIv;
      RadiusImageView avatarIv = rootView.findViewById(id);
      if (avatarIv == null) {
        break missingId;
      }

      id = R.id.buyVIPbtn;
      SuperButton buyVIPbtn = rootView.findViewById(id);
      if (buyVIPbtn == null) {
        break missingId;
      }

      id = R.id.coverIv;
      AppCompatImageView coverIv = rootView.findViewById(id);
      if (coverIv == null) {
        break missingId;
      }

      id = R.id.equityRv;
      RecyclerView equityRv = rootView.findViewById(id);
      if (equityRv == null) {
        break missingId;
      }

      id = R.id.nicknameTv;
      TextView nicknameTv = rootView.findViewById(id);
      if (nicknameTv == null) {
        break missingId;
      }

      id = R.id.senUserBtn;
      SuperButton senUserBtn = rootView.findViewById(id);
      if (senUserBtn == null) {
        break missingId;
      }

      id = R.id.testTv;
      TextView testTv = rootView.findViewById(id);
      if (testTv == null) {
        break missingId;
      }

      id = R.id.tv_privacy_protocol;
      XUIAlphaTextView tvPrivacyProtocol = rootView.findViewById(id);
      if (tvPrivacyProtocol == null) {
        break missingId;
      }

      id = R.id.tv_user_protocol;
      XUIAlphaTextView tvUserProtocol = rootView.findViewById(id);
      if (tvUserProtocol == null) {
        break missingId;
      }

      id = R.id.userIDLayout;
      LinearLayout userIDLayout = rootView.findViewById(id);
      if (userIDLayout == null) {
        break missingId;
      }

      id = R.id.vipDateTv;
      TextView vipDateTv = rootView.findViewById(id);
      if (vipDateTv == null) {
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

      // The root cast happens last, so a root that is not a LinearLayout fails with
      // ClassCastException only once every child view was found.
      return new FragmentVipCenterBinding((LinearLayout) rootView, albumRv, alipayTv, avatarIv,
          buyVIPbtn, coverIv, equityRv, nicknameTv, senUserBtn, testTv, tvPrivacyProtocol,
          tvUserProtocol, userIDLayout, vipDateTv, vipTypeTab, wechatpayTv);
    }
    // Reached only by a break; if vipTypeTab were absent, id would equal R.id.vipTypeTab and the
    // message would carry its full resource name, ending in id/vipTypeTab.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
