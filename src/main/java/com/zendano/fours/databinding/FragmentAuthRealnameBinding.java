/*
 * Binds the real-name fragment layout, which holds two MaterialEditText inputs, a commit
 * SuperButton and a protocol text view. inflate builds the tree from
 * R.layout.fragment_auth_realname and passes it to bind. bind resolves all four by id and builds
 * an instance only when each is present. The root must be a LinearLayout.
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
import com.xuexiang.xui.widget.alpha.XUIAlphaTextView;
import com.xuexiang.xui.widget.edittext.materialedittext.MaterialEditText;
import com.xuexiang.xui.widget.textview.supertextview.SuperButton;

public final class FragmentAuthRealnameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SuperButton commitBtn;

  @NonNull
  public final MaterialEditText realIdcodeEt;

  @NonNull
  public final MaterialEditText realnameEt;

  @NonNull
  public final XUIAlphaTextView tvUserProtocol;

  private FragmentAuthRealnameBinding(@NonNull LinearLayout rootView, @NonNull SuperButton commitBtn,
      @NonNull MaterialEditText realIdcodeEt, @NonNull MaterialEditText realnameEt,
      @NonNull XUIAlphaTextView tvUserProtocol) {
    this.rootView = rootView;
    this.commitBtn = commitBtn;
    this.realIdcodeEt = realIdcodeEt;
    this.realnameEt = realnameEt;
    this.tvUserProtocol = tvUserProtocol;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAuthRealnameBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the caller places the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAuthRealnameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and calling addView separately means the root is attached only on
    // request. That path needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_auth_realname, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAuthRealnameBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Views are checked in the listed order, with id tracking the current one. If realnameEt and
    // tv_user_protocol are both missing, the break occurs at realnameEt, which is the only id
    // reported.
    missingId: {
      id = R.id.commitBtn;
      SuperButton commitBtn = rootView.findViewById(id);
      if (commitBtn == null) {
        break missingId;
      }

      id = R.id.realIdcodeEt;
      MaterialEditText realIdcodeEt = rootView.findViewById(id);
      if (realIdcodeEt == null) {
        break missingId;
      }

      id = R.id.realnameEt;
      MaterialEditText realnameEt = rootView.findViewById(id);
      if (realnameEt == null) {
        break missingId;
      }

      id = R.id.tv_user_protocol;
      XUIAlphaTextView tvUserProtocol = rootView.findViewById(id);
      if (tvUserProtocol == null) {
        break missingId;
      }

      // Reached only when all four views exist. A root of another type throws ClassCastException
      // here.
      return new FragmentAuthRealnameBinding((LinearLayout) rootView, commitBtn, realIdcodeEt,
          realnameEt, tvUserProtocol);
    }
    // Looks up the readable resource name of the failing id for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
