/*
 * Maps the bottom_gifts_list layout onto typed fields: two LinearLayouts, a TabLayout, a TextView,
 * a MultipleStatusView, a CustomRecycleView and a SuperButton, all under a LinearLayout root. Both
 * inflate overloads inflate the layout and pass its root to bind. bind looks up the seven views in
 * order and constructs the binding only if all of them are present, so no public field is ever
 * null. A missing view ends binding with a NullPointerException carrying that view's resource
 * name.
 */
package com.zendano.fours.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;
import com.zendano.fours.R;
import com.zendano.fours.widget.CustomRecycleView;
import com.xuexiang.xui.widget.statelayout.MultipleStatusView;
import com.xuexiang.xui.widget.textview.supertextview.SuperButton;

public final class BottomGiftsListBinding implements ViewBinding {
  /**
   * Top-level view returned by getRoot; the seven public views are looked up inside it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout balancell;

  @NonNull
  public final TabLayout giftTab;

  @NonNull
  public final TextView goldNum;

  @NonNull
  public final MultipleStatusView llStateful;

  @NonNull
  public final LinearLayout rechargeLl;

  @NonNull
  public final CustomRecycleView recycleView;

  @NonNull
  public final SuperButton sendBtn;

  /**
   * Only bind calls this private constructor, and only after all seven lookups returned non-null
   * views.
   */
  private BottomGiftsListBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout balancell,
      @NonNull TabLayout giftTab, @NonNull TextView goldNum, @NonNull MultipleStatusView llStateful,
      @NonNull LinearLayout rechargeLl, @NonNull CustomRecycleView recycleView,
      @NonNull SuperButton sendBtn) {
    this.rootView = rootView;
    this.balancell = balancell;
    this.giftTab = giftTab;
    this.goldNum = goldNum;
    this.llStateful = llStateful;
    this.rechargeLl = rechargeLl;
    this.recycleView = recycleView;
    this.sendBtn = sendBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomGiftsListBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching, so the root's layout_
    // attributes get no container to resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomGiftsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself, so the returned view is always the layout root; addView
    // attaches it afterwards when requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.bottom_gifts_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomGiftsListBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the error below, with its id kept in `id`.
    int id;
    missingId: {
      id = R.id.balancell;
      // The cast relies on the view with this id being of the declared type; if it is not,
      // ClassCastException is thrown rather than the missing-view error.
      LinearLayout balancell = (LinearLayout) rootView.findViewById(id);
      if (balancell == null) {
        break missingId;
      }

      id = R.id.giftTab;
      TabLayout giftTab = (TabLayout) rootView.findViewById(id);
      if (giftTab == null) {
        break missingId;
      }

      id = R.id.goldNum;
      TextView goldNum = (TextView) rootView.findViewById(id);
      if (goldNum == null) {
        break missingId;
      }

      id = R.id.ll_stateful;
      MultipleStatusView llStateful = (MultipleStatusView) rootView.findViewById(id);
      if (llStateful == null) {
        break missingId;
      }

      id = R.id.rechargeLl;
      LinearLayout rechargeLl = (LinearLayout) rootView.findViewById(id);
      if (rechargeLl == null) {
        break missingId;
      }

      id = R.id.recycleView;
      CustomRecycleView recycleView = (CustomRecycleView) rootView.findViewById(id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.sendBtn;
      SuperButton sendBtn = (SuperButton) rootView.findViewById(id);
      if (sendBtn == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws ClassCastException if the bound view's top level
      // has another type.
      return new BottomGiftsListBinding((LinearLayout) rootView, balancell, giftTab, goldNum,
          llStateful, rechargeLl, recycleView, sendBtn);
    }
    // Gives the full resource name, e.g. "com.zendano.fours:id/sendBtn" if the send button is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    // The message holds one name only: the first lookup that failed, in the order balancell
    // through sendBtn.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
