/*
 * Binds the include_ucenter_top layout, whose root is a FrameLayout. bind finds six children: four
 * LinearLayouts, an image view and a text view. inflate creates the tree and passes it to bind,
 * and bind can also wrap a tree the caller already holds. Once bind returns, every field is set,
 * and a failed lookup throws instead of leaving a null.
 */
package com.zendano.fours.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.zendano.fours.R;

public final class IncludeUcenterTopBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout balancell;

  @NonNull
  public final AppCompatImageView coverIv;

  @NonNull
  public final TextView goldNum;

  @NonNull
  public final LinearLayout securityll;

  @NonNull
  public final LinearLayout updatecoverll;

  @NonNull
  public final LinearLayout userSettings;

  private IncludeUcenterTopBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout balancell, @NonNull AppCompatImageView coverIv,
      @NonNull TextView goldNum, @NonNull LinearLayout securityll,
      @NonNull LinearLayout updatecoverll, @NonNull LinearLayout userSettings) {
    this.rootView = rootView;
    this.balancell = balancell;
    this.coverIv = coverIv;
    this.goldNum = goldNum;
    this.securityll = securityll;
    this.updatecoverll = updatecoverll;
    this.userSettings = userSettings;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeUcenterTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeUcenterTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; parent only sets layout params, and addView runs only
    // for attachToParent true, which then needs parent to be non-null.
    View root = inflater.inflate(R.layout.include_ucenter_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeUcenterTopBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its id into id before findViewById, so breaking out keeps the failing id.
    // Example: if balancell through updatecoverll are all found but userSettings is not, id holds
    // R.id.userSettings when control leaves the block. A view found under an id but of another
    // type throws ClassCastException at the assignment instead.
    missingId: {
      id = R.id.balancell;
      LinearLayout balancell = rootView.findViewById(id);
      if (balancell == null) {
        break missingId;
      }

      id = R.id.coverIv;
      AppCompatImageView coverIv = rootView.findViewById(id);
      if (coverIv == null) {
        break missingId;
      }

      id = R.id.goldNum;
      TextView goldNum = rootView.findViewById(id);
      if (goldNum == null) {
        break missingId;
      }

      id = R.id.securityll;
      LinearLayout securityll = rootView.findViewById(id);
      if (securityll == null) {
        break missingId;
      }

      id = R.id.updatecoverll;
      LinearLayout updatecoverll = rootView.findViewById(id);
      if (updatecoverll == null) {
        break missingId;
      }

      id = R.id.userSettings;
      LinearLayout userSettings = rootView.findViewById(id);
      if (userSettings == null) {
        break missingId;
      }

      // All six views were found; the root cast requires the layout root to be a FrameLayout, else
      // ClassCastException.
      return new IncludeUcenterTopBinding((FrameLayout) rootView, balancell, coverIv, goldNum,
          securityll, updatecoverll, userSettings);
    }
    // Converts the failing id to its full resource name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
