/*
 * Binds the fragment_moment_details1 layout: a comment EditText, a RecyclerView, a SuperButton, an
 * error LinearLayout, a SmartRefreshLayout, a TextView, and an included layout wrapped in its own
 * LayoutMomentCardItemBinding. bind resolves each view in order, passes the included view to
 * LayoutMomentCardItemBinding.bind, and either returns a complete holder or throws naming the
 * first missing id. The root view is stored twice, as rootView and as cardView.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zendano.fours.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.xuexiang.xui.widget.textview.supertextview.SuperButton;

public final class FragmentMomentDetails1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * cardView is not a looked-up child: bind assigns the root itself to it, so cardView and
   * getRoot() refer to the same LinearLayout.
   */
  @NonNull
  public final LinearLayout cardView;

  @NonNull
  public final EditText commentEt;

  @NonNull
  public final RecyclerView commentRv;

  @NonNull
  public final SuperButton commentSubmit;

  @NonNull
  public final LinearLayout errorLL;

  /**
   * This is a nested binding rather than a view, so callers reach the included layout's views
   * through its fields.
   */
  @NonNull
  public final LayoutMomentCardItemBinding includeMoment;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvFirenum;

  private FragmentMomentDetails1Binding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout cardView, @NonNull EditText commentEt, @NonNull RecyclerView commentRv,
      @NonNull SuperButton commentSubmit, @NonNull LinearLayout errorLL,
      @NonNull LayoutMomentCardItemBinding includeMoment,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView tvFirenum) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.commentEt = commentEt;
    this.commentRv = commentRv;
    this.commentSubmit = commentSubmit;
    this.errorLL = errorLL;
    this.includeMoment = includeMoment;
    this.refreshLayout = refreshLayout;
    this.tvFirenum = tvFirenum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMomentDetails1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMomentDetails1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_moment_details1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMomentDetails1Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Taken before any lookup and with no null check, since this is the root view itself.
      // Because it is found without an id, it can never be the view reported missing.
      LinearLayout cardView = (LinearLayout) rootView;

      id = R.id.commentEt;
      EditText commentEt = (EditText) rootView.findViewById(id);
      if (commentEt == null) {
        break missingId;
      }

      id = R.id.commentRv;
      RecyclerView commentRv = (RecyclerView) rootView.findViewById(id);
      if (commentRv == null) {
        break missingId;
      }

      id = R.id.comment_Submit;
      SuperButton commentSubmit = (SuperButton) rootView.findViewById(id);
      if (commentSubmit == null) {
        break missingId;
      }

      id = R.id.errorLL;
      LinearLayout errorLL = (LinearLayout) rootView.findViewById(id);
      if (errorLL == null) {
        break missingId;
      }

      id = R.id.include_moment;
      // The include is found as a plain View and checked for null here, then wrapped by
      // LayoutMomentCardItemBinding.bind. Only the include's own id is covered by this block's
      // missing-id message.
      View includeMoment = rootView.findViewById(id);
      if (includeMoment == null) {
        break missingId;
      }
      LayoutMomentCardItemBinding binding_includeMoment = LayoutMomentCardItemBinding.bind(includeMoment);

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_firenum;
      TextView tvFirenum = (TextView) rootView.findViewById(id);
      if (tvFirenum == null) {
        break missingId;
      }

      // rootView is cast again here, giving the same object already passed as cardView.
      return new FragmentMomentDetails1Binding((LinearLayout) rootView, cardView, commentEt,
          commentRv, commentSubmit, errorLL, binding_includeMoment, refreshLayout, tvFirenum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
