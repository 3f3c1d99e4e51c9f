/*
 * Binds the adapter_invitation_grid_item layout, an XUIAlphaLinearLayout root with a name text
 * view and a time text view. Both inflate methods build the layout and pass its root to bind. bind
 * looks up nameTv then timeTv and either wraps them with the root, also exposed as menull, or
 * throws naming the first missing id.
 */
package com.zendano.fours.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zendano.fours.R;
import com.xuexiang.xui.widget.alpha.XUIAlphaLinearLayout;

public final class AdapterInvitationGridItemBinding implements ViewBinding {
  @NonNull
  private final XUIAlphaLinearLayout rootView;

  @NonNull
  public final XUIAlphaLinearLayout menull;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView timeTv;

  private AdapterInvitationGridItemBinding(@NonNull XUIAlphaLinearLayout rootView,
      @NonNull XUIAlphaLinearLayout menull, @NonNull TextView nameTv, @NonNull TextView timeTv) {
    this.rootView = rootView;
    this.menull = menull;
    this.nameTv = nameTv;
    this.timeTv = timeTv;
  }

  @Override
  @NonNull
  public XUIAlphaLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterInvitationGridItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterInvitationGridItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so it returns this root rather than the parent. A true
    // attachToParent adds the root afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_invitation_grid_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterInvitationGridItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // The root cast comes first and assigns no id, so a break can only leave id at R.id.nameTv
      // or R.id.timeTv. If nameTv is found but timeTv is not, the message names timeTv.
      XUIAlphaLinearLayout menull = (XUIAlphaLinearLayout) rootView;

      id = R.id.nameTv;
      TextView nameTv = rootView.findViewById(id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.timeTv;
      TextView timeTv = rootView.findViewById(id);
      if (timeTv == null) {
        break missingId;
      }

      return new AdapterInvitationGridItemBinding((XUIAlphaLinearLayout) rootView, menull, nameTv,
          timeTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
