/*
 * Wraps the layout_promoter_input view tree, rooted at a RelativeLayout, and exposes its single
 * EditText field. inflate builds the tree and bind looks up that one child. bind fails with a
 * NullPointerException naming the id if the child is absent.
 */
package com.zendano.fours.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zendano.fours.R;

public final class LayoutPromoterInputBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText inputInvitationEt;

  /**
   * Reachable only from bind, after the EditText has been found.
   */
  private LayoutPromoterInputBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText inputInvitationEt) {
    this.rootView = rootView;
    this.inputInvitationEt = inputInvitationEt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPromoterInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPromoterInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the layout root is returned. attachToParent then needs a non-null
    // parent, and attaching happens before bind runs.
    View root = inflater.inflate(R.layout.layout_promoter_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPromoterInputBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.inputInvitationEt;
      EditText inputInvitationEt = rootView.findViewById(id);
      if (inputInvitationEt == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the root is a RelativeLayout.
      return new LayoutPromoterInputBinding((RelativeLayout) rootView, inputInvitationEt);
    }
    // id holds the id that was not found; it is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
