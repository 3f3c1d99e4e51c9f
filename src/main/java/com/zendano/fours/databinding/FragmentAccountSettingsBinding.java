/*
 * Binds the account-settings fragment layout, which holds four SuperTextView rows: chat binding,
 * phone binding, cancellation and password change. inflate builds the tree from
 * R.layout.fragment_account_settings and passes it to bind. bind resolves each row by id and
 * builds an instance only when all four are found. The root must be a LinearLayout.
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

public final class FragmentAccountSettingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SuperTextView accountBindchat;

  @NonNull
  public final SuperTextView accountBindphone;

  @NonNull
  public final SuperTextView accountCancellation;

  @NonNull
  public final SuperTextView accountChangepwd;

  private FragmentAccountSettingsBinding(@NonNull LinearLayout rootView,
      @NonNull SuperTextView accountBindchat, @NonNull SuperTextView accountBindphone,
      @NonNull SuperTextView accountCancellation, @NonNull SuperTextView accountChangepwd) {
    this.rootView = rootView;
    this.accountBindchat = accountBindchat;
    this.accountBindphone = accountBindphone;
    this.accountCancellation = accountCancellation;
    this.accountChangepwd = accountChangepwd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAccountSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, so the root's layout params are not taken from any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccountSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching the root itself, while a non-null parent still
    // shapes its layout params. The addView below does the attaching on request and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_account_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAccountSettingsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Rows are checked in the listed order. If accountCancellation and accountChangepwd are both
    // missing, the loop breaks at accountCancellation and that id alone is reported.
    missingId: {
      id = R.id.accountBindchat;
      SuperTextView accountBindchat = rootView.findViewById(id);
      if (accountBindchat == null) {
        break missingId;
      }

      id = R.id.accountBindphone;
      SuperTextView accountBindphone = rootView.findViewById(id);
      if (accountBindphone == null) {
        break missingId;
      }

      id = R.id.accountCancellation;
      SuperTextView accountCancellation = rootView.findViewById(id);
      if (accountCancellation == null) {
        break missingId;
      }

      id = R.id.accountChangepwd;
      SuperTextView accountChangepwd = rootView.findViewById(id);
      if (accountChangepwd == null) {
        break missingId;
      }

      // Reached only when all four rows exist. The cast throws ClassCastException for a
      // non-LinearLayout root.
      return new FragmentAccountSettingsBinding((LinearLayout) rootView, accountBindchat,
          accountBindphone, accountCancellation, accountChangepwd);
    }
    // Resolves the failing id to its resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
