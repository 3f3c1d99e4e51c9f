/*
 * Binds the fragment_my_invitation layout and exposes nine required child views of a LinearLayout
 * root, among them two SuperButtons, an image view, a NestedScrollView, a SmartRefreshLayout and a
 * RecyclerView. inflate builds the tree and calls bind, which resolves each id beneath the root in
 * a fixed order, stops at the first one missing and throws a NullPointerException naming it. Only
 * a full set of views reaches the private constructor, so no field of a built instance is null.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zendano.fours.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.xuexiang.xui.widget.textview.supertextview.SuperButton;

public final class FragmentMyInvitationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A distinct field from buyvipBtn below. The two ids differ only in letter case, and bind
   * requires both views to exist.
   */
  @NonNull
  public final SuperButton buyVIPbtn;

  @NonNull
  public final SuperButton buyvipBtn;

  @NonNull
  public final AppCompatImageView coverIv;

  /**
   * Declared as a NestedScrollView, unlike focusRefreshLt, which is a SmartRefreshLayout. bind's
   * assignment enforces these types.
   */
  @NonNull
  public final NestedScrollView fansRefreshLt;

  @NonNull
  public final SmartRefreshLayout focusRefreshLt;

  @NonNull
  public final LinearLayout inputLL;

  @NonNull
  public final TextView invitationCodeTv;

  @NonNull
  public final RecyclerView invitationRv;

  @NonNull
  public final LinearLayout toPromoterLL;

  /**
   * Private, so it runs only from bind after all nine lookups have succeeded.
   */
  private FragmentMyInvitationBinding(@NonNull LinearLayout rootView,
      @NonNull SuperButton buyVIPbtn, @NonNull SuperButton buyvipBtn,
      @NonNull AppCompatImageView coverIv, @NonNull NestedScrollView fansRefreshLt,
      @NonNull SmartRefreshLayout focusRefreshLt, @NonNull LinearLayout inputLL,
      @NonNull TextView invitationCodeTv, @NonNull RecyclerView invitationRv,
      @NonNull LinearLayout toPromoterLL) {
    this.rootView = rootView;
    this.buyVIPbtn = buyVIPbtn;
    this.buyvipBtn = buyvipBtn;
    this.coverIv = coverIv;
    this.fansRefreshLt = fansRefreshLt;
    this.focusRefreshLt = focusRefreshLt;
    this.inputLL = inputLL;
    this.invitationCodeTv = invitationCodeTv;
    this.invitationRv = invitationRv;
    this.toPromoterLL = toPromoterLL;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyInvitationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyInvitationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root even with a parent; the parent
    // only supplies layout params. Manual attachment follows only when attachToParent is true and
    // then requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_my_invitation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyInvitationBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so the break carries the first missing view's id out of the
    // block; e.g. if buyVIPbtn resolves but buyvipBtn does not, the exception names buyvipBtn and
    // the other seven views are never searched for.
    missingId: {
      id = R.id.buyVIPbtn;
      SuperButton buyVIPbtn = rootView.findViewById(id);
      if (buyVIPbtn == null) {
        break missingId;
      }

      id = R.id.buyvipBtn;
      SuperButton buyvipBtn = rootView.findViewById(id);
      if (buyvipBtn == null) {
        break missingId;
      }

      id = R.id.coverIv;
      // A view found under this id must be an AppCompatImageView or a subclass. A view of another
      // type fails with ClassCastException rather than being reported as missing.
      AppCompatImageView coverIv = rootView.findViewById(id);
      if (coverIv == null) {
        break missingId;
      }

      id = R.id.fansRefreshLt;
      NestedScrollView fansRefreshLt = rootView.findViewById(id);
      if (fansRefreshLt == null) {
        break missingId;
      }

      id = R.id.focusRefreshLt;
      SmartRefreshLayout focusRefreshLt = rootView.findViewById(id);
      if (focusRefreshLt == null) {
        break missingId;
      }

      id = R.id.inputLL;
      LinearLayout inputLL = rootView.findViewById(id);
      if (inputLL == null) {
        break missingId;
      }

      id = R.id.invitationCodeTv;
      TextView invitationCodeTv = rootView.findViewById(id);
      if (invitationCodeTv == null) {
        break missingId;
      }

      id = R.id.invitationRv;
      RecyclerView invitationRv = rootView.findViewById(id);
      if (invitationRv == null) {
        break missingId;
      }

      id = R.id.toPromoterLL;
      LinearLayout toPromoterLL = rootView.findViewById(id);
      if (toPromoterLL == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The root must be a LinearLayout or the cast
      // throws.
      return new FragmentMyInvitationBinding((LinearLayout) rootView, buyVIPbtn, buyvipBtn, coverIv,
          fansRefreshLt, focusRefreshLt, inputLL, invitationCodeTv, invitationRv, toPromoterLL);
    }
    // getResourceName gives the package:type/entry name of the id left by the break, which makes
    // the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
