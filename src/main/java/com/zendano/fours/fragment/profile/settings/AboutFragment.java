/*
 * Reuses the service protocol layout to show the app name and its version code on two lines.
 */
package com.zendano.fours.fragment.profile.settings;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.zendano.fours.R;
import com.zendano.fours.core.BaseFragment;
import com.zendano.fours.databinding.FragmentServiceProtocolBinding;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xutil.app.AppUtils;

/**
 * 关于：应用名称与版本
 */
@Page(name = "关于")
public class AboutFragment extends BaseFragment<FragmentServiceProtocolBinding> {

    @Override
    protected FragmentServiceProtocolBinding viewBindingInflate(LayoutInflater inflater, ViewGroup container) {
        return FragmentServiceProtocolBinding.inflate(inflater, container, false);
    }

    @Override
    protected void initViews() {
        // getAppVersionCode gives the numeric version code, not the version name, so a build with
        // code 12 shows 版本号：12.
        binding.tvProtocolText.setText(getString(R.string.app_name) + "\n版本号：" + AppUtils.getAppVersionCode());
    }
}
