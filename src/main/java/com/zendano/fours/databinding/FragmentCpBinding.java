/*
 * Binds the nine child views of the fragment_cp layout, whose root is a LinearLayout: an
 * AppCompatImageView, a RadiusImageView, a RecyclerView, a MultipleStatusView and five
 * LinearLayouts. The two inflate methods produce the tree and delegate to bind. bind checks each
 * id in turn, in the same order as the constructor parameters, and throws on the first id that is
 * missing instead of returning a partly filled binding.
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

import com.zendano.fours.R;
import com.xuexiang.xui.widget.imageview.RadiusImageView;
import com.xuexiang.xui.widget.statelayout.MultipleStatusView;

/**
 * CP
 */
public final class FragmentCpBinding implements ViewBinding {
  /**
   * The root is itself a LinearLayout, like five of the public fields, but it is kept private and
   * reached only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView coverIv;

  @NonNull
  public final LinearLayout cpRankingLL;

  @NonNull
  public final MultipleStatusView llStateful;

  @NonNull
  public final RecyclerView menuGrid;

  @NonNull
  public final RadiusImageView myAvatarIv;

  @NonNull
  public final LinearLayout newCpLL;

  @NonNull
  public final LinearLayout sendGiftsLl;

  @NonNull
  public final LinearLayout updateCoverLL;

  @NonNull
  public final LinearLayout visitorLL;

  /**
   * Private, so instances come only from bind, which has already checked every argument against
   * null before calling it.
   */
  private FragmentCpBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView coverIv,
      @NonNull LinearLayout cpRankingLL, @NonNull MultipleStatusView llStateful,
      @NonNull RecyclerView menuGrid, @NonNull RadiusImageView myAvatarIv,
      @NonNull LinearLayout newCpLL, @NonNull LinearLayout sendGiftsLl,
      @NonNull LinearLayout updateCoverLL, @NonNull LinearLayout visitorLL) {
    this.rootView = rootView;
    this.coverIv = coverIv;
    this.cpRankingLL = cpRankingLL;
    this.llStateful = llStateful;
    this.menuGrid = menuGrid;
    this.myAvatarIv = myAvatarIv;
    this.newCpLL = newCpLL;
    this.sendGiftsLl = sendGiftsLl;
    this.updateCoverLL = updateCoverLL;
    this.visitorLL = visitorLL;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): with no parent, the inflater has no ViewGroup to build
   * layout parameters for the root, so the root's layout_ attributes are not applied and the view
   * is left unattached.
   */
  @NonNull
  public static FragmentCpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is always false here; the parent only shapes layout parameters, and the explicit
   * addView when attachToParent is true needs a non-null parent.
   */
  @NonNull
  public static FragmentCpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_cp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCpBinding bind(@NonNull View rootView) {
    int id;
    // Every block below follows the same pattern. If, say, the first five views are found but
    // newCpLL is missing, the break leaves id equal to R.id.newCpLL, and sendGiftsLl,
    // updateCoverLL and visitorLL are never looked up.
    missingId: {
      id = R.id.coverIv;
      AppCompatImageView coverIv = rootView.findViewById(id);
      if (coverIv == null) {
        break missingId;
      }

      id = R.id.cpRankingLL;
      LinearLayout cpRankingLL = rootView.findViewById(id);
      if (cpRankingLL == null) {
        break missingId;
      }

      id = R.id.ll_stateful;
      MultipleStatusView llStateful = rootView.findViewById(id);
      if (llStateful == null) {
        break missingId;
      }

      id = R.id.menuGrid;
      RecyclerView menuGrid = rootView.findViewById(id);
      if (menuGrid == null) {
        break missingId;
      }

      id = R.id.myAvatarIv;
      RadiusImageView myAvatarIv = rootView.findViewById(id);
      if (myAvatarIv == null) {
        break missingId;
      }

      id = R.id.newCpLL;
      LinearLayout newCpLL = rootView.findViewById(id);
      if (newCpLL == null) {
        break missingId;
      }

      id = R.id.sendGiftsLl;
      LinearLayout sendGiftsLl = rootView.findViewById(id);
      if (sendGiftsLl == null) {
        break missingId;
      }

      id = R.id.updateCoverLL;
      LinearLayout updateCoverLL = rootView.findViewById(id);
      if (updateCoverLL == null) {
        break missingId;
      }

      id = R.id.visitorLL;
      LinearLayout visitorLL = rootView.findViewById(id);
      if (visitorLL == null) {
        break missingId;
      }

      return new FragmentCpBinding((LinearLayout) rootView, coverIv, cpRankingLL, llStateful,
          menuGrid, myAvatarIv, newCpLL, sendGiftsLl, updateCoverLL, visitorLL);
    }
    // Only reached through a break; getResourceName turns the numeric id back into its full
    // resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
