/*
 * Builds the chat screen: a pager with two pages, a friends page and a RongCloud conversation
 * list, which opens on the conversation list, plus a popup menu on the add button and a dot badge
 * on the first tab. initViews wires these up, reads the saved "ty_token" and starts the IM
 * connection. The badge follows the MMKV boolean "notice_addfriend_have_new", which is read in
 * initViews, again in onResume and in the static setBadge. The static badgeTalk field lets
 * setBadge reach the live view, and onDestroyView clears it.
 */
package com.zendano.fours.fragment.talk;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;
import com.zendano.fours.R;
import com.zendano.fours.core.BaseFragment;
import com.zendano.fours.databinding.FragmentTalkBinding;
import com.zendano.fours.fragment.SearchUserFragment;
import com.zendano.fours.utils.MMKVUtils;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xpage.enums.CoreAnim;
import com.xuexiang.xui.adapter.FragmentAdapter;
import com.xuexiang.xui.utils.WidgetUtils;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xui.widget.dialog.DialogLoader;
import com.xuexiang.xui.widget.popupwindow.popup.XUISimplePopup;
import com.xuexiang.xui.widget.textview.badge.Badge;
import com.xuexiang.xui.widget.textview.badge.BadgeView;
import com.xuexiang.xutil.display.DensityUtils;

import io.rong.imkit.RongIM;
import io.rong.imkit.conversationlist.ConversationListFragment;
import io.rong.imlib.RongIMClient;

/**
 * 说说
 */
@Page(anim = CoreAnim.none)
public class TalkFragment extends BaseFragment<FragmentTalkBinding> implements
        TabLayout.OnTabSelectedListener, View.OnClickListener {

    /**
     * Created in initViews and shown by onClick; the position of a clicked item goes to caseMenu.
     */
    private XUISimplePopup mListPopup;//弹出菜单
    /**
     * Static so setBadge() can be called without an instance. It holds the badge from the latest
     * initViews() and is null before that and after the view is destroyed, so setBadge() only
     * updates the badge while the view exists.
     */
    private static Badge badgeTalk;

    @Override
    protected TitleBar initTitle() {
        return null;
    }

    @Override
    protected FragmentTalkBinding viewBindingInflate(LayoutInflater inflater, ViewGroup container) {
        // Passing false leaves attaching the view to the fragment's container.
        return FragmentTalkBinding.inflate(inflater, container, false);
    }

    @Override
    protected void initViews() {
        // The item order in R.array.talk_menu must match the positions caseMenu handles: 0 for add
        // friend, 1 for create group.
        String[] menus = getResources().getStringArray(R.array.talk_menu);
        // The popup width is 170 dp, converted to pixels for the current screen density.
        mListPopup = new XUISimplePopup<>(getContext(), menus)
                .create(DensityUtils.dip2px(getContext(), 170), (adapter, item, position) -> caseMenu(position))
                .setHasDivider(true);

        FragmentAdapter<Fragment> fragmentAdapter = new FragmentAdapter<>(getChildFragmentManager());
        // Page order matters: index 0 is the friends page, and the badge code below binds to the
        // first tab's title.
        fragmentAdapter.addFragment(new MyFriendsFragment(), TalkPage.getPageNames()[0]);

        ConversationListFragment conversationListFragment = new ConversationListFragment();
        conversationListFragment.setEmptyView(R.layout.layout_state_empty);
        fragmentAdapter.addFragment(conversationListFragment, TalkPage.getPageNames()[1]);
        binding.useTab.addOnTabSelectedListener(this);
        binding.useTab.setTabMode(TabLayout.MODE_SCROLLABLE);
        binding.viewPager.setAdapter(fragmentAdapter);
        // setupWithViewPager builds the tabs from the adapter's page titles, so it must run after
        // setAdapter.
        binding.useTab.setupWithViewPager(binding.viewPager);
        WidgetUtils.setTabLayoutTextFont(binding.useTab);
        // The tab and the pager page are both set to index 1, so the screen opens on the
        // conversation list.
        binding.useTab.selectTab(binding.useTab.getTabAt(1));
        binding.viewPager.setCurrentItem(1, true);

        binding.addmorell.setOnClickListener(this);
        // If no token is saved, the empty default is passed to connectIM unchanged.
        String token = MMKVUtils.getString("ty_token", "");
        connectIM(token);

        TabLayout.Tab tabAt = binding.useTab.getTabAt(0);
        // Walks TabLayout's own view tree: child 0 is the tab strip, its child 0 is the first tab,
        // and child 1 of that is cast to the title TextView; these casts fail if that layout
        // differs.
        LinearLayout tabStrip = (LinearLayout) binding.useTab.getChildAt(0);
        LinearLayout firstTab = (LinearLayout) tabStrip.getChildAt(0);
        TextView tv_frend = (TextView) firstTab.getChildAt(1);
        BadgeView badgeView = new BadgeView(getContext());
        // bindTarget returns the Badge that setBadge and onResume later update through the static
        // field.
        badgeTalk = badgeView.bindTarget(tv_frend);

        boolean noticeAddfriendHaveNew = MMKVUtils.getBoolean("notice_addfriend_have_new", false);
        if (noticeAddfriendHaveNew) {
            // An empty string shows the badge with no text, as a plain marker for pending
            // requests.
            badgeTalk.setBadgeText("");
        } else {
            badgeTalk.hide(true);
        }
    }

    @Override
    public void onDestroyView() {
        // Cleared before super so that later setBadge calls skip the badge instead of touching a
        // destroyed view.
        badgeTalk = null;
        super.onDestroyView();
    }

    /**
     * Reads the flag again on each call. The badge is updated only while a view exists, but
     * MyFriendsFragment.setNewFriends is called either way, with a label or with an empty string.
     */
    public static void setBadge() {
        boolean noticeAddfriendHaveNew = MMKVUtils.getBoolean("notice_addfriend_have_new", false);
        if (noticeAddfriendHaveNew) {
            if (badgeTalk != null) {
                badgeTalk.setBadgeText("");
            }
            MyFriendsFragment.setNewFriends("有新的好友申请");
        } else {
            if (badgeTalk != null) {
                badgeTalk.hide(true);
            }
            MyFriendsFragment.setNewFriends("");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-reads the flag so that changes made while the screen was paused show on return; this
        // relies on initViews having set badgeTalk first.
        boolean noticeAddfriendHaveNew = MMKVUtils.getBoolean("notice_addfriend_have_new", false);
        if (noticeAddfriendHaveNew) {
            badgeTalk.setBadgeText("");
        } else {
            badgeTalk.hide(true);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            //添加好友
            case R.id.addmorell:
                // Shows the popup anchored below the clicked view.
                mListPopup.showDown(v);
                break;
            default:
                break;
        }
    }

    private void caseMenu(int position) {
        switch (position) {
            case 0://添加好友
                openNewPage(SearchUserFragment.class);
                break;
            case 1://创建群聊
                // Creating a group opens no page and only shows a reminder dialog.
                DialogLoader.getInstance().showTipDialog(getContext(),
                        getString(R.string.title_reminder),getString(R.string.group_is_close),
                        getString(R.string.i_know));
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

    /**
     * The callback's only effect is in onSuccess; the database and error callbacks change no
     * state.
     */
    public void connectIM(String token) {
        RongIM.connect(token, new RongIMClient.ConnectCallback() {
            @Override
            public void onDatabaseOpened(RongIMClient.DatabaseOpenStatus code) {
                // 数据库打开状态
                if (RongIMClient.DatabaseOpenStatus.DATABASE_OPEN_SUCCESS.equals(code)) {
                }
            }
            @Override
            public void onSuccess(String s) {
                // Marks "isFirst" true in MMKV once the connection succeeds.
                MMKVUtils.put("isFirst", true);
            }
            @Override
            public void onError(final RongIMClient.ConnectionErrorCode errorCode) {
                if (errorCode.equals(RongIMClient.ConnectionErrorCode.RC_CONN_TOKEN_EXPIRE)) {
                } else if (errorCode.equals(RongIMClient.ConnectionErrorCode.RC_CONNECT_TIMEOUT)) {
                }
            }
        });
    }
}
