/*
 * Wraps the shop layout so callers get its root LinearLayout and seven child views through typed
 * final fields. These are an animation image, an avatar image, a refresh layout, a tab strip, a
 * multi-state status view, a name TextView and a CustomRecycleView. Both inflate methods build the
 * tree and pass it to bind, which finds each child by ID in a fixed order and either builds the
 * binding or throws for the first view it cannot find.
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
import com.opensource.svgaplayer.SVGAImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.xuexiang.xui.widget.imageview.RadiusImageView;
import com.xuexiang.xui.widget.statelayout.MultipleStatusView;

public final class FragmentShopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Named the same as its type; inside bind the local variable of this name is declared with the
   * type on its left.
   */
  @NonNull
  public final SVGAImageView SVGAImageView;

  @NonNull
  public final RadiusImageView avatarIv;

  @NonNull
  public final SmartRefreshLayout focusRefreshLt;

  @NonNull
  public final TabLayout frameTab;

  @NonNull
  public final MultipleStatusView llStateful;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final CustomRecycleView recycleView;

  private FragmentShopBinding(@NonNull LinearLayout rootView,
      @NonNull SVGAImageView SVGAImageView, @NonNull RadiusImageView avatarIv,
      @NonNull SmartRefreshLayout focusRefreshLt, @NonNull TabLayout frameTab,
      @NonNull MultipleStatusView llStateful, @NonNull TextView nameTv,
      @NonNull CustomRecycleView recycleView) {
    this.rootView = rootView;
    this.SVGAImageView = SVGAImageView;
    this.avatarIv = avatarIv;
    this.focusRefreshLt = focusRefreshLt;
    this.frameTab = frameTab;
    this.llStateful = llStateful;
    this.nameTv = nameTv;
    this.recycleView = recycleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps inflate returning the layout root instead of the parent; attaching, if asked
    // for, is done by the next step and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_shop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShopBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order, and id always holds the ID of the step being tested, so only the
    // first missing view is reported even when several are absent.
    missingId: {
      // The resource ID carries a leading underscore that the field name drops, so a search for
      // the field name will not find it in the layout.
      id = R.id._SVGAImageView;
      SVGAImageView SVGAImageView = rootView.findViewById(id);
      if (SVGAImageView == null) {
        break missingId;
      }

      id = R.id.avatarIv;
      RadiusImageView avatarIv = rootView.findViewById(id);
      if (avatarIv == null) {
        break missingId;
      }

      id = R.id.focusRefreshLt;
      SmartRefreshLayout focusRefreshLt = rootView.findViewById(id);
      if (focusRefreshLt == null) {
        break missingId;
      }

      id = R.id.frameTab;
      TabLayout frameTab = rootView.findViewById(id);
      if (frameTab == null) {
        break missingId;
      }

      id = R.id.ll_stateful;
      MultipleStatusView llStateful = rootView.findViewById(id);
      if (llStateful == null) {
        break missingId;
      }

      id = R.id.nameTv;
      TextView nameTv = rootView.findViewById(id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.recycleView;
      CustomRecycleView recycleView = rootView.findViewById(id);
      if (recycleView == null) {
        break missingId;
      }

      // The unchecked cast requires the layout's root to be a LinearLayout; any other root throws
      // ClassCastException.
      return new FragmentShopBinding((LinearLayout) rootView, SVGAImageView, avatarIv,
          focusRefreshLt, frameTab, llStateful, nameTv, recycleView);
    }
    // Converts the remembered numeric ID into its resource name so the exception says which view
    // is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
