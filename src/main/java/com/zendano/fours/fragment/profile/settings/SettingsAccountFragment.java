/*
 * Shows the account and security rows and sends taps on four of them through the single onClick in
 * this fragment. initViews registers the fragment as the listener on each of these rows and writes
 * a masked copy of the stored phone number into the bind-phone row. onClick branches on the tapped
 * view's id. One row opens the password page, one shows a toast, and two open confirm dialogs
 * whose buttons both just close the dialog.
 */
package com.zendano.fours.fragment.profile.settings;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.zendano.fours.R;
import com.zendano.fours.core.BaseFragment;
import com.zendano.fours.databinding.FragmentAccountSettingsBinding;
import com.zendano.fours.utils.MMKVUtils;
import com.xuexiang.xaop.annotation.SingleClick;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xui.utils.XToastUtils;
import com.xuexiang.xui.widget.dialog.DialogLoader;
import com.xuexiang.xui.widget.textview.supertextview.SuperTextView;

@Page(name = "账号与安全")
public class SettingsAccountFragment extends BaseFragment<FragmentAccountSettingsBinding> implements SuperTextView.OnSuperTextViewClickListener {
    @Override
    protected FragmentAccountSettingsBinding viewBindingInflate(LayoutInflater inflater, ViewGroup container) {
        return FragmentAccountSettingsBinding.inflate(inflater, container, false);
    }

    @Override
    protected void initViews() {
        binding.accountChangepwd.setOnSuperTextViewClickListener(this);
        binding.accountBindphone.setOnSuperTextViewClickListener(this);
        binding.accountBindchat.setOnSuperTextViewClickListener(this);
        binding.accountCancellation.setOnSuperTextViewClickListener(this);
        // A fixed sample number is used when no number is stored.
        String phoneNumber = MMKVUtils.getString("user_phonenum","13000000000");
        // This keeps the first three characters and everything from index 7 on, hiding positions 3
        // to 6. For example, 13000000000 becomes 130****0000. The stored string needs at least 7
        // characters, or substring throws.
        String num = phoneNumber.substring(0,3)+"****"+phoneNumber.substring(7);
        binding.accountBindphone.setRightString(num);
    }

    /**
     * The XAOP SingleClick annotation drops rapid repeat taps, so a double tap does not open a
     * page twice.
     */
    @SingleClick
    @Override
    public void onClick(SuperTextView superTextView) {
        switch (superTextView.getId()) {
            case R.id.accountChangepwd:
                openNewPage(ChangePasswordFragment.class);
                break;
            case R.id.accountBindchat:
                XToastUtils.toast("暂未绑定社交账号");
                break;
            case R.id.accountBindphone:
                // Both buttons only dismiss the dialog, so neither choice changes anything here.
                DialogLoader.getInstance().showConfirmDialog(
                        getContext(),
                        getString(R.string.settings_change_phone),
                        getString(R.string.permission_resume),
                        (dialog, which) -> dialog.dismiss(),
                        getString(R.string.permission_cancel),
                        (dialog,  which) -> dialog.dismiss()
                );

                break;
            case R.id.accountCancellation:
                DialogLoader.getInstance().showConfirmDialog(
                        getContext(),
                        getString(R.string.settings_cancellation_account),
                        getString(R.string.permission_resume),
                        (dialog, which) -> dialog.dismiss(),
                        getString(R.string.permission_cancel),
                        (dialog,  which) -> dialog.dismiss()
                );

                break;
            default:
                break;
        }
    }
}
