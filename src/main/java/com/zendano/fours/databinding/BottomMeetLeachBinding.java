/*
 * Binds the bottom_meet_leach layout to typed fields under a LinearLayout root: two
 * SuperTextViews, an AppCompatImageView, a SuperButton and three RecyclerViews. The inflate
 * overloads inflate the layout and route its root through bind. bind resolves each view by id in a
 * fixed order and returns a binding only when all seven exist, which keeps every public field
 * non-null. The first view it cannot find stops binding with a NullPointerException naming that
 * id.
 */
package com.zendano.fours.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zendano.fours.R;
import com.xuexiang.xui.widget.textview.supertextview.SuperButton;
import com.xuexiang.xui.widget.textview.supertextview.SuperTextView;

public final class BottomMeetLeachBinding implements ViewBinding {
  /**
   * Root of the bound layout; getRoot returns this same view, and the other fields are descendants
   * or the root itself as found by findViewById.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SuperTextView authLeachTv;

  @NonNull
  public final AppCompatImageView closeIv;

  @NonNull
  public final SuperButton commitBtn;

  @NonNull
  public final RecyclerView recyclerAttribute;

  @NonNull
  public final RecyclerView recyclerGender;

  @NonNull
  public final RecyclerView recyclerSexualOri;

  @NonNull
  public final SuperTextView vipLeachTv;

  /**
   * Private, so instances come only from bind, after all seven views were found.
   */
  private BottomMeetLeachBinding(@NonNull LinearLayout rootView,
      @NonNull SuperTextView authLeachTv, @NonNull AppCompatImageView closeIv,
      @NonNull SuperButton commitBtn, @NonNull RecyclerView recyclerAttribute,
      @NonNull RecyclerView recyclerGender, @NonNull RecyclerView recyclerSexualOri,
      @NonNull SuperTextView vipLeachTv) {
    this.rootView = rootView;
    this.authLeachTv = authLeachTv;
    this.closeIv = closeIv;
    this.commitBtn = commitBtn;
    this.recyclerAttribute = recyclerAttribute;
    this.recyclerGender = recyclerGender;
    this.recyclerSexualOri = recyclerSexualOri;
    this.vipLeachTv = vipLeachTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomMeetLeachBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching; the caller is then responsible for adding
    // getRoot() to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomMeetLeachBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout root itself rather than the
    // parent. parent.addView then attaches it only when asked, and parent must not be null in that
    // case.
    View root = inflater.inflate(R.layout.bottom_meet_leach, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomMeetLeachBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the error below, with its id kept in `id`.
    int id;
    missingId: {
      id = R.id.authLeachTv;
      // findViewById searches the whole subtree; a view with this id but of another class makes
      // the cast throw ClassCastException.
      SuperTextView authLeachTv = (SuperTextView) rootView.findViewById(id);
      if (authLeachTv == null) {
        break missingId;
      }

      id = R.id.closeIv;
      AppCompatImageView closeIv = (AppCompatImageView) rootView.findViewById(id);
      if (closeIv == null) {
        break missingId;
      }

      id = R.id.commitBtn;
      SuperButton commitBtn = (SuperButton) rootView.findViewById(id);
      if (commitBtn == null) {
        break missingId;
      }

      // Three separate RecyclerView lookups follow; each has its own id, and each is checked
      // before the next is looked up.
      id = R.id.recycler_attribute;
      RecyclerView recyclerAttribute = (RecyclerView) rootView.findViewById(id);
      if (recyclerAttribute == null) {
        break missingId;
      }

      id = R.id.recycler_gender;
      RecyclerView recyclerGender = (RecyclerView) rootView.findViewById(id);
      if (recyclerGender == null) {
        break missingId;
      }

      id = R.id.recycler_sexualOri;
      RecyclerView recyclerSexualOri = (RecyclerView) rootView.findViewById(id);
      if (recyclerSexualOri == null) {
        break missingId;
      }

      id = R.id.vipLeachTv;
      SuperTextView vipLeachTv = (SuperTextView) rootView.findViewById(id);
      if (vipLeachTv == null) {
        break missingId;
      }

      // Reached only if no lookup broke out; the root cast throws ClassCastException when the
      // layout's top level is not a LinearLayout.
      return new BottomMeetLeachBinding((LinearLayout) rootView, authLeachTv, closeIv, commitBtn,
          recyclerAttribute, recyclerGender, recyclerSexualOri, vipLeachTv);
    }
    // Turns the numeric id into a readable name, for example "com.zendano.fours:id/closeIv" when
    // the close image is the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
