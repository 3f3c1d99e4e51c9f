/*
 * Hosts three ranking tabs in a ViewPager, each a RankingCharmRanking built for a different
 * ranking path, and opens on the first tab.
 */
package com.zendano.fours.fragment.profile.function;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.google.android.material.tabs.TabLayout;
import com.zendano.fours.core.BaseFragment;
import com.zendano.fours.databinding.FragmentRankingBinding;
import com.zendano.fours.dialog.FoursDialog;
import com.zendano.fours.http.HttpApi;
import com.zendano.fours.utils.MMKVUtils;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xui.adapter.FragmentAdapter;
import com.xuexiang.xui.utils.WidgetUtils;

/**
 * 排行榜
 */
@Page(name = "排行榜")
public class RankingFragment extends BaseFragment<FragmentRankingBinding> implements TabLayout.OnTabSelectedListener {
    private String uid;
    private FoursDialog dialog;

    @Override
    protected FragmentRankingBinding viewBindingInflate(final LayoutInflater inflater, final ViewGroup container) {
        return FragmentRankingBinding.inflate(inflater, container, false);
    }

    @Override
    protected void initViews() {
        uid = MMKVUtils.getString("uid_token", "");
        dialog = new FoursDialog(getContext());
        // Tabs follow the order fragments are added here. All three tabs use the same
        // RankingCharmRanking class, each asking its own ranking path.
        final FragmentAdapter<BaseFragment> fragmentAdapter = new FragmentAdapter<>(getChildFragmentManager());
        fragmentAdapter.addFragment(RankingCharmRanking.of(HttpApi.RANKCHARM), "魅力榜");
        fragmentAdapter.addFragment(RankingCharmRanking.of(HttpApi.RANKTREASURE), "财富榜");
        fragmentAdapter.addFragment(RankingCharmRanking.of(HttpApi.RANKINTIMACY), "亲密榜");
        // This fragment is registered as the tab listener, but its three callbacks are empty, so
        // page switching comes only from setupWithViewPager.
        binding.rankingTab.addOnTabSelectedListener(this);
        // Scrollable mode lets the tabs scroll sideways instead of being stretched to fill the
        // width.
        binding.rankingTab.setTabMode(TabLayout.MODE_SCROLLABLE);
        binding.viewPager.setAdapter(fragmentAdapter);
        // setupWithViewPager builds the tabs from the adapter's pages and titles, so it has to
        // come after setAdapter.
        binding.rankingTab.setupWithViewPager(binding.viewPager);
        WidgetUtils.setTabLayoutTextFont(binding.rankingTab);
        // Tab 0 and page 0 are both selected explicitly, so the page opens on the 魅力榜 list.
        binding.rankingTab.selectTab(binding.rankingTab.getTabAt(0));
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
}
