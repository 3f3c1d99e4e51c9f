/*
 * Binds the fragment_moment_new layout, whose RelativeLayout root holds fifteen required child
 * views: an EditText, several TextViews and SuperTextViews, LinearLayout rows, a RecyclerView and
 * a NestedScrollView. Callers use inflate to build the tree, or bind on an existing one. Either
 * way, bind finds every child by id beneath the root and passes them all to the private
 * constructor, so a finished instance never holds a null field. The fields are final and set once,
 * and the object keeps no other state.
 */
package com.zendano.fours.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zendano.fours.R;
import com.xuexiang.xui.widget.textview.supertextview.SuperTextView;

public final class FragmentMomentNewBinding implements ViewBinding {
  /**
   * Returned by getRoot. Typed as RelativeLayout because bind casts the supplied view to that
   * type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText contentEdit;

  @NonNull
  public final TextView deleteAreaTv;

  @NonNull
  public final LinearLayout deleteAreaView;

  @NonNull
  public final LinearLayout locationLl;

  @NonNull
  public final TextView locationTv;

  @NonNull
  public final SuperTextView permissionTv;

  @NonNull
  public final RecyclerView picRv;

  @NonNull
  public final TextView publishTv;

  @NonNull
  public final SuperTextView rangeTv;

  @NonNull
  public final SuperTextView remindTv;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final RelativeLayout titleRv;

  @NonNull
  public final LinearLayout topicAndLocation;

  @NonNull
  public final LinearLayout topicLl;

  @NonNull
  public final TextView topicTv;

  /**
   * Private, so bind is the only way to build an instance. Every argument has already passed
   * bind's null check, so the constructor only stores the references.
   */
  private FragmentMomentNewBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText contentEdit, @NonNull TextView deleteAreaTv,
      @NonNull LinearLayout deleteAreaView, @NonNull LinearLayout locationLl,
      @NonNull TextView locationTv, @NonNull SuperTextView permissionTv,
      @NonNull RecyclerView picRv, @NonNull TextView publishTv, @NonNull SuperTextView rangeTv,
      @NonNull SuperTextView remindTv, @NonNull NestedScrollView scrollView,
      @NonNull RelativeLayout titleRv, @NonNull LinearLayout topicAndLocation,
      @NonNull LinearLayout topicLl, @NonNull TextView topicTv) {
    this.rootView = rootView;
    this.contentEdit = contentEdit;
    this.deleteAreaTv = deleteAreaTv;
    this.deleteAreaView = deleteAreaView;
    this.locationLl = locationLl;
    this.locationTv = locationTv;
    this.permissionTv = permissionTv;
    this.picRv = picRv;
    this.publishTv = publishTv;
    this.rangeTv = rangeTv;
    this.remindTv = remindTv;
    this.scrollView = scrollView;
    this.titleRv = titleRv;
    this.topicAndLocation = topicAndLocation;
    this.topicLl = topicLl;
    this.topicTv = topicTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMomentNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMomentNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root comes back unattached even when a parent is given; the parent only shapes its
    // layout params. Attaching happens on the next lines, only when asked, so bind gets the root
    // and not the parent. Asking to attach with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_moment_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMomentNewBinding bind(@NonNull View rootView) {
    int id;
    // The fifteen lookups run in field order, and each one overwrites id before searching. The
    // first null result breaks out with id still naming that view; e.g. if the first fourteen
    // resolve but topicTv is missing, id equals R.id.topicTv and the later views are never
    // searched for.
    missingId: {
      id = R.id.content_edit;
      EditText contentEdit = rootView.findViewById(id);
      if (contentEdit == null) {
        break missingId;
      }

      id = R.id.delete_area_tv;
      TextView deleteAreaTv = rootView.findViewById(id);
      if (deleteAreaTv == null) {
        break missingId;
      }

      id = R.id.delete_area_view;
      LinearLayout deleteAreaView = rootView.findViewById(id);
      if (deleteAreaView == null) {
        break missingId;
      }

      id = R.id.locationLl;
      LinearLayout locationLl = rootView.findViewById(id);
      if (locationLl == null) {
        break missingId;
      }

      id = R.id.locationTv;
      TextView locationTv = rootView.findViewById(id);
      if (locationTv == null) {
        break missingId;
      }

      id = R.id.permissionTv;
      // permissionTv, rangeTv and remindTv are all SuperTextView lookups. A view with the right id
      // but a different class would fail on the assignment with a ClassCastException, not through
      // the missing-id path.
      SuperTextView permissionTv = rootView.findViewById(id);
      if (permissionTv == null) {
        break missingId;
      }

      id = R.id.pic_rv;
      RecyclerView picRv = rootView.findViewById(id);
      if (picRv == null) {
        break missingId;
      }

      id = R.id.publish_tv;
      TextView publishTv = rootView.findViewById(id);
      if (publishTv == null) {
        break missingId;
      }

      id = R.id.rangeTv;
      SuperTextView rangeTv = rootView.findViewById(id);
      if (rangeTv == null) {
        break missingId;
      }

      id = R.id.remindTv;
      SuperTextView remindTv = rootView.findViewById(id);
      if (remindTv == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.title_rv;
      RelativeLayout titleRv = rootView.findViewById(id);
      if (titleRv == null) {
        break missingId;
      }

      id = R.id.topicAndLocation;
      LinearLayout topicAndLocation = rootView.findViewById(id);
      if (topicAndLocation == null) {
        break missingId;
      }

      id = R.id.topicLl;
      LinearLayout topicLl = rootView.findViewById(id);
      if (topicLl == null) {
        break missingId;
      }

      id = R.id.topicTv;
      TextView topicTv = rootView.findViewById(id);
      if (topicTv == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded. The cast requires the root to be a
      // RelativeLayout.
      return new FragmentMomentNewBinding((RelativeLayout) rootView, contentEdit, deleteAreaTv,
          deleteAreaView, locationLl, locationTv, permissionTv, picRv, publishTv, rangeTv,
          remindTv, scrollView, titleRv, topicAndLocation, topicLl, topicTv);
    }
    // Runs only after a break. getResourceName turns the int id into its package:type/entry form,
    // so the message ends with something like id/topicTv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
