/*
 * Binds fragment_edit_signature: a LinearLayout root holding one EditText, signatureEt. The
 * inflate overloads build the tree and pass it to bind. bind resolves the EditText by id and
 * either returns a binding with a non-null signatureEt or throws naming the missing id.
 */
package com.zendano.fours.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zendano.fours.R;

/**
 * 编辑签名
 */
public final class FragmentEditSignatureBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText signatureEt;

  private FragmentEditSignatureBinding(@NonNull LinearLayout rootView,
      @NonNull EditText signatureEt) {
    this.rootView = rootView;
    this.signatureEt = signatureEt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditSignatureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent, when present, only supplies layout parameters, since attachToRoot is false;
   * addView attaches the root afterwards when attachToParent is true, which requires a non-null
   * parent.
   */
  @NonNull
  public static FragmentEditSignatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_edit_signature, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditSignatureBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before the lookup so that the code after the block can name it if findViewById,
      // which searches rootView and its descendants, finds nothing.
      id = R.id.signatureEt;
      EditText signatureEt = rootView.findViewById(id);
      if (signatureEt == null) {
        break missingId;
      }

      return new FragmentEditSignatureBinding((LinearLayout) rootView, signatureEt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
