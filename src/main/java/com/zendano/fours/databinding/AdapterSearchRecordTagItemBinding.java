/*
 * Binds the search record tag item, a LinearLayout root holding one tag text view. inflate creates
 * the tree, and bind finds the tag view by id. If the tag view is absent, bind throws a
 * NullPointerException with its resource name.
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

import com.zendano.fours.R;

public final class AdapterSearchRecordTagItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTag;

  private AdapterSearchRecordTagItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTag) {
    this.rootView = rootView;
    this.tvTag = tvTag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterSearchRecordTagItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterSearchRecordTagItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that parent only sets the layout params; attaching needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.adapter_search_record_tag_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterSearchRecordTagItemBinding bind(@NonNull View rootView) {
    // With a single required view, the failure is handled inline and no labelled block is needed.
    int id = R.id.tv_tag;
    TextView tvTag = rootView.findViewById(id);
    if (tvTag == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The root must be a LinearLayout or this cast throws.
    return new AdapterSearchRecordTagItemBinding((LinearLayout) rootView, tvTag);
  }
}
