/*
 * Gathers the views of the fragment_report_center layout, an avatar, several text views, an edit
 * box, a container, a type row and a button, into one object under a LinearLayout root. Inflating
 * creates the tree and calls bind, which resolves nine ids one after another and throws a
 * NullPointerException naming the first that has no view. A binding therefore exists only when
 * every field is set. getRoot exposes the outer LinearLayout for display.
 */
package com.zendano.fours.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zendano.fours.R;
import com.xuexiang.xui.widget.imageview.RadiusImageView;
import com.xuexiang.xui.widget.textview.supertextview.SuperButton;
import com.xuexiang.xui.widget.textview.supertextview.SuperTextView;

public final class FragmentReportCenterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadiusImageView avatarIv;

  @NonNull
  public final TextView channelTv;

  @NonNull
  public final TextView content;

  @NonNull
  public final LinearLayout editll;

  @NonNull
  public final TextView nicknameTv;

  @NonNull
  public final SuperButton reportBtn;

  @NonNull
  public final EditText reportReasonEt;

  @NonNull
  public final SuperTextView reportType;

  @NonNull
  public final TextView reportTypeContent;

  /**
   * Private, reached only from bind once all nine views were found, so none of the fields is ever
   * null.
   */
  private FragmentReportCenterBinding(@NonNull LinearLayout rootView,
      @NonNull RadiusImageView avatarIv, @NonNull TextView channelTv, @NonNull TextView content,
      @NonNull LinearLayout editll, @NonNull TextView nicknameTv, @NonNull SuperButton reportBtn,
      @NonNull EditText reportReasonEt, @NonNull SuperTextView reportType,
      @NonNull TextView reportTypeContent) {
    this.rootView = rootView;
    this.avatarIv = avatarIv;
    this.channelTv = channelTv;
    this.content = content;
    this.editll = editll;
    this.nicknameTv = nicknameTv;
    this.reportBtn = reportBtn;
    this.reportReasonEt = reportReasonEt;
    this.reportType = reportType;
    this.reportTypeContent = reportTypeContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReportCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root stays detached and its layout params are not resolved
    // against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReportCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout root instead of parent, which bind needs
    // because it casts that view.
    View root = inflater.inflate(R.layout.fragment_report_center, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReportCenterBinding bind(@NonNull View rootView) {
    // Tracks the id of the current lookup so the error path can name the missing view.
    int id;
    missingId: {
      id = R.id.avatarIv;
      // findViewById is generic, so this assignment casts implicitly; a view of another class
      // under this id throws ClassCastException rather than breaking out.
      RadiusImageView avatarIv = rootView.findViewById(id);
      if (avatarIv == null) {
        break missingId;
      }

      id = R.id.channelTv;
      TextView channelTv = rootView.findViewById(id);
      if (channelTv == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      // editll is a LinearLayout inside the tree, a different view from the root LinearLayout held
      // in rootView.
      id = R.id.editll;
      LinearLayout editll = rootView.findViewById(id);
      if (editll == null) {
        break missingId;
      }

      id = R.id.nicknameTv;
      TextView nicknameTv = rootView.findViewById(id);
      if (nicknameTv == null) {
        break missingId;
      }

      id = R.id.reportBtn;
      SuperButton reportBtn = rootView.findViewById(id);
      if (reportBtn == null) {
        break missingId;
      }

      id = R.id.reportReasonEt;
      // Typed as EditText, unlike the plain TextView fields, so callers can read what the user
      // typed.
      EditText reportReasonEt = rootView.findViewById(id);
      if (reportReasonEt == null) {
        break missingId;
      }

      id = R.id.reportType;
      SuperTextView reportType = rootView.findViewById(id);
      if (reportType == null) {
        break missingId;
      }

      id = R.id.reportTypeContent;
      TextView reportTypeContent = rootView.findViewById(id);
      if (reportTypeContent == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned a view; the root must be a LinearLayout for
      // the cast to succeed.
      return new FragmentReportCenterBinding((LinearLayout) rootView, avatarIv, channelTv, content,
          editll, nicknameTv, reportBtn, reportReasonEt, reportType, reportTypeContent);
    }
    // Example: if avatarIv and channelTv exist but content does not, id is R.id.content and the
    // message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
