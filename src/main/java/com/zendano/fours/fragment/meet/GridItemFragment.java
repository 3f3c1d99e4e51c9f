/*
 * Shows a page whose title comes from the "title_name" argument, keeping the title built by the
 * base class when that argument is absent.
 */
package com.zendano.fours.fragment.meet;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.zendano.fours.core.BaseFragment;
import com.zendano.fours.databinding.FragmentGridItemBinding;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xui.widget.actionbar.TitleBar;

/**
 * 个人中心宫格中尚未开放的功能：标题为宫格项的名字
 */
@Page(name = "功能")
public class GridItemFragment extends BaseFragment<FragmentGridItemBinding> {

    @Override
    protected FragmentGridItemBinding viewBindingInflate(LayoutInflater inflater, ViewGroup container) {
        return FragmentGridItemBinding.inflate(inflater, container, false);
    }

    @Override
    protected TitleBar initTitle() {
        TitleBar titleBar = super.initTitle();
        // getArguments() returns null when the fragment was opened without a bundle, so both the
        // bundle and the entry are checked before the title is replaced.
        CharSequence title = getArguments() != null ? getArguments().getCharSequence("title_name") : null;
        if (title != null) {
            titleBar.setTitle(title.toString());
        }
        return titleBar;
    }

    @Override
    protected void initViews() {
    }
}
