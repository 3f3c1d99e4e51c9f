/*
 * Wraps the talk-group layout, which exposes only its root LinearLayout and has no child views to
 * look up. bind checks the root for null and casts it. The inflate methods build the tree and pass
 * it on to bind.
 */
package com.zendano.fours.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zendano.fours.R;

public final class FragmentTalkGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private FragmentTalkGroupBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTalkGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTalkGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_talk_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTalkGroupBinding bind(@NonNull View rootView) {
    // With no child lookups, this check is the only guard against a null root; without it, the
    // cast would accept null and build a binding with no root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type than LinearLayout throws ClassCastException here.
    return new FragmentTalkGroupBinding((LinearLayout) rootView);
  }
}
