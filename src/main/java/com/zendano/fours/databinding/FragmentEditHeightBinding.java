/*
 * Binds the fragment_edit_height layout, a LinearLayout root holding one RulerView. inflate
 * produces the tree, and bind looks up the RulerView by id, throwing a NullPointerException that
 * names heightRv when it is absent.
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
import com.xuexiang.xui.widget.picker.RulerView;

/**
 * 编辑身高
 */
public final class FragmentEditHeightBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RulerView heightRv;

  private FragmentEditHeightBinding(@NonNull LinearLayout rootView, @NonNull RulerView heightRv) {
    this.rootView = rootView;
    this.heightRv = heightRv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditHeightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches; the parent, if given, only supplies layout parameters, and addView
   * adds the root afterwards when attachToParent is true, which needs a non-null parent.
   */
  @NonNull
  public static FragmentEditHeightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_edit_height, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditHeightBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.heightRv;
      RulerView heightRv = rootView.findViewById(id);
      if (heightRv == null) {
        break missingId;
      }

      // rootView must be a LinearLayout for this cast to succeed; otherwise it throws
      // ClassCastException.
      return new FragmentEditHeightBinding((LinearLayout) rootView, heightRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
