/*
 * Robolectric tests cover another user's profile page and the actions it offers, reusing the
 * static helpers of the Meet tests for server calls, view lookup, waiting and toasts. open logs
 * in, asks the Meet tab to open the profile with a SELECTUID argument, and show builds the started
 * XPageActivity and waits until the profile data is drawn. After that, host and page serve the
 * small helpers that read texts, tap views and open the ⋮ bottom sheet. Each test seeds server
 * state through api, such as friendships, follows, blocks, moments and gold, acts through the UI,
 * and then checks the resulting page text, toast, started intent or server record.
 */
package com.zendano.fours.fragment.user;

import static com.zendano.fours.fragment.meet.MeetTest.api;
import static com.zendano.fours.fragment.meet.MeetTest.find;
import static com.zendano.fours.fragment.meet.MeetTest.inDialogs;
import static com.zendano.fours.fragment.meet.MeetTest.newUser;
import static com.zendano.fours.fragment.meet.MeetTest.row;
import static com.zendano.fours.fragment.meet.MeetTest.settle;
import static com.zendano.fours.fragment.meet.MeetTest.startMain;
import static com.zendano.fours.fragment.meet.MeetTest.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.xuexiang.xpage.base.XPageActivity;
import com.xuexiang.xui.widget.dialog.bottomsheet.BottomSheetItemView;
import com.xuexiang.xui.widget.imageview.preview.ui.PreviewActivity;
import com.zendano.fours.AppTestBase;
import com.zendano.fours.R;
import com.zendano.fours.activity.MainActivity;
import com.zendano.fours.fragment.meet.ActiveMeetFragment;
import com.zendano.fours.fragment.meet.MeetFansFragment;
import com.zendano.fours.fragment.meet.MeetFocusFragment;
import com.zendano.fours.fragment.meet.MeetFragment;
import com.zendano.fours.fragment.meet.MeetMomentFragment;
import com.zendano.fours.fragment.core.ReportCenterFragment;
import com.zendano.fours.fragment.profile.function.VisitorFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import io.rong.imkit.utils.RouteUtils;

import java.util.ArrayList;

/**
 * A user's page and what can be done from it.
 */
public class UserDataTest extends AppTestBase {

    /**
     * Both fields are set by show and read by the text, click, str and menu helpers and by the
     * tests, so a page must be opened first; opening again replaces them.
     */
    private XPageActivity host;
    private UserDataFragment page;

    /** Opens the other user's page as the Meet tab does, logged in as me. */
    private View open(String me, String other) {
        MainActivity main = startMain(me);
        settle(() -> find(main, MeetFragment.class) != null);
        // Opens the profile the way the Meet tab does, passing the other user's id as SELECTUID;
        // the page may be the logged-in user's own.
        find(main, MeetFragment.class).openNewPage(UserDataFragment.class, "SELECTUID", other);
        return show(main);
    }

    private View show(MainActivity main) {
        // The host is built from the intent the open started, and that intent is consumed from the
        // shadow's queue.
        host = Robolectric.buildActivity(XPageActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        settle(() -> find(host, UserDataFragment.class) != null);
        page = find(host, UserDataFragment.class);
        // A non-empty id field means the profile reply has been drawn; the final settle lets work
        // that is still pending finish before any assertion.
        settle(() -> text(R.id.userIDTv).length() > 0);
        settle();
        return page.getView();
    }

    private String text(int id) {
        return ((TextView) page.getView().findViewById(id)).getText().toString();
    }

    /**
     * Reads a text inside an arbitrary row view instead of the page.
     */
    private static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    private void click(int id) {
        page.getView().findViewById(id).performClick();
    }

    private String str(int res) {
        return page.getString(res);
    }

    private static void befriend(String a, String b) {
        // a applies to b and b answers the application with type "0", which the callers rely on to
        // leave a and b as friends.
        api("/api/add-friend", "{\"uid\":\"" + a + "\",\"otherId\":\"" + b + "\",\"type\":\"0\",\"content\":\"hi\"}");
        // Takes the first entry of b's apply list, so b must have no other application that sorts
        // ahead of this new one.
        String id = api("/api/apply-list", "{\"uid\":\"" + b + "\"}").getAsJsonArray("list").get(0).getAsJsonObject().get("id").getAsString();
        api("/api/check-apply", "{\"uid\":\"" + b + "\",\"id\":\"" + id + "\",\"type\":\"0\"}");
    }

    private static String blocked(String a, String b) {
        // Returns the server's status string; the tests expect "1" after blocking and "0" after
        // unblocking.
        return api("/api/is-blacklist", "{\"uid\":\"" + a + "\",\"otherId\":\"" + b + "\"}").get("status").getAsString();
    }

    private static JsonArray list(String path, String uid) {
        return api(path, "{\"uid\":\"" + uid + "\"}").getAsJsonArray("list");
    }

    /** Taps the title bar's ⋮ and then the grid item with this text. */
    private void menu(String item) {
        // The page root's first child is the title bar, and child 2 of the bar holds the ⋮ button
        // as its first child, so these indices follow the layout.
        ViewGroup bar = (ViewGroup) ((ViewGroup) page.getView()).getChildAt(0);
        ((ViewGroup) bar.getChildAt(2)).getChildAt(0).performClick();
        // Waits until the latest dialog, the bottom sheet, is actually showing before searching
        // it.
        settle(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog sheet = ShadowDialog.getLatestDialog();
        View v = item(sheet.getWindow().getDecorView(), item);
        // Fails with the label as the message when no item has this text.
        assertNotNull(item, v);
        v.performClick();
    }

    private static View item(View v, String text) {
        // Sheet items are matched by comparing their toString() with the label, searching
        // depth-first.
        if (v instanceof BottomSheetItemView && v.toString().equals(text)) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = item(((ViewGroup) v).getChildAt(i), text);
                if (f != null) {
                    return f;
                }
            }
        }
        return null;
    }

    /** The last view with this id in the tree (dialogs are added after the page). */
    @SuppressWarnings("unchecked")
    private static <T extends View> T last(View v, int id) {
        // The view itself counts as a match, but any matching descendant overrides it.
        View found = v.getId() == id ? v : null;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = last(((ViewGroup) v).getChildAt(i), id);
                // Later matches overwrite earlier ones, so a dialog's albumRv, added after the
                // page's, wins over the page's own list with that id.
                found = f != null ? f : found;
            }
        }
        return (T) found;
    }

    private static <T extends View> T first(View v, Class<T> cls) {
        // Pre-order search that returns the first view of the class, or null.
        if (cls.isInstance(v)) {
            return cls.cast(v);
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                T f = first(((ViewGroup) v).getChildAt(i), cls);
                if (f != null) {
                    return f;
                }
            }
        }
        return null;
    }

    @Test
    public void cardOpensTheUsersPage() {
        String me = newUser("Visitor", "0");
        MainActivity main = startMain(me);
        settle(() -> find(main, ActiveMeetFragment.class) != null);
        RecyclerView rv = find(main, ActiveMeetFragment.class).getView().findViewById(R.id.recyclerView);
        // More than one card is awaited, so the list has loaded before row 0 is read.
        settle(() -> rv.getAdapter().getItemCount() > 1);
        View card = row(rv, 0);
        String name = ((TextView) card.findViewById(R.id.nicknameTv)).getText().toString();
        card.findViewById(R.id.card_view).performClick();
        show(main);
        String other = page.getArguments().getString("SELECTUID");
        assertEquals(name, text(R.id.nickname));
        // The shown id must equal the idNum the server returns for the other user.
        assertEquals(api("/api/user-info", "{\"uid\":\"" + other + "\",\"otherId\":\"" + other + "\"}").get("idNum").getAsString(), text(R.id.userIDTv));
        assertEquals(str(R.string.userinfo_sayhello_isnotfriend), text(R.id.sayHelloBtn));
        assertEquals(str(R.string.userinfo_focus_isnotfocus), text(R.id.focusBtn));
        assertEquals(me, list("/api/visit-list", other).get(0).getAsJsonObject().getAsJsonObject("u").get("id").getAsString());
    }

    @Test
    public void followThenUnfollowAndRefusedWhenBlocked() {
        String me = newUser("Fan", "0"), star = newUser("Star", "1");
        open(me, star);
        click(R.id.focusBtn);
        // The button text switches to the followed string only after the server replies, so the
        // test waits for it before checking the fan count.
        settle(() -> text(R.id.focusBtn).equals(str(R.string.userinfo_focus_isfocus)));
        assertEquals(1, list("/api/funs-list", star).size());
        click(R.id.focusBtn);
        settle(() -> text(R.id.focusBtn).equals(str(R.string.userinfo_focus_isnotfocus)));
        assertEquals(0, list("/api/funs-list", star).size());

        // The star blocks me, and the page is opened again so it reflects the block.
        api("/api/to-blacklist", "{\"uid\":\"" + star + "\",\"otherId\":\"" + me + "\"}");
        open(me, star);
        click(R.id.focusBtn);
        assertEquals("您已被拉黑", toast());
        // The refused tap must not have added a fan.
        assertEquals(0, list("/api/funs-list", star).size());
    }

    private void sayHiSheet() {
        click(R.id.sayHelloBtn);
        // The greeting sheet lives in a dialog, so its send button is searched for in the host's
        // dialogs.
        settle(() -> inDialogs(host, R.id.sayHiBtn) != null);
    }

    @Test
    public void friendRequestWithAGreeting() {
        String me = newUser("Shy", "0"), other = newUser("Bold", "1");
        open(me, other);
        // blank greeting: the default one is sent
        sayHiSheet();
        ((EditText) inDialogs(host, R.id.sayHiContentEt)).setText("   ");
        inDialogs(host, R.id.sayHiBtn).performClick();
        settle(() -> toast().equals(str(R.string.add_friend_succeed)));
        assertEquals(str(R.string.user_addfriend_sayhi_defualt),
                list("/api/apply-list", other).get(0).getAsJsonObject().get("content").getAsString());

        // Waits for the first sheet to close, so the next lookup does not find the stale sheet.
        settle(() -> inDialogs(host, R.id.sayHiBtn) == null);
        sayHiSheet();
        ((EditText) inDialogs(host, R.id.sayHiContentEt)).setText("周末一起爬山吗");
        inDialogs(host, R.id.sayHiBtn).performClick();
        settle(() -> "周末一起爬山吗".equals(list("/api/apply-list", other).get(0).getAsJsonObject().get("content").getAsString()));
        // A repeat request replaces the stored content, and the apply list still holds one entry.
        assertEquals(1, list("/api/apply-list", other).size());
    }

    @Test
    public void friendRequestWithAGift() {
        String other = newUser("Gifted", "1");
        // The gold balance is read before the gift so the charge can be checked as a difference.
        int gold = api("/api/user-info", "{\"uid\":\"10002\",\"otherId\":\"10002\"}").get("gold").getAsInt();
        open("10002", other);
        sayHiSheet();
        inDialogs(host, R.id.giftSayHiBtn).performClick();
        settle(() -> {
            RecyclerView gifts = last(host.getWindow().getDecorView(), R.id.albumRv);
            // The gift grid reuses the albumRv id, so the wait requires the last albumRv to be a
            // different list from the page's album and to hold more than one gift.
            return gifts != page.getView().findViewById(R.id.albumRv) && gifts.getAdapter().getItemCount() > 1;
        });
        RecyclerView gifts = last(host.getWindow().getDecorView(), R.id.albumRv);
        assertEquals("10金币", ((TextView) row(gifts, 0).findViewById(R.id.giftPriceTv)).getText().toString());
        // Checks the drawable resource the first gift's background was created from.
        assertEquals(R.drawable.vip_white_card_line, shadowOf(row(gifts, 0).findViewById(R.id.giftll).getBackground()).getCreatedFromResId());
        row(gifts, 1).findViewById(R.id.giftll).performClick();
        // last picks the gift sheet's send button, which shares its id with the greeting sheet's
        // button.
        last(host.getWindow().getDecorView(), R.id.giftSayHiBtn).performClick();
        settle(() -> toast().equals(str(R.string.add_friend_succeed)));
        JsonObject apply = list("/api/apply-list", other).get(0).getAsJsonObject();
        assertEquals("很想认识有趣的你~", apply.get("content").getAsString());
        // The second gift costs 20, so a balance of 100 must drop to 80.
        assertEquals(gold - 20, api("/api/user-info", "{\"uid\":\"10002\",\"otherId\":\"10002\"}").get("gold").getAsInt());
    }

    @Test
    public void chatWithAFriendOpensTheConversation() {
        String me = newUser("Chatty", "0"), other = newUser("Buddy", "1");
        befriend(me, other);
        open(me, other);
        assertEquals(str(R.string.userinfo_sayhello_isfriend), text(R.id.sayHelloBtn));
        click(R.id.sayHelloBtn);
        // Tapping the friend button routes straight into a conversation with that user.
        assertEquals(other, RouteUtils.getLastRoute().getTargetId());
        // The IM user-info cache must hold the friend's display name.
        assertEquals("Buddy", io.rong.imkit.userinfo.RongUserInfoManager.getInstance().getUserInfo(other).getName());
    }

    @Test
    public void sendAGiftFromTheirPage() {
        String other = newUser("Receiver", "1");
        int gold = api("/api/user-info", "{\"uid\":\"10002\",\"otherId\":\"10002\"}").get("gold").getAsInt();
        open("10002", other);
        click(R.id.sendGiftsLl);
        settle(() -> {
            RecyclerView grid = inDialogs(host, R.id.recycleView);
            // The grid and its adapter may not exist yet, so both are null-checked while waiting.
            return grid != null && grid.getAdapter() != null && grid.getAdapter().getItemCount() > 1;
        });
        RecyclerView grid = inDialogs(host, R.id.recycleView);
        row(grid, 1).findViewById(R.id.giftll).performClick();
        inDialogs(host, R.id.sendBtn).performClick();
        // The test passes once the server balance has dropped by the second gift's price of 20.
        settle(() -> api("/api/user-info", "{\"uid\":\"10002\",\"otherId\":\"10002\"}").get("gold").getAsInt() == gold - 20);
    }

    @Test
    public void theirFansFollowsAndMoments() {
        String star = newUser("Idol", "1"), f1 = newUser("F1", "0");
        // The star gets two fans and follows two users, so each list below must show exactly two
        // rows.
        for (String f : new String[] {f1, "10002"}) {
            api("/api/focus", "{\"uid\":\"" + f + "\",\"otherId\":\"" + star + "\"}");
        }
        for (String o : new String[] {newUser("O1", "0"), newUser("O2", "1")}) {
            api("/api/focus", "{\"uid\":\"" + star + "\",\"otherId\":\"" + o + "\"}");
        }
        // Two moments are posted by the star for the moments list.
        api("/api/issue-circle", "{\"uid\":\"" + star + "\",\"content\":\"第一条\"}");
        api("/api/issue-circle", "{\"uid\":\"" + star + "\",\"content\":\"第二条\"}");
        open(f1, star);

        click(R.id.fansLL);
        settle(() -> find(host, MeetFansFragment.class) != null);
        RecyclerView fans = find(host, MeetFansFragment.class).getView().findViewById(R.id.fansRv);
        settle(() -> fans.getAdapter() != null && fans.getAdapter().getItemCount() == 2);
        // 10002 is Dom
        assertTrue(java.util.Arrays.asList(text(row(fans, 0), R.id.fansAttributeTv), text(row(fans, 1), R.id.fansAttributeTv)).contains("Dom"));
        // Pops the list page so the profile's views can be tapped again.
        host.getSupportFragmentManager().popBackStackImmediate();

        click(R.id.focusLL);
        settle(() -> find(host, MeetFocusFragment.class) != null);
        RecyclerView follows = find(host, MeetFocusFragment.class).getView().findViewById(R.id.focusRv);
        settle(() -> follows.getAdapter() != null && follows.getAdapter().getItemCount() == 2);
        host.getSupportFragmentManager().popBackStackImmediate();

        click(R.id.uMomentLL);
        settle(() -> find(host, MeetMomentFragment.class) != null);
        RecyclerView moments = find(host, MeetMomentFragment.class).getView().findViewById(R.id.momentRv);
        settle(() -> moments.getAdapter() != null && moments.getAdapter().getItemCount() == 2);
    }

    @Test
    public void myPopularityOpensTheVisitorListWhichANonMemberCannotSee() {
        String me = newUser("Lonely", "0");
        // Opening one's own profile shows a popularity entry.
        open(me, me);
        click(R.id.popularityLL);
        settle(() -> find(host, VisitorFragment.class) != null && inDialogs(host, R.id.buyVIPbtn) != null);
        // A non-member gets the buy-VIP dialog, and the visitor list stays hidden.
        assertEquals(View.GONE, find(host, VisitorFragment.class).getView().findViewById(R.id.focusRv).getVisibility());
    }

    @Test
    public void copyTheirId() {
        open(newUser("Copier", "0"), "10003");
        click(R.id.userIDClip);
        ClipboardManager clip = (ClipboardManager) host.getSystemService(Context.CLIPBOARD_SERVICE);
        // The clipboard's first item must equal the shown id, which must not be empty.
        assertEquals(text(R.id.userIDTv), clip.getPrimaryClip().getItemAt(0).getText().toString());
        assertTrue(text(R.id.userIDTv).length() > 0);
    }

    @Test
    public void previewAvatarAndAlbum() {
        open(newUser("Viewer", "0"), "10001");
        click(R.id.avatarIconIv);
        Intent preview = shadowOf(host).getNextStartedActivity();
        // Tapping the avatar starts the image preview activity.
        assertEquals(PreviewActivity.class.getName(), preview.getComponent().getClassName());
        assertTrue(preview.getStringArrayListExtra(PreviewActivity.KEY_URLS).get(0).contains("u1icon"));

        RecyclerView album = page.getView().findViewById(R.id.albumRv);
        assertEquals(3, album.getAdapter().getItemCount());
        row(album, 1).findViewById(R.id.albumRiv).performClick();
        preview = shadowOf(host).getNextStartedActivity();
        // The album tap passes every album URL plus the tapped position, so index 1 of three.
        assertEquals(3, preview.getStringArrayListExtra(PreviewActivity.KEY_URLS).size());
        assertEquals(1, preview.getIntExtra(PreviewActivity.KEY_INDEX, -1));
    }

    @Test
    public void shareSaysItCannot() {
        open(newUser("Sharer", "0"), "10004");
        menu("分享到微信");
        settle(() -> toast().startsWith("失败"));
        // The toast text doubles as the assertion message so a mismatch shows what appeared.
        assertTrue(toast(), toast().contains("WEIXIN"));
    }

    @Test
    public void deleteAFriend() {
        String me = newUser("Ex", "0"), other = "10004";
        befriend(me, other);
        open(me, other);
        menu("删除好友");
        settle(() -> toast().equals("已删除"));
        // After deleting, the say-hello button falls back to the non-friend text and the server
        // friend list is empty.
        assertEquals(str(R.string.userinfo_sayhello_isnotfriend), text(R.id.sayHelloBtn));
        assertEquals(0, list("/api/friend-list", me).size());
        // the page drawn again still previews its two album pictures
        row(page.getView().findViewById(R.id.albumRv), 1).findViewById(R.id.albumRiv).performClick();
        assertEquals(2, shadowOf(host).getNextStartedActivity().getStringArrayListExtra(PreviewActivity.KEY_URLS).size());
    }

    @Test
    public void blockAFriendThenUnblock() {
        String me = newUser("Blocker", "0"), other = newUser("Pest", "1");
        befriend(me, other);
        open(me, other);
        menu("拉黑");
        settle(() -> toast().equals("已拉黑"));
        assertEquals("1", blocked(me, other));
        // Blocking also removes the friendship.
        assertEquals(0, list("/api/friend-list", me).size());
        menu("取消拉黑");
        settle(() -> toast().equals("已取消拉黑"));
        assertEquals("0", blocked(me, other));
    }

    @Test
    public void reportAUser() {
        String me = newUser("Reporter", "0"), other = newUser("Spammer", "1");
        open(me, other);
        menu("举报");
        settle(() -> find(host, ReportCenterFragment.class) != null);
        View report = find(host, ReportCenterFragment.class).getView();
        ArrayList<View> stray = new ArrayList<>();
        report.findViewsWithText(stray, "编辑资料", View.FIND_VIEWS_WITH_TEXT);
        // The report page must not contain any view with this text.
        assertTrue(stray.isEmpty());
        report.findViewById(R.id.reportBtn).performClick();
        // An empty reason is rejected first, and a missing type is rejected next.
        assertEquals("请输入举报原因", toast());
        ((EditText) report.findViewById(R.id.reportReasonEt)).setText("发广告");
        report.findViewById(R.id.reportBtn).performClick();
        assertEquals("选择举报类型", toast());

        report.findViewById(R.id.reportType).performClick();
        settle(() -> first(host.getWindow().getDecorView(), ListView.class) != null);
        ListView types = first(host.getWindow().getDecorView(), ListView.class);
        // The type menu has one row for each string in report_type_list.
        assertEquals(page.getResources().getStringArray(R.array.report_type_list).length, types.getAdapter().getCount());
        settle();
        // a finger on the list (the menu only takes taps that began on it), then the tap on the third type
        types.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_DOWN, 5, 5, 0));
        types.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_CANCEL, 5, 5, 0));
        // The clicked row view is created fresh from the adapter for position 2.
        types.performItemClick(types.getAdapter().getView(2, null, types), 2, 2);
        settle();
        report.findViewById(R.id.reportBtn).performClick();
        settle(() -> toast().equals(str(R.string.report_succeed)));
        // After a successful report, the report page closes itself.
        settle(() -> find(host, ReportCenterFragment.class) == null);
    }
}
