/*
 * Binds the camera-capture fragment layout: a CameraView, the cancel, comment and take-photo image
 * buttons, the ivLL LinearLayout and a photo image view. inflate builds the tree from
 * R.layout.fragment_auth_camerakit and passes it to bind. bind looks up all six by id and builds
 * an instance only if each is found; otherwise it throws naming the first absent id. The root is
 * held as a LinearLayout.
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
import com.wonderkiln.camerakit.CameraView;
import com.xuexiang.xui.widget.alpha.XUIAlphaImageView;

public final class FragmentAuthCamerakitBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CameraView cameraView;

  @NonNull
  public final XUIAlphaImageView ivCancel;

  @NonNull
  public final XUIAlphaImageView ivComment;

  /**
   * A container view, unlike the other iv-prefixed fields, which are image views.
   */
  @NonNull
  public final LinearLayout ivLL;

  @NonNull
  public final AppCompatImageView ivPhoto;

  @NonNull
  public final XUIAlphaImageView ivTakePhoto;

  private FragmentAuthCamerakitBinding(@NonNull LinearLayout rootView,
      @NonNull CameraView cameraView, @NonNull XUIAlphaImageView ivCancel,
      @NonNull XUIAlphaImageView ivComment, @NonNull LinearLayout ivLL,
      @NonNull AppCompatImageView ivPhoto, @NonNull XUIAlphaImageView ivTakePhoto) {
    this.rootView = rootView;
    this.cameraView = cameraView;
    this.ivCancel = ivCancel;
    this.ivComment = ivComment;
    this.ivLL = ivLL;
    this.ivPhoto = ivPhoto;
    this.ivTakePhoto = ivTakePhoto;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAuthCamerakitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAuthCamerakitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here. The root is added to it only when
    // attachToParent is true, which then requires parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_auth_camerakit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAuthCamerakitBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each lookup overwrites id, so the value left after a break identifies the failed view. With
    // iv_photo and iv_take_photo both missing, the break happens at iv_photo and only it is
    // reported.
    missingId: {
      id = R.id.camera_view;
      CameraView cameraView = rootView.findViewById(id);
      if (cameraView == null) {
        break missingId;
      }

      id = R.id.iv_cancel;
      XUIAlphaImageView ivCancel = rootView.findViewById(id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.iv_comment;
      XUIAlphaImageView ivComment = rootView.findViewById(id);
      if (ivComment == null) {
        break missingId;
      }

      id = R.id.ivLL;
      LinearLayout ivLL = rootView.findViewById(id);
      if (ivLL == null) {
        break missingId;
      }

      id = R.id.iv_photo;
      AppCompatImageView ivPhoto = rootView.findViewById(id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.iv_take_photo;
      XUIAlphaImageView ivTakePhoto = rootView.findViewById(id);
      if (ivTakePhoto == null) {
        break missingId;
      }

      // Every lookup has succeeded here. The cast throws ClassCastException if the layout root is
      // not a LinearLayout.
      return new FragmentAuthCamerakitBinding((LinearLayout) rootView, cameraView, ivCancel,
          ivComment, ivLL, ivPhoto, ivTakePhoto);
    }
    // getResourceName maps the integer id to its package:id/name form so the message names the
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
