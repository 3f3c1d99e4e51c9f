/*
 * Binds the fragment_opinion_feedback layout: a LinearLayout root with a SuperButton and an
 * EditText, held in final public fields. The inflate methods create the view and pass it to bind,
 * which looks up both children and throws if either is missing.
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

public final class FragmentOpinionFeedbackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SuperButton commitBtn;

  @NonNull
  public final EditText opinionEt;

  private FragmentOpinionFeedbackBinding(@NonNull LinearLayout rootView,
      @NonNull SuperButton commitBtn, @NonNull EditText opinionEt) {
    this.rootView = rootView;
    this.commitBtn = commitBtn;
    this.opinionEt = opinionEt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOpinionFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOpinionFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is returned unattached, so bind receives the layout root even when a parent is
    // given. Attaching happens next, only on request, and then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_opinion_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOpinionFeedbackBinding bind(@NonNull View rootView) {
    int id;
    // commitBtn is looked up first, then opinionEt. If commitBtn is absent, id still holds
    // R.id.commitBtn at the break, and opinionEt is never searched for.
    missingId: {
      id = R.id.commitBtn;
      SuperButton commitBtn = rootView.findViewById(id);
      if (commitBtn == null) {
        break missingId;
      }

      id = R.id.opinionEt;
      EditText opinionEt = rootView.findViewById(id);
      if (opinionEt == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a LinearLayout.
      return new FragmentOpinionFeedbackBinding((LinearLayout) rootView, commitBtn, opinionEt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
