/*
 * Hosts two child pages behind a tab bar: OpinionFeedbackFragment at index 0 and
 * HelpCenterFragment at index 1, shown in a ViewPager through a FragmentAdapter. initViews fills
 * the adapter, links the TabLayout to the pager so the tabs take the adapter's titles, and opens
 * on the first page. The fragment's own TabLayout callbacks are empty. The nested listener works
 * on a TabSegment in the binding instead.
 */
package com.zendano.fours.fragment.profile.settings;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.google.android.material.tabs.TabLayout;
import com.zendano.fours.core.BaseFragment;
import com.zendano.fours.databinding.FragmentHelpcenterSettingsBinding;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xui.adapter.FragmentAdapter;
import com.xuexiang.xui.utils.WidgetUtils;
import com.xuexiang.xui.widget.tabbar.TabSegment;

@Page(name = "帮助中心")
public class SettingsHelpcenterFragment extends BaseFragment<FragmentHelpcenterSettingsBinding> implements TabLayout.OnTabSelectedListener {

    /**
     * This is set when the fragment object is constructed, before initViews runs.
     */
    String[] pages = ContentPage.getPageNames();

    @Override
    protected FragmentHelpcenterSettingsBinding viewBindingInflate(LayoutInflater inflater, ViewGroup container) {
        return FragmentHelpcenterSettingsBinding.inflate(inflater, container, false);
    }

    @Override
    protected void initViews() {
        // getChildFragmentManager scopes the pages to this fragment rather than to the activity.
        FragmentAdapter<BaseFragment> adapter = new FragmentAdapter<>(getChildFragmentManager());
        adapter.addFragment(new OpinionFeedbackFragment(), "意见反馈");
        adapter.addFragment(new HelpCenterFragment(), "在线客服");
        binding.tabHelp.addOnTabSelectedListener(this);
        binding.tabHelp.setTabMode(TabLayout.MODE_FIXED);
        binding.viewPager.setAdapter(adapter);
        // This runs after setAdapter, so the tabs are built from the adapter's two titles in the
        // order they were added.
        binding.tabHelp.setupWithViewPager(binding.viewPager);
        WidgetUtils.setTabLayoutTextFont(binding.tabHelp);
        // Tab 0 and page 0 are selected explicitly so the screen opens on the first page.
        binding.tabHelp.selectTab(binding.tabHelp.getTabAt(0));
        binding.viewPager.setCurrentItem(0,true);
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

    /**
     * 选项卡监听器
     */
    static class SettingsHelpcenterTabListener implements TabSegment.OnTabSelectedListener {

        /**
         * The listener holds the fragment so it can reach the fragment's binding.
         */
        final SettingsHelpcenterFragment fragment;

        SettingsHelpcenterTabListener(final SettingsHelpcenterFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public void onTabSelected(int index) {
            // Selecting or reselecting a tab clears that tab's badge, while unselecting leaves it.
            processSign(index);
        }

        @Override
        public void onTabUnselected(int index) {
        }

        @Override
        public void onTabReselected(int index) {
            processSign(index);
        }

        @Override
        public void onDoubleTap(int i) {

        }

        // Hides the badge count on the given tab, if the segment exists
        private void processSign(int index) {
            if (fragment.binding.tabSegment1 != null) {
                fragment.binding.tabSegment1.hideSignCountView(index);
            }
        }
    }
}
