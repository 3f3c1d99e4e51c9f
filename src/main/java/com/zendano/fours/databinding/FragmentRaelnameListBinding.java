/*
 * Binds fragment_raelname_list, a LinearLayout root holding two required SuperTextView children
 * with ids authPhotoTv and authRealTv. inflate builds the tree and passes its root to bind. bind
 * resolves both ids in order and either returns a holder of both or throws, naming the first id
 * that is missing.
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
import com.xuexiang.xui.widget.textview.supertextview.SuperTextView;

public final class FragmentRaelnameListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SuperTextView authPhotoTv;

  @NonNull
  public final SuperTextView authRealTv;

  private FragmentRaelnameListBinding(@NonNull LinearLayout rootView,
      @NonNull SuperTextView authPhotoTv, @NonNull SuperTextView authRealTv) {
    this.rootView = rootView;
    this.authPhotoTv = authPhotoTv;
    this.authRealTv = authRealTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRaelnameListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRaelnameListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout root so bind receives it; attaching, when
    // requested, happens through addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_raelname_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRaelnameListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.authPhotoTv;
      SuperTextView authPhotoTv = rootView.findViewById(id);
      if (authPhotoTv == null) {
        break missingId;
      }

      // For example, if authPhotoTv is found but authRealTv is not, id ends as R.id.authRealTv and
      // the exception names authRealTv.
      id = R.id.authRealTv;
      SuperTextView authRealTv = rootView.findViewById(id);
      if (authRealTv == null) {
        break missingId;
      }

      // The root is cast only after both lookups succeed, so a non-LinearLayout root throws
      // ClassCastException rather than the missing-view message.
      return new FragmentRaelnameListBinding((LinearLayout) rootView, authPhotoTv, authRealTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
