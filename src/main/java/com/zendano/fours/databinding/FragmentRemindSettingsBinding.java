/*
 * Binds the eleven SuperTextView rows of the fragment_remind_settings layout to final fields,
 * under a LinearLayout root. inflate creates the layout and passes its root to bind, which fetches
 * each row by id in a fixed order and stops at the first absent one with a NullPointerException
 * naming it. Only when all eleven are found is the private constructor called, so callers never
 * see a partly filled binding. getRoot returns the LinearLayout that the owning fragment shows.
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

public final class FragmentRemindSettingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SuperTextView messageChat;

  @NonNull
  public final SuperTextView messageFours;

  @NonNull
  public final SuperTextView messageStranger;

  @NonNull
  public final SuperTextView messageVoice;

  @NonNull
  public final SuperTextView remindComment;

  @NonNull
  public final SuperTextView remindCommentthumbs;

  @NonNull
  public final SuperTextView remindForward;

  @NonNull
  public final SuperTextView remindGroup;

  @NonNull
  public final SuperTextView remindMoment;

  @NonNull
  public final SuperTextView remindParty;

  @NonNull
  public final SuperTextView remindThumbs;

  private FragmentRemindSettingsBinding(@NonNull LinearLayout rootView,
      @NonNull SuperTextView messageChat, @NonNull SuperTextView messageFours,
      @NonNull SuperTextView messageStranger, @NonNull SuperTextView messageVoice,
      @NonNull SuperTextView remindComment, @NonNull SuperTextView remindCommentthumbs,
      @NonNull SuperTextView remindForward, @NonNull SuperTextView remindGroup,
      @NonNull SuperTextView remindMoment, @NonNull SuperTextView remindParty,
      @NonNull SuperTextView remindThumbs) {
    this.rootView = rootView;
    this.messageChat = messageChat;
    this.messageFours = messageFours;
    this.messageStranger = messageStranger;
    this.messageVoice = messageVoice;
    this.remindComment = remindComment;
    this.remindCommentthumbs = remindCommentthumbs;
    this.remindForward = remindForward;
    this.remindGroup = remindGroup;
    this.remindMoment = remindMoment;
    this.remindParty = remindParty;
    this.remindThumbs = remindThumbs;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout every time; it is the view to hand back from the fragment's
    // view creation.
    return rootView;
  }

  @NonNull
  public static FragmentRemindSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent: the root is neither attached nor given a parent's
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRemindSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument makes inflate return the new root rather than parent; attaching is done
    // separately below so bind still gets the root it expects.
    View root = inflater.inflate(R.layout.fragment_remind_settings, parent, false);
    if (attachToParent) {
      // Calling with attachToParent true and a null parent fails here, since parent is used
      // without a check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRemindSettingsBinding bind(@NonNull View rootView) {
    // Updated before every lookup, so at the exception it holds exactly the id whose view was
    // missing.
    int id;
    // A labeled block stands in for eleven separate throws: every failed lookup jumps to the
    // single error path after it.
    missingId: {
      // Lookups run in the order of the fields; when several views are absent, only the first in
      // this order is reported.
      id = R.id.message_chat;
      SuperTextView messageChat = rootView.findViewById(id);
      if (messageChat == null) {
        break missingId;
      }

      id = R.id.message_fours;
      SuperTextView messageFours = rootView.findViewById(id);
      if (messageFours == null) {
        break missingId;
      }

      id = R.id.message_stranger;
      SuperTextView messageStranger = rootView.findViewById(id);
      if (messageStranger == null) {
        break missingId;
      }

      id = R.id.message_voice;
      SuperTextView messageVoice = rootView.findViewById(id);
      if (messageVoice == null) {
        break missingId;
      }

      id = R.id.remind_comment;
      SuperTextView remindComment = rootView.findViewById(id);
      if (remindComment == null) {
        break missingId;
      }

      // remind_commentthumbs is its own id, distinct from remind_comment and remind_thumbs, and
      // needs its own view in the layout.
      id = R.id.remind_commentthumbs;
      SuperTextView remindCommentthumbs = rootView.findViewById(id);
      if (remindCommentthumbs == null) {
        break missingId;
      }

      id = R.id.remind_forward;
      SuperTextView remindForward = rootView.findViewById(id);
      if (remindForward == null) {
        break missingId;
      }

      id = R.id.remind_group;
      SuperTextView remindGroup = rootView.findViewById(id);
      if (remindGroup == null) {
        break missingId;
      }

      id = R.id.remind_moment;
      SuperTextView remindMoment = rootView.findViewById(id);
      if (remindMoment == null) {
        break missingId;
      }

      id = R.id.remind_party;
      SuperTextView remindParty = rootView.findViewById(id);
      if (remindParty == null) {
        break missingId;
      }

      id = R.id.remind_thumbs;
      SuperTextView remindThumbs = rootView.findViewById(id);
      if (remindThumbs == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeeded; the cast needs the layout root to be a
      // LinearLayout.
      return new FragmentRemindSettingsBinding((LinearLayout) rootView, messageChat, messageFours,
          messageStranger, messageVoice, remindComment, remindCommentthumbs, remindForward,
          remindGroup, remindMoment, remindParty, remindThumbs);
    }
    // Example: with message_chat through remind_party present and remind_thumbs absent, id equals
    // R.id.remind_thumbs and the message ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
