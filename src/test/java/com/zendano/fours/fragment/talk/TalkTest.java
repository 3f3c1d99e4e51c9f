/*
 * Robolectric tests drive the main screen's Talk tab against the test server that the inherited
 * base class provides. Each test registers a fresh user or reuses a seeded one and posts setup
 * data to the server. It then logs in, builds MainActivity on pager index 2, taps an entry point,
 * builds the page the tap started inside an XPageActivity with follow, and waits until lists,
 * toasts or IM conversations reflect the change. The shared static phoneSeq counter keeps every
 * registered phone distinct within one run, and the main field is set by start before any view
 * lookup.
 */
package com.zendano.fours.fragment.talk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.xuexiang.xpage.base.XPageActivity;
import com.zendano.fours.AppTestBase;
import com.zendano.fours.R;
import com.zendano.fours.activity.MainActivity;
import com.zendano.fours.fragment.SearchUserFragment;
import com.zendano.fours.fragment.user.UserDataFragment;
import com.zendano.fours.utils.MMKVUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import io.rong.imkit.IMCenter;
import io.rong.imkit.conversationlist.ConversationListFragment;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.message.TextMessage;

/**
 * The Talk tab, as the main screen shows it.
 */
public class TalkTest extends AppTestBase {

    /**
     * Shared by all tests in the class and never reset, so each newUser call in one run gets a
     * different phone suffix and its own server rows.
     */
    private static int phoneSeq;
    /**
     * Set by start; conversationList and the tests find views and fragments through it, so start
     * must run before either.
     */
    private MainActivity main;

    /** Registers a fresh user by SMS code (so no other test shares its rows) and names it. */
    private static String newUser(String name) {
        // The counter is pre-incremented and zero-padded to four digits, so the first call uses
        // suffix 0001 and the twelfth uses 0012.
        String phone = "1391400" + String.format("%04d", ++phoneSeq);
        String uid = register(phone);
        // Unlike post, this reply is not checked; the name only matters where a test later matches
        // rows by it.
        server.post("/api/edit-info-name", "{\"uid\":\"" + uid + "\",\"name\":\"" + name + "\"}");
        return uid;
    }

    private static void post(String path, String json) {
        // Fails the test at once unless the server's JSON reply has result "0", so a failed setup
        // call cannot surface later as a confusing UI assertion.
        assertEquals("0", server.post(path, json).get("result").getAsString());
    }

    /** Logs in and opens the Talk tab of the main screen. */
    private void start(String uid) {
        loginAs(uid);
        // setup() carries the activity through create, start and resume; the pager is then moved,
        // without animation, to index 2.
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((ViewPager) main.findViewById(R.id.view_pager)).setCurrentItem(2, false);
        // Returns only once the stored isFirst flag reads true, with false used while the flag is
        // unset.
        waitUntil(() -> MMKVUtils.getBoolean("isFirst", false));
    }

    /** Builds the page host the last tap started. */
    private Fragment follow(android.app.Activity from) {
        // Robolectric returns the most recent intent this activity started and removes it, so each
        // call consumes one tap's navigation.
        Intent next = shadowOf(from).getNextStartedActivity();
        XPageActivity host = Robolectric.buildActivity(XPageActivity.class, next).setup().get();
        // The page fragment is hosted in the activity's content container.
        return host.getSupportFragmentManager().findFragmentById(android.R.id.content);
    }

    private static List<String> texts(RecyclerView list, int id) {
        List<String> texts = new ArrayList<>();
        // Only rows currently attached as child views are read, not every adapter item, so rows
        // scrolled off or not yet laid out are missed.
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView view = list.getChildAt(i).findViewById(id);
            // Rows without a view of this id, such as headers, are skipped instead of failing.
            if (view != null) {
                texts.add(view.getText().toString());
            }
        }
        return texts;
    }

    private static View row(RecyclerView list, int nameId, String name) {
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView view = list.getChildAt(i).findViewById(nameId);
            // contentEquals compares the displayed CharSequence directly with the name, whatever
            // its concrete type.
            if (view != null && name.contentEquals(view.getText())) {
                return list.getChildAt(i);
            }
        }
        // The failure message lists the visible names so a missing row can be diagnosed from the
        // test report.
        throw new AssertionError("no row " + name + " in " + texts(list, nameId));
    }

    /** Lets the page's delayed first refresh run and every request come back. */
    private static void settle() {
        // Advances the paused main-looper clock by 200 ms, so tasks posted with a delay up to that
        // long get to run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        waitUntil(() -> true);
    }

    /** The accept/refuse sheet once it shows over the page. */
    private static View sheet(Fragment page) {
        View decor = page.requireActivity().getWindow().getDecorView();
        waitUntil(() -> decor.findViewById(R.id.refuseBtn) != null);
        // The refuse button's parent is returned so callers can reach the sheet's own apply
        // button, which shares its id with the row buttons.
        return (View) decor.findViewById(R.id.refuseBtn).getParent();
    }

    private ListView conversationList() {
        // Searches the activity's fragments for the Talk tab, then its child fragments for the
        // conversation list page, and casts the first child of that page's root to ListView.
        for (Fragment tab : main.getSupportFragmentManager().getFragments()) {
            if (tab instanceof TalkFragment) {
                for (Fragment page : tab.getChildFragmentManager().getFragments()) {
                    if (page instanceof ConversationListFragment) {
                        return (ListView) ((ViewGroup) page.getView()).getChildAt(0);
                    }
                }
            }
        }
        throw new AssertionError("no conversation list");
    }

    @Test
    public void conversationsListTheChatsOfTheConnectedUser() {
        String me = newUser("会话");
        start(me);
        ListView conversations = conversationList();
        // Before any message exists the list is empty, so its empty view must be visible.
        waitUntil(() -> conversations.getEmptyView().getVisibility() == View.VISIBLE);

        TextMessage text = TextMessage.obtain("你好");
        // Sends a private text message to user 10002; the list must then grow to exactly one
        // conversation and hide its empty view.
        IMCenter.getInstance().sendMessage(Message.obtain("10002", Conversation.ConversationType.PRIVATE, text),
                null, null, null);
        waitUntil(() -> conversations.getAdapter().getCount() == 1);
        assertEquals(View.GONE, conversations.getEmptyView().getVisibility());
        assertEquals("你好", ((Conversation) conversations.getAdapter().getItem(0)).getLatestMessage()
                .getContent().getContent());
    }

    @Test
    public void myFriendsListsTheServersFriends() {
        String me = newUser("好友");
        // The friendship is seeded before start so the friends list loads it on its first fetch.
        post("/api/add-friend", "{\"uid\":\"" + me + "\",\"otherId\":\"10002\",\"type\":\"0\",\"content\":\"hi\"}");
        start(me);
        RecyclerView friends = main.findViewById(R.id.friendsRv);
        waitUntil(() -> texts(friends, R.id.friendsNameTv).contains("阿杰"));
        assertEquals(1, friends.getAdapter().getItemCount());
    }

    @Test
    public void friendApplicationsAreAcceptedWithAGreetingOrRefused() throws Exception {
        String me = newUser("收件人");
        String a = newUser("甲");
        String b = newUser("乙");
        // Two applicants, each sending one application to me, give the two rows that are checked
        // after settling.
        post("/api/add-friend", "{\"uid\":\"" + a + "\",\"otherId\":\"" + me + "\",\"type\":\"0\",\"content\":\"加我\"}");
        post("/api/add-friend", "{\"uid\":\"" + b + "\",\"otherId\":\"" + me + "\",\"type\":\"0\",\"content\":\"加我\"}");
        start(me);
        main.findViewById(R.id.newSayHiStv).performClick();
        Fragment page = follow(main);
        RecyclerView applies = page.getView().findViewById(R.id.applyRv);
        // Waits out the page's delayed first load so both rows are laid out before texts counts
        // them.
        settle();
        assertEquals(2, texts(applies, R.id.applyNameTv).size());

        // 同意：按钮变为“已同意”，成为好友，并给对方发出问候
        assertEquals("同意", ((TextView) row(applies, R.id.applyNameTv, "甲").findViewById(R.id.applyBtn)).getText().toString());
        // The row's button only opens the sheet; the sheet's apply button confirms the acceptance.
        row(applies, R.id.applyNameTv, "甲").findViewById(R.id.applyBtn).performClick();
        sheet(page).findViewById(R.id.applyBtn).performClick();
        // The row is looked up again after confirming, and the test waits for its button to be
        // disabled once the reply has arrived.
        View accepted = row(applies, R.id.applyNameTv, "甲").findViewById(R.id.applyBtn);
        waitUntil(() -> !accepted.isEnabled());
        assertEquals("已同意", ShadowToast.getTextOfLatestToast());
        assertEquals("已同意", ((TextView) accepted).getText().toString());
        // Accepting sends the greeting through the IM client, so a conversation with the applicant
        // appears.
        waitUntil(() -> !RongIMClient.getInstance().getConversationList().isEmpty());
        Conversation greeting = RongIMClient.getInstance().getConversationList().get(0);
        assertEquals(a, greeting.getTargetId());
        assertEquals("我已经通过了你的好友请求，快来和我聊天吧！", greeting.getLatestMessage().getContent().getContent());
        // Checked on the server as well, so the acceptance is known to have reached the friend
        // list and not only the UI.
        assertTrue(server.post("/api/friend-list", "{\"uid\":\"" + me + "\",\"pageNo\":\"1\",\"pageSize\":\"10\"}")
                .toString().contains("\"" + a + "\""));

        // 拒绝：按钮变为“已拒绝”，申请记为已拒绝
        waitUntil(() -> page.requireActivity().getWindow().getDecorView().findViewById(R.id.refuseBtn) == null);
        // The wait above lets the accept sheet close first, so sheet() returns the new refuse
        // sheet and not the old one.
        row(applies, R.id.applyNameTv, "乙").findViewById(R.id.applyBtn).performClick();
        sheet(page).findViewById(R.id.refuseBtn).performClick();
        View refused = row(applies, R.id.applyNameTv, "乙").findViewById(R.id.applyBtn);
        waitUntil(() -> !refused.isEnabled());
        assertEquals("已拒绝", ((TextView) refused).getText().toString());
        // A refused application is recorded with status "2" in the apply list.
        assertTrue(server.post("/api/apply-list", "{\"uid\":\"" + me + "\",\"pageNo\":\"1\",\"pageSize\":\"10\"}")
                .toString().contains("\"status\":\"2\""));
    }

    @Test
    public void focusAndFansListWhomIFollowAndWhoFollowsMe() {
        String me = newUser("关注者");
        post("/api/focus", "{\"uid\":\"" + me + "\",\"otherId\":\"10002\"}");
        post("/api/focus", "{\"uid\":\"10003\",\"otherId\":\"" + me + "\"}");
        start(me);
        main.findViewById(R.id.MyFocusStv).performClick();
        Fragment page = follow(main);
        RecyclerView focus = page.getView().findViewById(R.id.focusRv);
        waitUntil(() -> texts(focus, R.id.focusNameTv).contains("阿杰"));

        ((ViewPager) page.getView().findViewById(R.id.focusOrFunsVp)).setCurrentItem(1, false);
        // After the pager moves to index 1, the fans list is read from that page.
        RecyclerView fans = page.getView().findViewById(R.id.fansRv);
        waitUntil(() -> texts(fans, R.id.fansNameTv).contains("Momo"));
    }

    @Test
    public void addFriendMenuSearchesAUserByIdAndOpensTheProfile() {
        start("10001");
        main.findViewById(R.id.addmorell).performClick();
        // The add button opens a popup whose content view is the ListView of menu items; item 0
        // leads to the user search.
        ListView menu = (ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        menu.performItemClick(menu.getChildAt(0), 0, 0);
        Fragment search = follow(main);
        assertTrue(search instanceof SearchUserFragment);

        // The search widget is composite, so its inner EditText is found by walking the tree.
        EditText query = findEditText(search.getView().findViewById(R.id.search_view));
        query.setText("100002");
        // The search action triggers the lookup; on a match, the page in the same host activity is
        // replaced by the profile page.
        query.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitUntil(() -> search.requireActivity().getSupportFragmentManager()
                .findFragmentById(android.R.id.content) instanceof UserDataFragment);
        Fragment profile = search.requireActivity().getSupportFragmentManager().findFragmentById(android.R.id.content);
        // The profile page receives the found user's id as its SELECTUID argument.
        assertEquals("10002", profile.getArguments().getString("SELECTUID"));
    }

    @Test
    public void groupChatMenuOnlyTellsItIsClosed() {
        start("10001");
        main.findViewById(R.id.addmorell).performClick();
        ListView menu = (ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        // The second menu item only shows an alert dialog and starts no page.
        menu.performItemClick(menu.getChildAt(1), 1, 1);
        AlertDialog tip = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("创建群聊功能暂未开放", shadowOf(tip).getMessage().toString());
    }

    @Test
    public void myGroupsOpensItsEmptyPage() {
        start("10001");
        main.findViewById(R.id.MyGroupStv).performClick();
        Fragment page = follow(main);
        assertTrue(page instanceof MyGroupFragment);
        // isShown checks that the page view and all of its ancestors are visible.
        assertTrue(page.getView().isShown());
    }

    /**
     * Depth-first search that returns the first EditText in child order, or null if the tree has
     * none.
     */
    private static EditText findEditText(View view) {
        if (view instanceof EditText) {
            return (EditText) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                EditText found = findEditText(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
