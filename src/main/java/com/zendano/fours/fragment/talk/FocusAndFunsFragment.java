/*
 * Hosts a two-tab pager holding a FocusFragment and a FansFragment, and opens on the tab the
 * caller chooses through its arguments.
 */
package com.zendano.fours.fragment.talk;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.google.android.material.tabs.TabLayout;
import com.zendano.fours.core.BaseFragment;
import com.zendano.fours.databinding.FragmentFocusFunsBinding;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xpage.enums.CoreAnim;
import com.xuexiang.xui.adapter.FragmentAdapter;
import com.xuexiang.xui.utils.WidgetUtils;

/**
 * @describe 关注与粉丝
 */
@Page(name = "关注与粉丝",anim = CoreAnim.none)
public class FocusAndFunsFragment extends BaseFragment<FragmentFocusFunsBinding> implements TabLayout.OnTabSelectedListener {

    @Override
    protected FragmentFocusFunsBinding viewBindingInflate(LayoutInflater inflater, ViewGroup container) {
        return FragmentFocusFunsBinding.inflate(inflater,container,false);
    }

    @Override
    protected void initViews() {

        Bundle bundle = getArguments();
        // Arguments must be present. getInt returns 0 when "fans_or_focus" is absent; 0 opens the
        // 关注 tab and 1 the 粉丝 tab, following the order the fragments are added below.
        int currentIndex = bundle.getInt("fans_or_focus");

        FragmentAdapter<BaseFragment> adapter = new FragmentAdapter<>(getChildFragmentManager());
        // 实例化tablayout页卡集合
        adapter.addFragment(new FocusFragment(), "关注");
        adapter.addFragment(new FansFragment(), "粉丝");

        binding.focusOrFunsTab.addOnTabSelectedListener(this);

        binding.focusOrFunsTab.setTabMode(TabLayout.MODE_FIXED);
        binding.focusOrFunsVp.setAdapter(adapter);
        // Links the tabs to the pager after the adapter is set, so the tabs are built from the
        // adapter's titles.
        binding.focusOrFunsTab.setupWithViewPager(binding.focusOrFunsVp);
        WidgetUtils.setTabLayoutTextFont(binding.focusOrFunsTab);
        // Both the tab and the pager move to currentIndex, the pager with smooth scrolling.
        binding.focusOrFunsTab.selectTab(binding.focusOrFunsTab.getTabAt(currentIndex));
        binding.focusOrFunsVp.setCurrentItem(currentIndex,true);
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

}
