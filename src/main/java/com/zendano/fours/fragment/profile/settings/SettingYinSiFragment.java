/*
 * Shows the privacy switches and mirrors each one into MMKV under a settings_yinsi_ key. initViews
 * restores every switch from storage before attaching its listener, so restoring writes nothing
 * back, and each later toggle overwrites the stored boolean at once. Unlike the reminder screen,
 * every key here defaults to false, so a switch with no stored value starts off.
 */
package com.zendano.fours.fragment.profile.settings;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import com.zendano.fours.core.BaseFragment;
import com.zendano.fours.databinding.FragmentYinsiSettingsBinding;
import com.zendano.fours.utils.MMKVUtils;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xui.widget.textview.supertextview.SuperTextView;

@Page(name = "隐私设置")
public class SettingYinSiFragment extends BaseFragment<FragmentYinsiSettingsBinding> implements SuperTextView.OnSuperTextViewClickListener {


    @Override
    protected FragmentYinsiSettingsBinding viewBindingInflate(LayoutInflater inflater, ViewGroup container) {
        // Inflation does not attach the view to container, because of the false argument.
        return FragmentYinsiSettingsBinding.inflate(inflater, container, false);
    }

    @Override
    protected void initViews() {

        // The read and the write use the same key string. If the two differ, the switch loses its
        // state on the next visit.
        binding.yinsiOnline.setSwitchIsChecked(MMKVUtils.getBoolean("settings_yinsi_online", false));
        binding.yinsiOnline.setSwitchCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                MMKVUtils.put("settings_yinsi_online", isChecked);
            }
        });
        binding.yinsiLocation.setSwitchIsChecked(MMKVUtils.getBoolean("settings_yinsi_location", false));
        binding.yinsiLocation.setSwitchCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                MMKVUtils.put("settings_yinsi_location", isChecked);
            }
        });
        // The view is yinsiFollow but the key is settings_yinsi_focus. Code that reads this
        // setting has to use the key, not the view name.
        binding.yinsiFollow.setSwitchIsChecked(MMKVUtils.getBoolean("settings_yinsi_focus", false));
        binding.yinsiFollow.setSwitchCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                MMKVUtils.put("settings_yinsi_focus", isChecked);
            }
        });
        binding.yinsiFans.setSwitchIsChecked(MMKVUtils.getBoolean("settings_yinsi_fans", false));
        binding.yinsiFans.setSwitchCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                MMKVUtils.put("settings_yinsi_fans", isChecked);
            }
        });
        binding.yinsiParty.setSwitchIsChecked(MMKVUtils.getBoolean("settings_yinsi_party", false));
        binding.yinsiParty.setSwitchCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                MMKVUtils.put("settings_yinsi_party", isChecked);
            }
        });
        // This binding field is named remindMoment, yet it stores settings_yinsi_qinmi. That key
        // is separate from settings_remindMoment_notice on the reminder screen.
        binding.remindMoment.setSwitchIsChecked(MMKVUtils.getBoolean("settings_yinsi_qinmi", false));
        binding.remindMoment.setSwitchCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                MMKVUtils.put("settings_yinsi_qinmi", isChecked);
            }
        });
        // yinsiMedal stores its value under settings_yinsi_xunzhang.
        binding.yinsiMedal.setSwitchIsChecked(MMKVUtils.getBoolean("settings_yinsi_xunzhang", false));
        binding.yinsiMedal.setSwitchCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                MMKVUtils.put("settings_yinsi_xunzhang", isChecked);
            }
        });
        // The giftwall switch stores under settings_yinsi_giftwall, using the same
        // restore-then-listen order.
        binding.yinsiGiftwall.setSwitchIsChecked(MMKVUtils.getBoolean("settings_yinsi_giftwall", false));
        binding.yinsiGiftwall.setSwitchCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                MMKVUtils.put("settings_yinsi_giftwall", isChecked);
            }
        });
        // The last switch follows the same order, with a default of false.
        binding.yinsiTest.setSwitchIsChecked(MMKVUtils.getBoolean("settings_yinsi_test", false));
        binding.yinsiTest.setSwitchCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                MMKVUtils.put("settings_yinsi_test", isChecked);
            }
        });
    }

    /**
     * The body is empty; it satisfies the implemented SuperTextView click interface.
     */
    @Override
    public void onClick(SuperTextView superTextView) {

    }

}
