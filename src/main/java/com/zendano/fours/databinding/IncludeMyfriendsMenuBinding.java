/*
 * Binds the include_myfriends_menu layout, a LinearLayout of four SuperTextView rows, so that code
 * holding the included menu can reach each row by field. inflate builds the layout and passes its
 * root to bind. bind can also be called directly on a root that already exists in a larger tree.
 * It resolves MyFocusStv, MyFunsStv, MyGroupStv and newSayHiStv in that order and throws on the
 * first one missing.
 */
package com.zendano.fours.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zendano.fours.R;
import com.xuexiang.xui.widget.textview.supertextview.SuperTextView;

public final class IncludeMyfriendsMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The upper-case field names follow the layout ids as written, because each field is named after
   * the id it binds.
   */
  @NonNull
  public final SuperTextView MyFocusStv;

  @NonNull
  public final SuperTextView MyFunsStv;

  @NonNull
  public final SuperTextView MyGroupStv;

  @NonNull
  public final SuperTextView newSayHiStv;

  private IncludeMyfriendsMenuBinding(@NonNull LinearLayout rootView,
      @NonNull SuperTextView MyFocusStv, @NonNull SuperTextView MyFunsStv,
      @NonNull SuperTextView MyGroupStv, @NonNull SuperTextView newSayHiStv) {
    this.rootView = rootView;
    this.MyFocusStv = MyFocusStv;
    this.MyFunsStv = MyFunsStv;
    this.MyGroupStv = MyGroupStv;
    this.newSayHiStv = newSayHiStv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeMyfriendsMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root, with no parent layout params, for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeMyfriendsMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params here; the inflater never attaches, and the attach flag is
    // applied just below.
    View root = inflater.inflate(R.layout.include_myfriends_menu, parent, false);
    if (attachToParent) {
      // A true flag with a null parent throws NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeMyfriendsMenuBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, keeping its id for the error message.
    int id;
    missingId: {
      // Each lookup searches rootView and its descendants, so rootView must be the menu's own
      // LinearLayout root. A root of another type fails the cast when the holder is built.
      id = R.id.MyFocusStv;
      SuperTextView MyFocusStv = (SuperTextView) rootView.findViewById(id);
      if (MyFocusStv == null) {
        break missingId;
      }

      id = R.id.MyFunsStv;
      SuperTextView MyFunsStv = (SuperTextView) rootView.findViewById(id);
      if (MyFunsStv == null) {
        break missingId;
      }

      id = R.id.MyGroupStv;
      SuperTextView MyGroupStv = (SuperTextView) rootView.findViewById(id);
      if (MyGroupStv == null) {
        break missingId;
      }

      id = R.id.newSayHiStv;
      SuperTextView newSayHiStv = (SuperTextView) rootView.findViewById(id);
      if (newSayHiStv == null) {
        break missingId;
      }

      return new IncludeMyfriendsMenuBinding((LinearLayout) rootView, MyFocusStv, MyFunsStv,
          MyGroupStv, newSayHiStv);
    }
    // id still holds the constant whose lookup returned null, so the message names that resource,
    // for example one ending in id/MyGroupStv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
