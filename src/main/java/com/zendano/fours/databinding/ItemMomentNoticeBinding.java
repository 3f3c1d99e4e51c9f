/*
 * Gives typed access to the views of the item_moment_notice layout: a content text, an image view,
 * an avatar, name and time texts, and the root itself. The two inflate methods inflate the layout
 * and pass the tree to bind. bind checks the children in declaration order and creates the
 * instance only after all five are found.
 */
package com.zendano.fours.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.zendano.fours.R;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

public final class ItemMomentNoticeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final AppCompatImageView focusMoreIv;

  @NonNull
  public final RadiusImageView noticeAvatarIv;

  /**
   * Not a separate child: bind sets it to the root view, so it and getRoot() return the same
   * LinearLayout.
   */
  @NonNull
  public final LinearLayout noticeItem;

  @NonNull
  public final TextView noticeNameTv;

  @NonNull
  public final TextView noticeTimeTv;

  private ItemMomentNoticeBinding(@NonNull LinearLayout rootView, @NonNull TextView contentTv,
      @NonNull AppCompatImageView focusMoreIv, @NonNull RadiusImageView noticeAvatarIv,
      @NonNull LinearLayout noticeItem, @NonNull TextView noticeNameTv,
      @NonNull TextView noticeTimeTv) {
    this.rootView = rootView;
    this.contentTv = contentTv;
    this.focusMoreIv = focusMoreIv;
    this.noticeAvatarIv = noticeAvatarIv;
    this.noticeItem = noticeItem;
    this.noticeNameTv = noticeNameTv;
    this.noticeTimeTv = noticeTimeTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMomentNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form returns a detached row whose root has no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMomentNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the inflater create matching layout params.
    // Attaching is left to the check below, which needs parent to be non-null when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.item_moment_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMomentNoticeBinding bind(@NonNull View rootView) {
    int id = R.id.contentTv;
    // The labeled block lets any null result jump straight to the throw with id set to the lookup
    // that failed; if contentTv and focusMoreIv exist but noticeAvatarIv does not, the message
    // names R.id.noticeAvatarIv.
    missingId: {
      TextView contentTv = rootView.findViewById(id);
      if (contentTv == null) {
        break missingId;
      }

      id = R.id.focusMoreIv;
      AppCompatImageView focusMoreIv = rootView.findViewById(id);
      if (focusMoreIv == null) {
        break missingId;
      }

      id = R.id.noticeAvatarIv;
      RadiusImageView noticeAvatarIv = rootView.findViewById(id);
      if (noticeAvatarIv == null) {
        break missingId;
      }

      // The root is cast only after three lookups have passed, so a missing child is reported
      // ahead of a ClassCastException for a root of the wrong type.
      LinearLayout noticeItem = (LinearLayout) rootView;

      id = R.id.noticeNameTv;
      TextView noticeNameTv = rootView.findViewById(id);
      if (noticeNameTv == null) {
        break missingId;
      }

      id = R.id.noticeTimeTv;
      TextView noticeTimeTv = rootView.findViewById(id);
      if (noticeTimeTv == null) {
        break missingId;
      }

      return new ItemMomentNoticeBinding((LinearLayout) rootView, contentTv, focusMoreIv,
          noticeAvatarIv, noticeItem, noticeNameTv, noticeTimeTv);
    }

    // getResourceName turns the int id into its readable package:type/entry form for the message.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
