/*
 * Binds the update dialog layout, whose root is a FrameLayout. inflate builds the tree from
 * R.layout.dialog_update_update and passes it to bind. bind looks up seven views by id: the ignore
 * and update buttons, the close icon and the ll_close container, the top image, the title, and the
 * update-info text. An instance is built only when every lookup succeeds; otherwise the first
 * missing id is named in a NullPointerException.
 */
package com.zendano.fours.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.zendano.fours.R;
import com.xuexiang.xui.widget.textview.supertextview.SuperButton;

public final class DialogUpdateUpdateBinding implements ViewBinding {
  /**
   * Held as FrameLayout, so bind's cast fails for a tree with any other root type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SuperButton ignoreBtn;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView ivTop;

  /**
   * Kept separately from ivClose because the layout gives the container and the icon distinct ids,
   * and both must be present for bind to succeed.
   */
  @NonNull
  public final LinearLayout llClose;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUpdateInfo;

  @NonNull
  public final SuperButton updateBtn;

  private DialogUpdateUpdateBinding(@NonNull FrameLayout rootView,
      @NonNull SuperButton ignoreBtn, @NonNull AppCompatImageView ivClose,
      @NonNull AppCompatImageView ivTop, @NonNull LinearLayout llClose, @NonNull TextView tvTitle,
      @NonNull TextView tvUpdateInfo, @NonNull SuperButton updateBtn) {
    this.rootView = rootView;
    this.ignoreBtn = ignoreBtn;
    this.ivClose = ivClose;
    this.ivTop = ivTop;
    this.llClose = llClose;
    this.tvTitle = tvTitle;
    this.tvUpdateInfo = tvUpdateInfo;
    this.updateBtn = updateBtn;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUpdateUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUpdateUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the root by hand only when asked. A null parent is
    // allowed only with attachToParent false.
    View root = inflater.inflate(R.layout.dialog_update_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUpdateUpdateBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id is reassigned before each lookup, so after a break it holds the failed one. With ll_close
    // and updateBtn both absent, ll_close is checked first and is the only id reported.
    missingId: {
      id = R.id.ignoreBtn;
      SuperButton ignoreBtn = rootView.findViewById(id);
      if (ignoreBtn == null) {
        break missingId;
      }

      id = R.id.iv_close;
      AppCompatImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_top;
      AppCompatImageView ivTop = rootView.findViewById(id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.ll_close;
      LinearLayout llClose = rootView.findViewById(id);
      if (llClose == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_update_info;
      TextView tvUpdateInfo = rootView.findViewById(id);
      if (tvUpdateInfo == null) {
        break missingId;
      }

      id = R.id.updateBtn;
      SuperButton updateBtn = rootView.findViewById(id);
      if (updateBtn == null) {
        break missingId;
      }

      // All seven views are non-null at this point. The cast throws ClassCastException if the root
      // is not a FrameLayout.
      return new DialogUpdateUpdateBinding((FrameLayout) rootView, ignoreBtn, ivClose, ivTop,
          llClose, tvTitle, tvUpdateInfo, updateBtn);
    }
    // Turns the integer id into its package:id/name form for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
