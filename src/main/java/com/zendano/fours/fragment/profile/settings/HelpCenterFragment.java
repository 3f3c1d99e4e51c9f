/*
 * Shows the help page by inflating its layout and hiding the title bar, with nothing else wired.
 */
package com.zendano.fours.fragment.profile.settings;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.zendano.fours.core.BaseFragment;
import com.zendano.fours.databinding.FragmentHelpCenterBinding;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xui.widget.actionbar.TitleBar;

/**
 *帮助文档
 */
@Page(name = "帮助文档")
public class HelpCenterFragment extends BaseFragment<FragmentHelpCenterBinding> {


    @Override
    protected TitleBar initTitle() {
        //隐藏标题栏

        return null;
    }

    @Override
    protected FragmentHelpCenterBinding viewBindingInflate(LayoutInflater inflater, ViewGroup container) {
        return FragmentHelpCenterBinding.inflate(inflater, container, false);
    }

    /**
     * No listeners or requests are set up; the page is only the inflated layout's content.
     */
    @Override
    protected void initViews() {

    }
}
