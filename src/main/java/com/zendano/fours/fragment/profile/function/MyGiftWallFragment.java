/*
 * Hosts two child pages, received gifts and sent gifts, as tabs over a view pager, with a
 * title-bar text action that opens IntimacyFragment. initViews adds both fragments to a
 * FragmentAdapter and attaches it to the pager. It then links the tab bar to the pager so the tab
 * titles come from the adapter, and finally selects the first tab.
 */
package com.zendano.fours.fragment.profile.function;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.tabs.TabLayout;
import com.zendano.fours.core.BaseFragment;
import com.zendano.fours.databinding.FragmentGiftwallMyBinding;
import com.zendano.fours.utils.MMKVUtils;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xui.adapter.FragmentAdapter;
import com.xuexiang.xui.utils.WidgetUtils;
import com.xuexiang.xui.widget.actionbar.TitleBar;

/**
 * @description 我的礼物墙
 */
@Page(name = "我的礼物墙")
public class MyGiftWallFragment extends BaseFragment<FragmentGiftwallMyBinding> {

    private String uid;

    @Override
    protected TitleBar initTitle() {
        TitleBar titleBar = super.initTitle();
        // Adds a text button labelled with intimacy to the default title bar; tapping it opens
        // IntimacyFragment as a new page.
        titleBar.addAction(new TitleBar.TextAction("亲密度") {
            @Override
            public void performAction(View view) {
                openNewPage(IntimacyFragment.class);
            }
        });
        return titleBar;
    }


    @Override
    protected FragmentGiftwallMyBinding viewBindingInflate(LayoutInflater inflater, ViewGroup container) {
        return FragmentGiftwallMyBinding.inflate(inflater, container, false);
    }

    @Override
    protected void initViews() {

        uid = MMKVUtils.getString("uid_token", "");


        // Uses the child fragment manager so the tab pages belong to this fragment.
        FragmentAdapter<BaseFragment> adapter = new FragmentAdapter<>(getChildFragmentManager());


        // The order of these calls sets the tab order: received gifts at index 0, sent gifts at
        // index 1.
        adapter.addFragment(new ReceivedGiftFragment(), "我收到的");
        adapter.addFragment(new SendOutGiftFragment(), "我送出的");

        binding.giftTab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(final TabLayout.Tab tab) {
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }


        });

        // Fixed mode gives the two tabs equal widths across the bar instead of letting them
        // scroll.
        binding.giftTab.setTabMode(TabLayout.MODE_FIXED);

        binding.viewPager.setAdapter(adapter);

        // The pager needs its adapter before this call, because the tabs and their titles are
        // built from that adapter.
        binding.giftTab.setupWithViewPager(binding.viewPager);

        WidgetUtils.setTabLayoutTextFont(binding.giftTab);

        // Starts on the received-gifts page by selecting tab 0 and moving the pager to item 0 with
        // animation.
        binding.giftTab.selectTab(binding.giftTab.getTabAt(0));
        binding.viewPager.setCurrentItem(0, true);
    }


}
