/*
 * Detail screen built on CoordinatorLayout and AppBarLayout, with a collapsing toolbar that has a
 * search menu, a back arrow and a floating share button. initArgs makes the status bar translucent
 * with light mode. An app bar offset listener then switches the status bar between light and dark
 * mode and shows or hides the button as the bar collapses.
 */
package com.zendano.fours.fragment;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.google.android.material.appbar.AppBarLayout;
import com.zendano.fours.R;
import com.zendano.fours.core.BaseFragment;
import com.zendano.fours.databinding.FragmentBehaviorToolbarBinding;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xui.utils.StatusBarUtils;
import com.xuexiang.xui.utils.ViewUtils;
import com.xuexiang.xui.utils.XToastUtils;
import com.xuexiang.xui.widget.actionbar.TitleBar;

/**
 * CoordinatorLayout + AppBarLayout
 *
 */
@Page(name = "CoordinatorLayout + AppBarLayout\n详情页常用组合")
public class ToolbarBehaviorFragment extends BaseFragment<FragmentBehaviorToolbarBinding> {

    @Override
    protected void initArgs() {
        super.initArgs();
        StatusBarUtils.translucent(getActivity(), 0);
        StatusBarUtils.setStatusBarLightMode(getActivity());
    }

    @Override
    protected FragmentBehaviorToolbarBinding viewBindingInflate(LayoutInflater inflater, ViewGroup container) {
        return FragmentBehaviorToolbarBinding.inflate(inflater, container, false);
    }

    @Override
    protected TitleBar initTitle() {
        // No TitleBar is built; the layout's own toolbar takes its place.
        return null;
    }

    @Override
    protected void initViews() {

        binding.appbarLayoutToolbar.inflateMenu(R.menu.menu_search);

        binding.appbarLayoutToolbar.setNavigationOnClickListener(v -> popToBack());

        // Applies the font helper from ViewUtils to the collapsing layout's title text.
        ViewUtils.setToolbarLayoutTextFont(binding.collapseLayout);


        binding.fabScrolling.setOnClickListener(v -> XToastUtils.toast("分享"));

        // verticalOffset is 0 when fully expanded and grows more negative while collapsing.
        binding.appbarLayout.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout, verticalOffset) -> {
            // Fully collapsed when the offset reaches the total scroll range. With a range of 300,
            // an offset of -300 switches to dark mode and alpha 0, while -150 keeps light mode and
            // alpha 1.
            if (Math.abs(verticalOffset) >= appBarLayout.getTotalScrollRange()) {
                StatusBarUtils.setStatusBarDarkMode(getActivity());
                binding.fabScrolling.setAlpha(0f);
            } else {
                StatusBarUtils.setStatusBarLightMode(getActivity());
                binding.fabScrolling.setAlpha(1f);
            }
        });

    }

}
