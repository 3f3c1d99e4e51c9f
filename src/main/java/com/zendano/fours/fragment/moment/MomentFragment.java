/*
 * Hosts three moment feed tabs in a ViewPager, opening on the second one, with two header buttons
 * that open the notice page and the publish page. A badge on the notice button follows the
 * persisted flag "notice_moment_have_new": initViews, onResume and the static setBadge each
 * re-read the flag and either show the badge with empty text or hide it. onDestroyView clears the
 * static badge, so setBadge does nothing when no view exists.
 */
package com.zendano.fours.fragment.moment;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.tabs.TabLayout;
import com.zendano.fours.R;
import com.zendano.fours.core.BaseFragment;
import com.zendano.fours.databinding.FragmentMomentBinding;
import com.zendano.fours.utils.MMKVUtils;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xpage.enums.CoreAnim;
import com.xuexiang.xui.adapter.FragmentAdapter;
import com.xuexiang.xui.utils.WidgetUtils;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xui.widget.textview.badge.Badge;
import com.xuexiang.xui.widget.textview.badge.BadgeView;

@Page(anim = CoreAnim.none)
public class MomentFragment extends BaseFragment<FragmentMomentBinding> implements
        TabLayout.OnTabSelectedListener, View.OnClickListener{

    /**
     * The badge is static so that setBadge works without an instance. It holds the badge from the
     * most recent initViews while that view exists, and setBadge does nothing otherwise.
     */
    private static Badge badgeMoment;

    /**
     * Returning null means no title bar is built for this page.
     */
    @Override
    protected TitleBar initTitle() {
        return null;
    }

    @Override
    protected FragmentMomentBinding viewBindingInflate(LayoutInflater inflater, ViewGroup container) {
        return FragmentMomentBinding.inflate(inflater, container, false);
    }

    @Override
    protected void initViews() {
        // Tabs are added in index order, so index 1 is MomentHotFragment.
        FragmentAdapter<BaseFragment> adapter = new FragmentAdapter<>(getChildFragmentManager());
        adapter.addFragment(new MomentFocusFragment(), "关注");
        adapter.addFragment(new MomentHotFragment(), "推荐");
        adapter.addFragment(new MomentNearbyFragment(), "附近");
        binding.useTab.addOnTabSelectedListener(this);
        binding.useTab.setTabMode(TabLayout.MODE_SCROLLABLE);
        binding.viewPager.setAdapter(adapter);
        binding.useTab.setupWithViewPager(binding.viewPager);
        WidgetUtils.setTabLayoutTextFont(binding.useTab);
        // The tab and the pager are both set to index 1 so the page opens on the second feed.
        binding.useTab.selectTab(binding.useTab.getTabAt(1));
        binding.viewPager.setCurrentItem(1,true);

        binding.notifyll.setOnClickListener(this);
        binding.publishll.setOnClickListener(this);

        BadgeView badgeViewMoment = new BadgeView(getContext());
        // bindTarget attaches the badge to notifyll, and the result is kept in the static field
        // for setBadge.
        badgeMoment = badgeViewMoment.bindTarget(binding.notifyll);

        boolean haveNewNotice = MMKVUtils.getBoolean("notice_moment_have_new",false);
        if(haveNewNotice){
            badgeMoment.setBadgeText("");
        }else {
            badgeMoment.hide(true);
        }

    }

    @Override
    public void onClick(View v) {
        // Only the two header buttons are registered with this listener; any other id is ignored.
        switch (v.getId()){
            case R.id.notifyll:
                openNewPage(MomentNoticeFragment.class);
                break;
            case R.id.publishll:
                openNewPage(NewMomentFragment.class);
                break;
            default:
                break;
        }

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

    @Override
    public void onResume() {
        super.onResume();
        // Re-reads the flag on every resume, so returning from the notice page updates the badge.
        boolean haveNewNotice = MMKVUtils.getBoolean("notice_moment_have_new",false);
        if(haveNewNotice){
            badgeMoment.setBadgeText("");
        }else {
            badgeMoment.hide(true);
        }
        Log.d("aaaaa", "aaaaaaaaaaa");
    }

    /**
     * Callable from outside without an instance, and returns at once while no view is bound.
     */
    public static void setBadge(){
        if (badgeMoment == null) {
            return;
        }
        boolean haveNewNotice = MMKVUtils.getBoolean("notice_moment_have_new",false);
        if(haveNewNotice){
            badgeMoment.setBadgeText("");
        }else {
            badgeMoment.hide(true);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        Log.d("bbbbbbb", "bbbbbbbbbbbbb");
    }

    @Override
    public void onStart() {
        super.onStart();
        Log.d("cccccccc", "cccccccccc");
    }

    @Override
    public void onDestroyView() {
        // Cleared before the view is torn down, so setBadge never touches a badge whose target
        // view is gone.
        badgeMoment = null;
        super.onDestroyView();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        Log.d("dddddddd", "ddddddddddd");
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        Log.d("eeeeeeee", "eeeeeeeeee");
    }
}
