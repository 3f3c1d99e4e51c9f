/*
 * Wraps the view tree inflated from R.layout.fragment_edit_weight: a LinearLayout root holding one
 * RulerView under R.id.weightRv. Both inflate overloads inflate the layout and pass the root to
 * bind. Bind looks up the ruler and builds the binding. The constructor is private, so bind is the
 * only way to get an instance.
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

public final class FragmentEditWeightBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RulerView weightRv;

  private FragmentEditWeightBinding(@NonNull LinearLayout rootView,
      @NonNull RulerView weightRv) {
    this.rootView = rootView;
    this.weightRv = weightRv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditWeightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditWeightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while not attaching lets the inflater give the root layout params suited to
    // parent. Because attachToRoot is false, inflate returns the layout root rather than parent,
    // which is what bind needs. Attaching, when asked for, is done separately by addView.
    View root = inflater.inflate(R.layout.fragment_edit_weight, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditWeightBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its resource name.
    int id;
    missingId: {
      id = R.id.weightRv;
      RulerView weightRv = rootView.findViewById(id);
      if (weightRv == null) {
        break missingId;
      }

      // Reached only when the ruler was found; the cast needs the layout root to be a
      // LinearLayout.
      return new FragmentEditWeightBinding((LinearLayout) rootView, weightRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
