/*
 * Shows the new-message reminder settings and keeps each one in MMKV storage under its own key.
 * All the logic is in initViews: for every row it first reads the stored value and pushes it into
 * the view, and only then attaches a listener, so restoring the state writes nothing back. Seven
 * rows are on/off switches that save a boolean on each toggle and default to true. Four rows show
 * a choice from the shared settings_notice_range array. Tapping one of these opens a bottom menu;
 * the picked item's index is saved as an int and also shown as the row's right-hand text.
 */
package com.zendano.fours.fragment.profile.settings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import com.zendano.fours.R;
import com.zendano.fours.core.BaseFragment;
import com.zendano.fours.databinding.FragmentRemindSettingsBinding;
import com.zendano.fours.utils.MMKVUtils;
import com.kongzue.dialogx.dialogs.BottomDialog;
import com.kongzue.dialogx.dialogs.BottomMenu;
import com.kongzue.dialogx.interfaces.OnDialogButtonClickListener;
import com.kongzue.dialogx.interfaces.OnMenuItemSelectListener;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xui.utils.ResUtils;
import com.xuexiang.xui.widget.textview.supertextview.SuperTextView;

@Page(name = "新消息提醒")
public class SettingRemindFragment extends BaseFragment<FragmentRemindSettingsBinding> {

    @Override
    protected FragmentRemindSettingsBinding viewBindingInflate(LayoutInflater inflater, ViewGroup container) {
        // Passing false makes inflate use container only for layout parameters, so the view is not
        // added to it here.
        return FragmentRemindSettingsBinding.inflate(inflater, container, false);
    }

    @Override
    protected void initViews() {

        // A missing key falls back to true, so a switch with no stored value shows on. The checked
        // state is set before the listener exists, so this restore does not trigger a write.
        boolean message_notice = MMKVUtils.getBoolean("settings_message_notice", true);
        binding.messageChat.setSwitchIsChecked(message_notice);
        binding.messageChat.setSwitchCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The value is saved on every toggle, and the screen has no separate save step.
                MMKVUtils.put("settings_message_notice", isChecked);
            }
        });

        // This reads settings_stranger_notice even though the local name is chat_notice.
        boolean chat_notice = MMKVUtils.getBoolean("settings_stranger_notice", true);
        binding.messageStranger.setSwitchIsChecked(chat_notice);
        binding.messageStranger.setSwitchCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                MMKVUtils.put("settings_stranger_notice", isChecked);
            }
        });

        boolean voice_notice = MMKVUtils.getBoolean("settings_voice_notice", true);
        binding.messageVoice.setSwitchIsChecked(voice_notice);
        binding.messageVoice.setSwitchCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                MMKVUtils.put("settings_voice_notice", isChecked);
            }
        });

        boolean fours_notice = MMKVUtils.getBoolean("settings_fours_notice", true);
        binding.messageFours.setSwitchIsChecked(fours_notice);
        binding.messageFours.setSwitchCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                MMKVUtils.put("settings_fours_notice", isChecked);
            }
        });

        // The key keeps its mixed-case spelling, settings_remindMoment_notice, and MMKV matches
        // keys exactly.
        boolean remindMoment_notice = MMKVUtils.getBoolean("settings_remindMoment_notice", true);
        binding.remindMoment.setSwitchIsChecked(remindMoment_notice);
        binding.remindMoment.setSwitchCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                MMKVUtils.put("settings_remindMoment_notice", isChecked);
            }
        });

        // One label array serves all four pickers below. Each stored int is an index into it, and
        // 0, the first entry, is the default. Every stored index has to stay within 0 to
        // range.length - 1, because it is used directly as an array index.
        String[] range = ResUtils.getStringArray(getContext(), R.array.settings_notice_range);
        int reminfIndex = MMKVUtils.getInt("settings_remindcomment_notice", 0);
        // For example, a stored value of 2 shows range[2] as this row's right-hand text.
        binding.remindComment.setRightString(range[reminfIndex]);
        binding.remindComment.setOnSuperTextViewClickListener(new SuperTextView.OnSuperTextViewClickListener() {
            @Override
            public void onClick(SuperTextView superTextView) {
                // The menu lists the same range array, so the item index it reports lines up with
                // the label shown on the row.
                BottomMenu.show(range)
                        .setMessage("动态被评论通知")
                        .setTitle("选择范围")
                        .setOnMenuItemClickListener(new OnMenuItemSelectListener<BottomMenu>() {
                            @Override
                            public void onOneItemSelect(BottomMenu dialog, CharSequence text, int index, boolean select) {
                                // Each pick updates the label and the stored index together, so
                                // the next menu opening and the next visit to the screen match
                                // what is shown.
                                binding.remindComment.setRightString(range[index]);
                                MMKVUtils.put("settings_remindcomment_notice", index);
                            }
                        })
                        .setCancelButton(R.string.submit, new OnDialogButtonClickListener<BottomDialog>() {
                            @Override
                            public boolean onClick(BottomDialog baseDialog, View v) {
                                // The submit button only closes the dialog, because the choice was
                                // already saved when the item was picked.
                                baseDialog.dismiss();
                                return false;
                            }
                        })
                        .setSelection(MMKVUtils.getInt("settings_remindcomment_notice", 0));
            }
        });

        // The thumbs picker repeats the flow above with its own key. That key is written in three
        // places (the initial read, the item pick and setSelection), and all three must stay
        // identical.
        int thumbsIndex = MMKVUtils.getInt("settings_remindthumbs_notice", 0);
        binding.remindThumbs.setRightString(range[thumbsIndex]);
        binding.remindThumbs.setOnSuperTextViewClickListener(new SuperTextView.OnSuperTextViewClickListener() {
            @Override
            public void onClick(SuperTextView superTextView) {
                BottomMenu.show(range)
                        .setMessage("动态被点赞通知")
                        .setTitle("选择范围")
                        .setOnMenuItemClickListener(new OnMenuItemSelectListener<BottomMenu>() {
                            @Override
                            public void onOneItemSelect(BottomMenu dialog, CharSequence text, int index, boolean select) {
                                binding.remindThumbs.setRightString(range[index]);
                                MMKVUtils.put("settings_remindthumbs_notice", index);
                            }
                        })
                        .setCancelButton(R.string.submit, new OnDialogButtonClickListener<BottomDialog>() {
                            @Override
                            public boolean onClick(BottomDialog baseDialog, View v) {
                                baseDialog.dismiss();
                                return false;
                            }
                        })
                        .setSelection(MMKVUtils.getInt("settings_remindthumbs_notice", 0));
            }
        });

        // The same flow applies to settings_remindcommentthumbs_notice; only the message text
        // differs, and range is shared.
        int commentThumbsIndex = MMKVUtils.getInt("settings_remindcommentthumbs_notice", 0);
        binding.remindCommentthumbs.setRightString(range[commentThumbsIndex]);
        binding.remindCommentthumbs.setOnSuperTextViewClickListener(new SuperTextView.OnSuperTextViewClickListener() {
            @Override
            public void onClick(SuperTextView superTextView) {
                BottomMenu.show(range)
                        .setMessage("评论被点赞通知")
                        .setTitle("选择范围")
                        .setOnMenuItemClickListener(new OnMenuItemSelectListener<BottomMenu>() {
                            @Override
                            public void onOneItemSelect(BottomMenu dialog, CharSequence text, int index, boolean select) {
                                binding.remindCommentthumbs.setRightString(range[index]);
                                MMKVUtils.put("settings_remindcommentthumbs_notice", index);
                            }
                        })
                        .setCancelButton(R.string.submit, new OnDialogButtonClickListener<BottomDialog>() {
                            @Override
                            public boolean onClick(BottomDialog baseDialog, View v) {
                                baseDialog.dismiss();
                                return false;
                            }
                        }).setSelection(MMKVUtils.getInt("settings_remindcommentthumbs_notice", 0));
            }
        });

        // The same flow applies to settings_remindforward_notice, with the initial read and
        // setSelection both defaulting to 0.
        int forwardIndex = MMKVUtils.getInt("settings_remindforward_notice", 0);
        binding.remindForward.setRightString(range[forwardIndex]);
        binding.remindForward.setOnSuperTextViewClickListener(new SuperTextView.OnSuperTextViewClickListener() {
            @Override
            public void onClick(SuperTextView superTextView) {
                BottomMenu.show(range)
                        .setMessage("动态被转发通知")
                        .setTitle("选择范围")
                        .setOnMenuItemClickListener(new OnMenuItemSelectListener<BottomMenu>() {
                            @Override
                            public void onOneItemSelect(BottomMenu dialog, CharSequence text, int index, boolean select) {
                                binding.remindForward.setRightString(range[index]);
                                MMKVUtils.put("settings_remindforward_notice", index);
                            }
                        })
                        .setCancelButton(R.string.submit, new OnDialogButtonClickListener<BottomDialog>() {
                            @Override
                            public boolean onClick(BottomDialog baseDialog, View v) {
                                baseDialog.dismiss();
                                return false;
                            }
                        }).setSelection(MMKVUtils.getInt("settings_remindforward_notice", 0));
            }
        });

        // The last two switches follow the toggle pattern with a default of true.
        boolean party_notice = MMKVUtils.getBoolean("settings_party_notice", true);
        binding.remindParty.setSwitchIsChecked(party_notice);
        binding.remindParty.setSwitchCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                MMKVUtils.put("settings_party_notice", isChecked);
            }
        });

        boolean group_notice = MMKVUtils.getBoolean("settings_group_notice", true);
        binding.remindGroup.setSwitchIsChecked(group_notice);
        binding.remindGroup.setSwitchCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                MMKVUtils.put("settings_group_notice", isChecked);
            }
        });
    }
}
