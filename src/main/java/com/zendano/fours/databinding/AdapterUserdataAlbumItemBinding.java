/*
 * Binds adapter_userdata_album_item. bind resolves albumRiv by id and throws a
 * NullPointerException naming that resource if it is absent. The root must be an
 * XUIAlphaLinearLayout, or the cast throws ClassCastException. getRoot returns it, and it is also
 * stored as menull.
 */
package com.zendano.fours.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zendano.fours.R;
import com.xuexiang.xui.widget.alpha.XUIAlphaLinearLayout;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

public final class AdapterUserdataAlbumItemBinding implements ViewBinding {
  @NonNull
  private final XUIAlphaLinearLayout rootView;

  @NonNull
  public final RadiusImageView albumRiv;

  @NonNull
  public final XUIAlphaLinearLayout menull;

  private AdapterUserdataAlbumItemBinding(@NonNull XUIAlphaLinearLayout rootView,
      @NonNull RadiusImageView albumRiv, @NonNull XUIAlphaLinearLayout menull) {
    this.rootView = rootView;
    this.albumRiv = albumRiv;
    this.menull = menull;
  }

  @Override
  @NonNull
  public XUIAlphaLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterUserdataAlbumItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterUserdataAlbumItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false lets the parent supply layout params without adding the view.
    // When attachToParent is true the view is added afterwards, so parent must then be non-null.
    View root = inflater.inflate(R.layout.adapter_userdata_album_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterUserdataAlbumItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.albumRiv;
      RadiusImageView albumRiv = rootView.findViewById(id);
      if (albumRiv == null) {
        break missingId;
      }

      // menull is the root view itself, so there is no lookup or null check for it.
      XUIAlphaLinearLayout menull = (XUIAlphaLinearLayout) rootView;

      return new AdapterUserdataAlbumItemBinding((XUIAlphaLinearLayout) rootView, albumRiv, menull);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
