/*
 * Wraps the view tree of the fragment_pulldown_web layout, whose root is a SmartRefreshLayout
 * containing a LollipopFixedWebView with id webView. Both inflate overloads inflate the layout and
 * pass its root to bind. bind checks that the web view is present and returns a holder with direct
 * references to it. bind can also be called alone on a tree that was inflated elsewhere.
 */
package com.zendano.fours.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zendano.fours.R;
import com.zendano.fours.core.webview.LollipopFixedWebView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentPulldownWebBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  /**
   * Same object as rootView: bind casts the root itself into this field, so no child lookup is
   * done for it.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final LollipopFixedWebView webView;

  private FragmentPulldownWebBinding(
      @NonNull SmartRefreshLayout rootView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull LollipopFixedWebView webView) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.webView = webView;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPulldownWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPulldownWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout root rather than the parent; the
    // parent still supplies LayoutParams, and the addView below attaches the root when asked to,
    // which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_pulldown_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPulldownWebBinding bind(@NonNull View rootView) {
    // The cast runs before any lookup, so a root that is not a SmartRefreshLayout fails with
    // ClassCastException instead of the missing-view message.
    SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

    int id;
    missingId: {
      id = R.id.webView;
      LollipopFixedWebView webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      return new FragmentPulldownWebBinding((SmartRefreshLayout) rootView, refreshLayout, webView);
    }
    // Reached only through the break, with id still holding the lookup that returned null, so the
    // message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
