/*
 * Connects the layout_moment_comment layout resource to two typed views, an EditText and a
 * SuperButton. inflate builds the tree and passes its root to bind. bind checks both ids, in
 * order, before creating the binding, and throws with the missing id's resource name if either one
 * is absent.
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
import com.xuexiang.xui.widget.textview.supertextview.SuperButton;

public final class LayoutMomentCommentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText commentEt;

  @NonNull
  public final SuperButton commentSubmit;

  private LayoutMomentCommentBinding(@NonNull LinearLayout rootView, @NonNull EditText commentEt,
      @NonNull SuperButton commentSubmit) {
    this.rootView = rootView;
    this.commentEt = commentEt;
    this.commentSubmit = commentSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMomentCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent, when given, only shapes the root's LayoutParams; attaching is done by the addView
   * below, and only if attachToParent is true, which then requires a non-null parent.
   */
  @NonNull
  public static LayoutMomentCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_moment_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMomentCommentBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.commentEt;
      EditText commentEt = rootView.findViewById(id);
      if (commentEt == null) {
        break missingId;
      }

      // The field is named from this id with the underscore removed, so comment_Submit fills
      // commentSubmit.
      id = R.id.comment_Submit;
      SuperButton commentSubmit = rootView.findViewById(id);
      if (commentSubmit == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after both lookups succeed; another root type throws
      // ClassCastException here.
      return new LayoutMomentCommentBinding((LinearLayout) rootView, commentEt, commentSubmit);
    }
    // If commentEt is missing, id still holds R.id.commentEt and the message names it, even when
    // comment_Submit is also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
