/*
 * Binds the fragment_upload_album layout, whose root is a RelativeLayout, to six typed child
 * fields: two TextViews, a LinearLayout, a RecyclerView, a NestedScrollView and a nested
 * RelativeLayout. inflate creates the view tree and hands its root to bind. bind finds each child
 * by ID in field order and throws a NullPointerException naming the first ID it cannot find.
 */
package com.zendano.fours.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zendano.fours.R;

@SuppressWarnings("UnusedDeclaration")
public final class FragmentUploadAlbumBinding implements ViewBinding {
  /**
   * Unlike the public fields below, this one is private, and it is typed RelativeLayout, the type
   * that getRoot returns and that bind casts to.
   */
  private final RelativeLayout rootView;

  public final TextView deleteAreaTv;

  public final LinearLayout deleteAreaView;

  public final RecyclerView picRv;

  public final TextView publishTv;

  public final NestedScrollView scrollView;

  public final RelativeLayout titleRv;

  /**
   * Only bind calls this private constructor, after confirming that none of the six views is null.
   */
  private FragmentUploadAlbumBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView deleteAreaTv, @NonNull LinearLayout deleteAreaView,
      @NonNull RecyclerView picRv, @NonNull TextView publishTv,
      @NonNull NestedScrollView scrollView, @NonNull RelativeLayout titleRv) {
    this.rootView = rootView;
    this.deleteAreaTv = deleteAreaTv;
    this.deleteAreaView = deleteAreaView;
    this.picRv = picRv;
    this.publishTv = publishTv;
    this.scrollView = scrollView;
    this.titleRv = titleRv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUploadAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUploadAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false, LayoutInflater returns the inflated layout itself, which bind
    // needs. Attaching is done just below, and only when asked.
    View root = inflater.inflate(R.layout.fragment_upload_album, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUploadAlbumBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block and report its resource name.
    int id;
    // Each failed lookup breaks with id still set to that lookup's ID. For example, a layout
    // without pic_rv stops at the third check, so publish_tv, scrollView and title_rv are never
    // searched.
    missingId: {
      id = R.id.delete_area_tv;
      TextView deleteAreaTv = (TextView) rootView.findViewById(id);
      if (deleteAreaTv == null) {
        break missingId;
      }

      id = R.id.delete_area_view;
      LinearLayout deleteAreaView = (LinearLayout) rootView.findViewById(id);
      if (deleteAreaView == null) {
        break missingId;
      }

      id = R.id.pic_rv;
      RecyclerView picRv = (RecyclerView) rootView.findViewById(id);
      if (picRv == null) {
        break missingId;
      }

      id = R.id.publish_tv;
      TextView publishTv = (TextView) rootView.findViewById(id);
      if (publishTv == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = (NestedScrollView) rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.title_rv;
      RelativeLayout titleRv = (RelativeLayout) rootView.findViewById(id);
      if (titleRv == null) {
        break missingId;
      }

      // The cast to RelativeLayout throws ClassCastException for a tree whose root is another
      // type, even when all six children exist.
      return new FragmentUploadAlbumBinding((RelativeLayout) rootView, deleteAreaTv, deleteAreaView,
          picRv, publishTv, scrollView, titleRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
