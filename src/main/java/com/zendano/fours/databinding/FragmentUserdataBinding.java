/*
 * Holds typed references to the views of the fragment_userdata layout, whose root is a
 * LinearLayout, so callers reach each view through a field instead of repeated lookups. Control
 * runs one way: either inflate overload turns the layout resource into a view tree and hands its
 * root to bind. bind looks up every required view by ID and passes them all to the private
 * constructor, which only stores them. Because bind is the sole path to an instance, any binding
 * that exists has every field set; a tree lacking one of the IDs produces a NullPointerException
 * instead of a partly filled binding.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zendano.fours.R;
import com.opensource.svgaplayer.SVGAImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.xuexiang.xui.widget.imageview.RadiusImageView;
import com.xuexiang.xui.widget.textview.supertextview.SuperButton;

/**
 * Implements ViewBinding so code that accepts any binding can reach the top-level view through
 * getRoot without knowing this class.
 */
public final class FragmentUserdataBinding implements ViewBinding {
  /**
   * Top of the inflated tree, exposed only through getRoot and typed as LinearLayout because bind
   * casts the root to that class before storing it.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Named the same as its class; the matching local in bind is _SVGAImageView and its ID is
   * R.id._SVGAImageView, so a search for the field name alone will not find the lookup that fills
   * it.
   */
  @NonNull
  public final SVGAImageView SVGAImageView;

  @NonNull
  public final TextView ageaTv;

  @NonNull
  public final RecyclerView albumRv;

  @NonNull
  public final TextView attraibuteTv;

  @NonNull
  public final LinearLayout attribuatebgLl;

  @NonNull
  public final RadiusImageView avatarIconIv;

  @NonNull
  public final TextView cityTv;

  @NonNull
  public final LinearLayout constellationLl;

  @NonNull
  public final TextView constellationTv;

  @NonNull
  public final TextView createDateTv;

  @NonNull
  public final LinearLayout emotionLl;

  @NonNull
  public final TextView emotionTv;

  @NonNull
  public final LinearLayout fansLL;

  @NonNull
  public final TextView fansNumTv;

  @NonNull
  public final SuperButton focusBtn;

  @NonNull
  public final LinearLayout focusLL;

  @NonNull
  public final TextView focusNumTv;

  @NonNull
  public final AppCompatImageView genderIv;

  @NonNull
  public final LinearLayout genderLL;

  @NonNull
  public final LinearLayout getLikeNumLL;

  @NonNull
  public final TextView getLikeNumTv;

  @NonNull
  public final LinearLayout heightLl;

  @NonNull
  public final TextView heightTv;

  @NonNull
  public final LinearLayout ipshudi;

  @NonNull
  public final AppCompatImageView levelIv;

  @NonNull
  public final TextView levelTv;

  @NonNull
  public final TextView momentNumTv;

  @NonNull
  public final TextView nickname;

  @NonNull
  public final LinearLayout occupationLl;

  @NonNull
  public final TextView occupationTv;

  @NonNull
  public final LinearLayout operationLl;

  @NonNull
  public final LinearLayout popularityLL;

  @NonNull
  public final TextView popularityTv;

  @NonNull
  public final LinearLayout purposeLl;

  @NonNull
  public final TextView purposeTv;

  @NonNull
  public final AppCompatImageView realNameIv;

  @NonNull
  public final SmartRefreshLayout refreshUser;

  @NonNull
  public final SuperButton sayHelloBtn;

  @NonNull
  public final LinearLayout sendGiftsLl;

  @NonNull
  public final LinearLayout sexualOriLl;

  @NonNull
  public final TextView sexualOriTv;

  @NonNull
  public final LinearLayout shudiLL;

  @NonNull
  public final TextView signWord;

  @NonNull
  public final LinearLayout uMomentLL;

  @NonNull
  public final AppCompatImageView userCoverIv;

  @NonNull
  public final AppCompatImageView userIDClip;

  @NonNull
  public final TextView userIDTv;

  @NonNull
  public final AppCompatImageView viplogoaIv;

  @NonNull
  public final LinearLayout weightLl;

  @NonNull
  public final TextView weightTv;

  /**
   * Private, so instances come only from bind, which passes views it has already checked for null;
   * the constructor itself checks nothing. Many parameters share a type, for example TextView and
   * LinearLayout, so the argument order in the call in bind must match this list exactly, or a
   * view would land in the wrong field without any compile error.
   */
  private FragmentUserdataBinding(@NonNull LinearLayout rootView,
      @NonNull SVGAImageView SVGAImageView, @NonNull TextView ageaTv,
      @NonNull RecyclerView albumRv, @NonNull TextView attraibuteTv,
      @NonNull LinearLayout attribuatebgLl, @NonNull RadiusImageView avatarIconIv,
      @NonNull TextView cityTv, @NonNull LinearLayout constellationLl,
      @NonNull TextView constellationTv, @NonNull TextView createDateTv,
      @NonNull LinearLayout emotionLl, @NonNull TextView emotionTv, @NonNull LinearLayout fansLL,
      @NonNull TextView fansNumTv, @NonNull SuperButton focusBtn, @NonNull LinearLayout focusLL,
      @NonNull TextView focusNumTv, @NonNull AppCompatImageView genderIv,
      @NonNull LinearLayout genderLL, @NonNull LinearLayout getLikeNumLL,
      @NonNull TextView getLikeNumTv, @NonNull LinearLayout heightLl, @NonNull TextView heightTv,
      @NonNull LinearLayout ipshudi, @NonNull AppCompatImageView levelIv, @NonNull TextView levelTv,
      @NonNull TextView momentNumTv, @NonNull TextView nickname, @NonNull LinearLayout occupationLl,
      @NonNull TextView occupationTv, @NonNull LinearLayout operationLl,
      @NonNull LinearLayout popularityLL, @NonNull TextView popularityTv,
      @NonNull LinearLayout purposeLl, @NonNull TextView purposeTv,
      @NonNull AppCompatImageView realNameIv, @NonNull SmartRefreshLayout refreshUser,
      @NonNull SuperButton sayHelloBtn, @NonNull LinearLayout sendGiftsLl,
      @NonNull LinearLayout sexualOriLl, @NonNull TextView sexualOriTv,
      @NonNull LinearLayout shudiLL, @NonNull TextView signWord, @NonNull LinearLayout uMomentLL,
      @NonNull AppCompatImageView userCoverIv, @NonNull AppCompatImageView userIDClip,
      @NonNull TextView userIDTv, @NonNull AppCompatImageView viplogoaIv,
      @NonNull LinearLayout weightLl, @NonNull TextView weightTv) {
    // Each argument goes into the field of the same name; the fields are final, so these
    // references stay fixed for the binding's lifetime even if views are later removed from the
    // tree.
    this.rootView = rootView;
    this.SVGAImageView = SVGAImageView;
    this.ageaTv = ageaTv;
    this.albumRv = albumRv;
    this.attraibuteTv = attraibuteTv;
    this.attribuatebgLl = attribuatebgLl;
    this.avatarIconIv = avatarIconIv;
    this.cityTv = cityTv;
    this.constellationLl = constellationLl;
    this.constellationTv = constellationTv;
    this.createDateTv = createDateTv;
    this.emotionLl = emotionLl;
    this.emotionTv = emotionTv;
    this.fansLL = fansLL;
    this.fansNumTv = fansNumTv;
    this.focusBtn = focusBtn;
    this.focusLL = focusLL;
    this.focusNumTv = focusNumTv;
    this.genderIv = genderIv;
    this.genderLL = genderLL;
    this.getLikeNumLL = getLikeNumLL;
    this.getLikeNumTv = getLikeNumTv;
    this.heightLl = heightLl;
    this.heightTv = heightTv;
    this.ipshudi = ipshudi;
    this.levelIv = levelIv;
    this.levelTv = levelTv;
    this.momentNumTv = momentNumTv;
    this.nickname = nickname;
    this.occupationLl = occupationLl;
    this.occupationTv = occupationTv;
    this.operationLl = operationLl;
    this.popularityLL = popularityLL;
    this.popularityTv = popularityTv;
    this.purposeLl = purposeLl;
    this.purposeTv = purposeTv;
    this.realNameIv = realNameIv;
    this.refreshUser = refreshUser;
    this.sayHelloBtn = sayHelloBtn;
    this.sendGiftsLl = sendGiftsLl;
    this.sexualOriLl = sexualOriLl;
    this.sexualOriTv = sexualOriTv;
    this.shudiLL = shudiLL;
    this.signWord = signWord;
    this.uMomentLL = uMomentLL;
    this.userCoverIv = userCoverIv;
    this.userIDClip = userIDClip;
    this.userIDTv = userIDTv;
    this.viplogoaIv = viplogoaIv;
    this.weightLl = weightLl;
    this.weightTv = weightTv;
  }

  /**
   * Returns the same root object bind received, not a copy; every public field is that root or a
   * view found beneath it.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root gets no layout parameters from a
   * container and the null-parent case of the other overload cannot arise here.
   */
  @NonNull
  public static FragmentUserdataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent but always passes false to the inflater, so parent only supplies
   * layout parameters for the root and the inflater returns the layout's own root rather than
   * parent, which is the view bind needs. Attaching, when asked for, is done by hand afterwards.
   */
  @NonNull
  public static FragmentUserdataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_userdata, parent, false);
    // With attachToParent true and a null parent, the addView call throws a NullPointerException
    // after inflation has already run.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any addView, so if a required view is missing the exception is thrown
    // with the new root already attached to parent.
    return bind(root);
  }

  /**
   * Accepts any view whose tree holds all required IDs and whose root is a LinearLayout, whether
   * inflated here or elsewhere. Lookups run in a fixed order and stop at the first null, so only
   * the first missing view is reported even when several are absent.
   */
  @NonNull
  public static FragmentUserdataBinding bind(@NonNull View rootView) {
    // Always holds the ID currently being looked up, so when control leaves the block early it
    // still names the view that was not found.
    int id;
    // Labeled block: each failed lookup breaks out to the error code after it, and the only normal
    // exit is the return inside, so reaching the code below the block means a view was missing.
    missingId: {
      id = R.id._SVGAImageView;
      // findViewById searches the root and all its descendants, and the result is cast to the
      // declared type; a view with the right ID but an unrelated class fails here with
      // ClassCastException, not with the missing-ID message.
      SVGAImageView _SVGAImageView = rootView.findViewById(id);
      if (_SVGAImageView == null) {
        break missingId;
      }

      id = R.id.ageaTv;
      TextView ageaTv = rootView.findViewById(id);
      if (ageaTv == null) {
        break missingId;
      }

      id = R.id.albumRv;
      RecyclerView albumRv = rootView.findViewById(id);
      if (albumRv == null) {
        break missingId;
      }

      id = R.id.attraibuteTv;
      TextView attraibuteTv = rootView.findViewById(id);
      if (attraibuteTv == null) {
        break missingId;
      }

      id = R.id.attribuatebgLl;
      LinearLayout attribuatebgLl = rootView.findViewById(id);
      if (attribuatebgLl == null) {
        break missingId;
      }

      id = R.id.avatarIconIv;
      RadiusImageView avatarIconIv = rootView.findViewById(id);
      if (avatarIconIv == null) {
        break missingId;
      }

      id = R.id.cityTv;
      TextView cityTv = rootView.findViewById(id);
      if (cityTv == null) {
        break missingId;
      }

      id = R.id.constellationLl;
      LinearLayout constellationLl = rootView.findViewById(id);
      if (constellationLl == null) {
        break missingId;
      }

      id = R.id.constellationTv;
      TextView constellationTv = rootView.findViewById(id);
      if (constellationTv == null) {
        break missingId;
      }

      id = R.id.createDateTv;
      TextView createDateTv = rootView.findViewById(id);
      if (createDateTv == null) {
        break missingId;
      }

      id = R.id.emotionLl;
      LinearLayout emotionLl = rootView.findViewById(id);
      if (emotionLl == null) {
        break missingId;
      }

      id = R.id.emotionTv;
      TextView emotionTv = rootView.findViewById(id);
      if (emotionTv == null) {
        break missingId;
      }

      id = R.id.fansLL;
      LinearLayout fansLL = rootView.findViewById(id);
      if (fansLL == null) {
        break missingId;
      }

      id = R.id.fansNumTv;
      TextView fansNumTv = rootView.findViewById(id);
      if (fansNumTv == null) {
        break missingId;
      }

      id = R.id.focusBtn;
      SuperButton focusBtn = rootView.findViewById(id);
      if (focusBtn == null) {
        break missingId;
      }

      id = R.id.focusLL;
      LinearLayout focusLL = rootView.findViewById(id);
      if (focusLL == null) {
        break missingId;
      }

      id = R.id.focusNumTv;
      TextView focusNumTv = rootView.findViewById(id);
      if (focusNumTv == null) {
        break missingId;
      }

      id = R.id.genderIv;
      AppCompatImageView genderIv = rootView.findViewById(id);
      if (genderIv == null) {
        break missingId;
      }

      id = R.id.genderLL;
      LinearLayout genderLL = rootView.findViewById(id);
      if (genderLL == null) {
        break missingId;
      }

      id = R.id.getLikeNumLL;
      LinearLayout getLikeNumLL = rootView.findViewById(id);
      if (getLikeNumLL == null) {
        break missingId;
      }

      id = R.id.getLikeNumTv;
      TextView getLikeNumTv = rootView.findViewById(id);
      if (getLikeNumTv == null) {
        break missingId;
      }

      id = R.id.heightLl;
      LinearLayout heightLl = rootView.findViewById(id);
      if (heightLl == null) {
        break missingId;
      }

      id = R.id.heightTv;
      TextView heightTv = rootView.findViewById(id);
      if (heightTv == null) {
        break missingId;
      }

      id = R.id.ipshudi;
      LinearLayout ipshudi = rootView.findViewById(id);
      if (ipshudi == null) {
        break missingId;
      }

      id = R.id.levelIv;
      AppCompatImageView levelIv = rootView.findViewById(id);
      if (levelIv == null) {
        break missingId;
      }

      id = R.id.levelTv;
      TextView levelTv = rootView.findViewById(id);
      if (levelTv == null) {
        break missingId;
      }

      id = R.id.momentNumTv;
      TextView momentNumTv = rootView.findViewById(id);
      if (momentNumTv == null) {
        break missingId;
      }

      id = R.id.nickname;
      TextView nickname = rootView.findViewById(id);
      if (nickname == null) {
        break missingId;
      }

      id = R.id.occupationLl;
      LinearLayout occupationLl = rootView.findViewById(id);
      if (occupationLl == null) {
        break missingId;
      }

      id = R.id.occupationTv;
      TextView occupationTv = rootView.findViewById(id);
      if (occupationTv == null) {
        break missingId;
      }

      id = R.id.operationLl;
      LinearLayout operationLl = rootView.findViewById(id);
      if (operationLl == null) {
        break missingId;
      }

      id = R.id.popularityLL;
      LinearLayout popularityLL = rootView.findViewById(id);
      if (popularityLL == null) {
        break missingId;
      }

      id = R.id.popularityTv;
      TextView popularityTv = rootView.findViewById(id);
      if (popularityTv == null) {
        break missingId;
      }

      id = R.id.purposeLl;
      LinearLayout purposeLl = rootView.findViewById(id);
      if (purposeLl == null) {
        break missingId;
      }

      id = R.id.purposeTv;
      TextView purposeTv = rootView.findViewById(id);
      if (purposeTv == null) {
        break missingId;
      }

      id = R.id.realNameIv;
      AppCompatImageView realNameIv = rootView.findViewById(id);
      if (realNameIv == null) {
        break missingId;
      }

      id = R.id.refreshUser;
      SmartRefreshLayout refreshUser = rootView.findViewById(id);
      if (refreshUser == null) {
        break missingId;
      }

      id = R.id.sayHelloBtn;
      SuperButton sayHelloBtn = rootView.findViewById(id);
      if (sayHelloBtn == null) {
        break missingId;
      }

      id = R.id.sendGiftsLl;
      LinearLayout sendGiftsLl = rootView.findViewById(id);
      if (sendGiftsLl == null) {
        break missingId;
      }

      id = R.id.sexualOriLl;
      LinearLayout sexualOriLl = rootView.findViewById(id);
      if (sexualOriLl == null) {
        break missingId;
      }

      id = R.id.sexualOriTv;
      TextView sexualOriTv = rootView.findViewById(id);
      if (sexualOriTv == null) {
        break missingId;
      }

      id = R.id.shudiLL;
      LinearLayout shudiLL = rootView.findViewById(id);
      if (shudiLL == null) {
        break missingId;
      }

      id = R.id.signWord;
      TextView signWord = rootView.findViewById(id);
      if (signWord == null) {
        break missingId;
      }

      id = R.id.uMomentLL;
      LinearLayout uMomentLL = rootView.findViewById(id);
      if (uMomentLL == null) {
        break missingId;
      }

      // Looked up under R.id.user_coverIv, while the field uses the camel-case spelling
      // userCoverIv, so searching the layout for the field name will not find this view.
      id = R.id.user_coverIv;
      AppCompatImageView userCoverIv = rootView.findViewById(id);
      if (userCoverIv == null) {
        break missingId;
      }

      id = R.id.userIDClip;
      AppCompatImageView userIDClip = rootView.findViewById(id);
      if (userIDClip == null) {
        break missingId;
      }

      id = R.id.userIDTv;
      TextView userIDTv = rootView.findViewById(id);
      if (userIDTv == null) {
        break missingId;
      }

      id = R.id.viplogoaIv;
      AppCompatImageView viplogoaIv = rootView.findViewById(id);
      if (viplogoaIv == null) {
        break missingId;
      }

      id = R.id.weightLl;
      LinearLayout weightLl = rootView.findViewById(id);
      if (weightLl == null) {
        break missingId;
      }

      id = R.id.weightTv;
      TextView weightTv = rootView.findViewById(id);
      if (weightTv == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after every child lookup has succeeded, so a layout
      // whose top element is another class throws ClassCastException here rather than the
      // missing-ID error.
      return new FragmentUserdataBinding((LinearLayout) rootView, _SVGAImageView, ageaTv, albumRv,
          attraibuteTv, attribuatebgLl, avatarIconIv, cityTv, constellationLl, constellationTv,
          createDateTv, emotionLl, emotionTv, fansLL, fansNumTv, focusBtn, focusLL, focusNumTv,
          genderIv, genderLL, getLikeNumLL, getLikeNumTv, heightLl, heightTv, ipshudi, levelIv,
          levelTv, momentNumTv, nickname, occupationLl, occupationTv, operationLl, popularityLL,
          popularityTv, purposeLl, purposeTv, realNameIv, refreshUser, sayHelloBtn, sendGiftsLl,
          sexualOriLl, sexualOriTv, shudiLL, signWord, uMomentLL, userCoverIv, userIDClip, userIDTv,
          viplogoaIv, weightLl, weightTv);
    }
    // Reached only through a break. getResourceName turns the failed ID into its full
    // package:type/entry name; for example, if ageaTv is absent, id still equals R.id.ageaTv and
    // the message ends with that view's resource name, ending in id/ageaTv.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as an unchecked exception, so it passes out through both inflate overloads without
    // callers having to declare it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
