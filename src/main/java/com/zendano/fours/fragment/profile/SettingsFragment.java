/*
 * Shows the settings screen and routes each tapped row to its action: most rows open another
 * settings page, two open web pages in AgentWebActivity, the clear-cache row only toasts its
 * label, and the logout row asks for confirmation before signing out. initViews registers the
 * fragment itself as the click listener of every row and reads the stored user id, which onClick
 * later appends to the invitation link.
 */
package com.zendano.fours.fragment.profile;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.zendano.fours.R;
import com.zendano.fours.core.BaseFragment;
import com.zendano.fours.core.webview.AgentWebActivity;
import com.zendano.fours.databinding.FragmentSettingsBinding;
import com.zendano.fours.fragment.profile.settings.AboutFragment;
import com.zendano.fours.fragment.profile.settings.SettingQuanxianFragment;
import com.zendano.fours.fragment.profile.settings.SettingRemindFragment;
import com.zendano.fours.fragment.profile.settings.SettingYinSiFragment;
import com.zendano.fours.fragment.profile.settings.SettingsAccountFragment;
import com.zendano.fours.fragment.profile.settings.SettingsHelpcenterFragment;
import com.zendano.fours.utils.MMKVUtils;
import com.zendano.fours.utils.TokenUtils;
import com.xuexiang.xaop.annotation.SingleClick;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xui.utils.XToastUtils;
import com.xuexiang.xui.widget.dialog.DialogLoader;
import com.xuexiang.xui.widget.textview.supertextview.SuperTextView;
import com.xuexiang.xutil.XUtil;

import io.rong.imkit.RongIM;

/**
 * 设置界面
 */
@Page(name = "设置")
public class SettingsFragment extends BaseFragment<FragmentSettingsBinding> implements SuperTextView.OnSuperTextViewClickListener {

    /**
     * User id appended to the invitation URL; it is an empty string when nothing is stored under
     * "uid_token", which leaves the base URL as it is.
     */
    private String uid;

    @Override
    protected FragmentSettingsBinding viewBindingInflate(LayoutInflater inflater, ViewGroup container) {
        return FragmentSettingsBinding.inflate(inflater, container, false);
    }

    @Override
    protected void initViews() {
        uid = MMKVUtils.getString("uid_token","");
        // Every row shares this one listener, so onClick must tell rows apart by view id; a new
        // row does nothing until it is registered here and given a branch there.
        binding.account.setOnSuperTextViewClickListener(this);
        binding.remind.setOnSuperTextViewClickListener(this);
        binding.quanxian.setOnSuperTextViewClickListener(this);
        binding.yinsi.setOnSuperTextViewClickListener(this);
        binding.clearcache.setOnSuperTextViewClickListener(this);
        binding.helpcenter.setOnSuperTextViewClickListener(this);
        binding.zizhi.setOnSuperTextViewClickListener(this);
        binding.tuijian.setOnSuperTextViewClickListener(this);
        binding.menuLogout.setOnSuperTextViewClickListener(this);
        binding.about.setOnSuperTextViewClickListener(this);
    }

    @SingleClick
    @Override
    public void onClick(SuperTextView superTextView) {
        // Ids are compared in an if-else chain; an id with no branch is ignored.
        int id = superTextView.getId();
        if (id == R.id.account) {
            openNewPage(SettingsAccountFragment.class);
        } else if (id == R.id.remind) {
            openNewPage(SettingRemindFragment.class);
        } else if (id == R.id.quanxian) {
            openNewPage(SettingQuanxianFragment.class);
        } else if (id == R.id.yinsi) {
            openNewPage(SettingYinSiFragment.class);
        } else if (id == R.id.clearcache) {
            // Only shows a toast with the row's left text; nothing is cleared here.
            XToastUtils.toast(superTextView.getLeftString());
        } else if (id == R.id.helpcenter) {
            openNewPage(SettingsHelpcenterFragment.class);
        } else if (id == R.id.zizhi) {
            AgentWebActivity.goWeb(getContext(), getString(R.string.url_ucenter_zizhi));
        } else if (id == R.id.about) {
            openNewPage(AboutFragment.class);
        } else if (id == R.id.tuijian) {
            // The id is concatenated directly after the URL string, with no separator added.
            AgentWebActivity.goWeb(getContext(), getString(R.string.url_yaoqinghaoyou) + uid);
        } else if (id == R.id.menu_logout) {
            log_out();
        }
    }

    /**
     * 退出登录的操作
     */
    private void log_out() {
        // Choosing yes runs the logout steps; choosing no only dismisses the dialog.
        DialogLoader.getInstance().showConfirmDialog(
                getContext(),
                getString(R.string.lab_logout_confirm),
                getString(R.string.lab_yes),
                (dialog, which) -> {
                    dialog.dismiss();
                    /** 登出融云 */
                    RongIM.getInstance().logout();
                    // The login flag is stored as false before the activities are closed and the
                    // token handler runs, so anything reading it afterwards sees the user as
                    // logged out.
                    MMKVUtils.put("is_login_succeed",false);
                    XUtil.getActivityLifecycleHelper().exit();
                    TokenUtils.handleLogoutSuccess();
                },
                getString(R.string.lab_no),
                (dialog, which) -> dialog.dismiss());
    }
}
