/*
 * Binds the task-sign dialog layout. inflate creates the tree from R.layout.dialog_task_sign and
 * passes it to bind, which resolves the close icon, the sign button, the top image and a
 * CustomRecycleView by id. bind checks each lookup in turn and stops at the first absent one, so a
 * returned instance has all four fields non-null.
 */
package com.zendano.fours.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.zendano.fours.R;
import com.zendano.fours.widget.CustomRecycleView;
import com.xuexiang.xui.widget.textview.supertextview.SuperButton;

public final class DialogTaskSignBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView closeIv;

  @NonNull
  public final SuperButton doSignBtn;

  @NonNull
  public final AppCompatImageView ivTop;

  @NonNull
  public final CustomRecycleView recycleView;

  private DialogTaskSignBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView closeIv, @NonNull SuperButton doSignBtn,
      @NonNull AppCompatImageView ivTop, @NonNull CustomRecycleView recycleView) {
    this.rootView = rootView;
    this.closeIv = closeIv;
    this.doSignBtn = doSignBtn;
    this.ivTop = ivTop;
    this.recycleView = recycleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTaskSignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTaskSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false still lets a non-null parent supply layout params. Attaching happens
    // only through addView, which needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_task_sign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTaskSignBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups follow a fixed order, and id tracks the current one. If doSignBtn and recycleView
    // are both missing, the break comes at doSignBtn, so only that id reaches the message.
    missingId: {
      id = R.id.closeIv;
      AppCompatImageView closeIv = rootView.findViewById(id);
      if (closeIv == null) {
        break missingId;
      }

      id = R.id.doSignBtn;
      SuperButton doSignBtn = rootView.findViewById(id);
      if (doSignBtn == null) {
        break missingId;
      }

      id = R.id.iv_top;
      AppCompatImageView ivTop = rootView.findViewById(id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.recycleView;
      CustomRecycleView recycleView = rootView.findViewById(id);
      if (recycleView == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new DialogTaskSignBinding((LinearLayout) rootView, closeIv, doSignBtn, ivTop,
          recycleView);
    }
    // Converts the failing integer id into its resource name so the exception text is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
