/*
 * Wraps the fragment_security layout: an image, a refresh container, a status view and a
 * RecyclerView, all under a LinearLayout root. inflate builds the tree and sends its root to bind,
 * which fetches the four views by id in field order and throws a NullPointerException for the
 * first one that is absent. Because the constructor is private and called only after every lookup
 * succeeds, a binding never holds a null field. getRoot returns the root for display.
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.xuexiang.xui.widget.statelayout.MultipleStatusView;

public final class FragmentSecurityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView coverIv;

  @NonNull
  public final SmartRefreshLayout fansRefreshLt;

  @NonNull
  public final MultipleStatusView llStateful;

  @NonNull
  public final RecyclerView securityRv;

  /**
   * Private; bind calls it only with four non-null views.
   */
  private FragmentSecurityBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView coverIv, @NonNull SmartRefreshLayout fansRefreshLt,
      @NonNull MultipleStatusView llStateful, @NonNull RecyclerView securityRv) {
    this.rootView = rootView;
    this.coverIv = coverIv;
    this.fansRefreshLt = fansRefreshLt;
    this.llStateful = llStateful;
    this.securityRv = securityRv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSecurityBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is not attached and its layout params get no container to resolve
    // against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSecurityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root, which bind then casts;
    // attaching happens below instead.
    View root = inflater.inflate(R.layout.fragment_security, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent fails here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSecurityBinding bind(@NonNull View rootView) {
    // Always holds the id being looked up, so the error path reports the right one.
    int id;
    missingId: {
      id = R.id.coverIv;
      // The implicit cast from the generic findViewById throws ClassCastException if coverIv's id
      // belongs to a view of another class.
      AppCompatImageView coverIv = rootView.findViewById(id);
      if (coverIv == null) {
        break missingId;
      }

      id = R.id.fansRefreshLt;
      SmartRefreshLayout fansRefreshLt = rootView.findViewById(id);
      if (fansRefreshLt == null) {
        break missingId;
      }

      id = R.id.ll_stateful;
      MultipleStatusView llStateful = rootView.findViewById(id);
      if (llStateful == null) {
        break missingId;
      }

      id = R.id.securityRv;
      RecyclerView securityRv = rootView.findViewById(id);
      if (securityRv == null) {
        break missingId;
      }

      // Runs only when coverIv, fansRefreshLt, llStateful and securityRv were all found; the root
      // must be a LinearLayout.
      return new FragmentSecurityBinding((LinearLayout) rootView, coverIv, fansRefreshLt, llStateful,
          securityRv);
    }
    // Example: with coverIv, fansRefreshLt and ll_stateful present but securityRv absent, id is
    // R.id.securityRv and its full resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
