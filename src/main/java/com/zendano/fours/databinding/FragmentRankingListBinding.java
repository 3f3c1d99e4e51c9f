/*
 * Binds fragment_ranking_list, a LinearLayout root holding an AppCompatImageView iimage and a
 * TextView itv, both required. The inflate overloads inflate the layout and hand its root to bind.
 * bind finds the two children by id, in that order, and returns a holder of both or throws naming
 * the first one missing.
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

public final class FragmentRankingListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView iimage;

  @NonNull
  public final TextView itv;

  private FragmentRankingListBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView iimage, @NonNull TextView itv) {
    this.rootView = rootView;
    this.iimage = iimage;
    this.itv = itv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRankingListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRankingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so that the layout root, not the parent, is returned;
    // attaching happens below only when asked to, and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_ranking_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRankingListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iimage;
      AppCompatImageView iimage = rootView.findViewById(id);
      if (iimage == null) {
        break missingId;
      }

      // For example, with iimage present and itv absent, id is left as R.id.itv and the exception
      // names itv.
      id = R.id.itv;
      TextView itv = rootView.findViewById(id);
      if (itv == null) {
        break missingId;
      }

      // The root is cast after both lookups, so a non-LinearLayout root passes them and fails here
      // with ClassCastException.
      return new FragmentRankingListBinding((LinearLayout) rootView, iimage, itv);
    }
    // Built only after a break, from whichever id failed last, and thrown as a
    // NullPointerException carrying that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
