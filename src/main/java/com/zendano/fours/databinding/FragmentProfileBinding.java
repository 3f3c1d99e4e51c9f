/*
 * Binds the fragment_profile layout: a LinearLayout root containing three included sub-layouts, a
 * RecyclerView and a SmartRefreshLayout. For each included section, bind finds its root view by id
 * and wraps it in that section's own binding through its static bind, so callers reach nested
 * views through the includeUcenter fields. inflate builds the tree and delegates to bind, and an
 * instance is built only when every lookup succeeds.
 */
package com.zendano.fours.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zendano.fours.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentProfileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the binding object made from the included view, not the view itself. Its children are
   * reached through this object's own fields.
   */
  @NonNull
  public final IncludeUcenterCoreBinding includeUcenterCore;

  @NonNull
  public final IncludeUcenterTopBinding includeUcenterTop;

  @NonNull
  public final IncludeUcenterUserBinding includeUcenterUser;

  @NonNull
  public final RecyclerView menuGrid;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Private. bind supplies the three nested bindings and the two direct views after checking each
   * id.
   */
  private FragmentProfileBinding(@NonNull LinearLayout rootView,
      @NonNull IncludeUcenterCoreBinding includeUcenterCore,
      @NonNull IncludeUcenterTopBinding includeUcenterTop,
      @NonNull IncludeUcenterUserBinding includeUcenterUser, @NonNull RecyclerView menuGrid,
      @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.includeUcenterCore = includeUcenterCore;
    this.includeUcenterTop = includeUcenterTop;
    this.includeUcenterUser = includeUcenterUser;
    this.menuGrid = menuGrid;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned view is the layout root. A parent, if
    // given, only supplies layout params, and attaching is done by hand below when requested,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileBinding bind(@NonNull View rootView) {
    int id;
    // Each step assigns id before searching, so a break leaves the failed view's id for the
    // message; e.g. if includeUcenterCore resolves but includeUcenterTop does not, the error names
    // includeUcenterTop.
    missingId: {
      id = R.id.includeUcenterCore;
      View includeUcenterCore = rootView.findViewById(id);
      if (includeUcenterCore == null) {
        break missingId;
      }
      // The nested binding is built right away, before the later ids are checked. A later missing
      // view still ends in the exception, and the nested bindings made so far are discarded.
      IncludeUcenterCoreBinding binding_includeUcenterCore = IncludeUcenterCoreBinding.bind(includeUcenterCore);

      id = R.id.includeUcenterTop;
      View includeUcenterTop = rootView.findViewById(id);
      if (includeUcenterTop == null) {
        break missingId;
      }
      IncludeUcenterTopBinding binding_includeUcenterTop = IncludeUcenterTopBinding.bind(includeUcenterTop);

      id = R.id.includeUcenterUser;
      View includeUcenterUser = rootView.findViewById(id);
      if (includeUcenterUser == null) {
        break missingId;
      }
      IncludeUcenterUserBinding binding_includeUcenterUser = IncludeUcenterUserBinding.bind(includeUcenterUser);

      id = R.id.menuGrid;
      RecyclerView menuGrid = rootView.findViewById(id);
      if (menuGrid == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout.
      return new FragmentProfileBinding((LinearLayout) rootView, binding_includeUcenterCore,
          binding_includeUcenterTop, binding_includeUcenterUser, menuGrid, refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
