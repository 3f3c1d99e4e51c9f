/*
 * Covers the moment lists under the Moment tab (recommended, followed, nearby) plus liking, the
 * gift menu, the notice dot and the list of moments a user interacted with. Each test starts the
 * main screen as a seed user through openMomentTab and relies on seeded server data: the three
 * constants are moments expected in the recommended list. Several tests check or restore server
 * state first, such as following or commenting only when not already done, or reading the like
 * state before toggling, so they can run in any order. UI actions are confirmed by polling the
 * server with api or list inside waitUntil.
 */
package com.zendano.fours.fragment.moment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.location.AMapLocationListener;
import com.xuexiang.xui.widget.textview.badge.BadgeView;
import com.zendano.fours.R;
import com.zendano.fours.activity.MainActivity;
import com.zendano.fours.utils.MMKVUtils;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/** The moment lists of the Moment tab, likes, gifts, notices and the moments I interacted with. */
public class MomentListTest extends MomentTestBase {

    /**
     * SUNNY holds a real line break; momentId still finds it because it turns the server's escaped
     * line breaks back before comparing.
     */
    private static final String SUNNY = "今天天气真好\n出去走走", EXHIBITION = "周末有人一起看展吗", AUTUMN = "北京的秋天";

    @Test
    public void recommendedMomentsShowWithTheirPictures() {
        openMomentTab("10001");
        RecyclerView rv = rows(tab(MomentHotFragment.class).getView(), R.id.momentRv, 3);
        View sunny = row(rv, SUNNY);
        assertEquals("小雨", text(sunny, R.id.tv_nickname));
        assertEquals("日常分享", text(sunny, R.id.tv_topic));
        // The picture grid of SUNNY has two children, while EXHIBITION has no pictures and its
        // grid is hidden.
        assertEquals(2, ((ViewGroup) sunny.findViewById(R.id.niv_images)).getChildCount());
        assertEquals(View.GONE, row(rv, EXHIBITION).findViewById(R.id.niv_images).getVisibility());

        // nanoTime makes the text unique, so the check below cannot match an older moment.
        String fresh = "刚刚发布" + System.nanoTime();
        api("issue-circle", "uid", "10004", "content", fresh, "pic", "", "topic", "");
        // A downward drag on the refresh layout pulls to refresh; the new moment is then expected
        // in row 0, so the list is newest first.
        drag(tab(MomentHotFragment.class).getView().findViewById(R.id.refreshLayout), 100, 500);
        // rows is called again so the list is laid out after the refresh before row 0 is read.
        waitUntil(() -> rows(tab(MomentHotFragment.class).getView(), R.id.momentRv, 1).getChildCount() > 0
                && fresh.equals(text(rv.getChildAt(0), R.id.tv_momentword)));
    }

    @Test
    public void followedUsersMomentsShowOnTheFollowTab() {
        // Follows only when 10004's follow list lacks 10003, so reruns do not send a second follow
        // request.
        if (!list("focus-list", "uid", "10004").toString().contains("\"beU\":\"10003\"")) {
            api("focus", "uid", "10004", "otherId", "10003");
        }
        openMomentTab("10004");
        RecyclerView rv = rows(tab(MomentFocusFragment.class).getView(), R.id.momentRv, 1);
        row(rv, AUTUMN);
        // Every visible card is by Momo, showing the tab holds only the followed user's moments.
        for (int i = 0; i < rv.getChildCount(); i++) {
            assertEquals("Momo", text(rv.getChildAt(i), R.id.tv_nickname));
        }
    }

    @Test
    public void nearbyMomentsComeNearestFirstOnceTheLocationIsFixed() {
        openMomentTab("10001");
        MomentNearbyFragment nearby = tab(MomentNearbyFragment.class);
        // a pull before the fix only asks for a location again
        drag(nearby.getView().findViewById(R.id.refreshLayout), 100, 500);
        // Lets the work posted by the pull run before the fix arrives.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        // Calls the fragment's own listener directly, as the location service would, with
        // coordinates in Beijing.
        nearby.locationListener.onLocationChanged(fix(39.9042, 116.4074, "北京"));
        RecyclerView rv = rows(nearby.getView(), R.id.momentRv, 3);
        // The nearest moment, tagged Beijing, must be first once the fix is known.
        assertEquals("北京", text(rv.getChildAt(0), R.id.tv_location));
        // a like from this list is sent as the logged-in user
        String id = momentId(SUNNY);
        // The starting like state is read from the server, since earlier runs may have left it
        // either way.
        String before = api("circle-detail", "uid", "10001", "id", id).get("isLike").getAsString();
        row(rv, SUNNY).findViewById(R.id.likeLL).performClick();
        waitUntil(() -> !before.equals(api("circle-detail", "uid", "10001", "id", id).get("isLike").getAsString()));
        api("like", "uid", "10001", "id", id, "type", "0");
    }

    @Test
    public void tappingTheHeartLikesAndUnlikesAMoment() {
        openMomentTab("10001");
        String id = momentId(EXHIBITION);
        RecyclerView rv = rows(tab(MomentHotFragment.class).getView(), R.id.momentRv, 3);
        View heart = row(rv, EXHIBITION).findViewById(R.id.likeLL);
        // The heart is toggled away from the starting state and then back to it, so the test
        // leaves the server as it found it.
        String before = api("circle-detail", "uid", "10001", "id", id).get("isLike").getAsString();
        heart.performClick();
        waitUntil(() -> !before.equals(api("circle-detail", "uid", "10001", "id", id).get("isLike").getAsString()));
        heart.performClick();
        waitUntil(() -> before.equals(api("circle-detail", "uid", "10001", "id", id).get("isLike").getAsString()));
    }

    @Test
    public void theMoreMenuSendsAGiftToTheMomentsAuthor() {
        openMomentTab("10001");
        // The send count before the gift; the check below expects exactly one more.
        int sent = list("gift-list-send", "uid", "10001").size();
        RecyclerView rv = rows(tab(MomentHotFragment.class).getView(), R.id.momentRv, 3);
        row(rv, EXHIBITION).findViewById(R.id.moreIv).performClick();
        // The more menu is a popup window, reached through the application shadow's latest popup.
        View menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        assertEquals("送礼|分享", text(menu, R.id.tv_zan) + "|" + text(menu, R.id.tv_comment));
        menu.findViewById(R.id.tv_zan).performClick();
        View sheet = main.getWindow().getDecorView();
        // Waits until the gift sheet's list has loaded items before pressing send.
        waitUntil(() -> sheet.findViewById(R.id.recycleView) != null
                && ((RecyclerView) sheet.findViewById(R.id.recycleView)).getAdapter().getItemCount() > 0);
        sheet.findViewById(R.id.sendBtn).performClick();
        waitUntil(() -> list("gift-list-send", "uid", "10001").size() == sent + 1);
        // Index 0 is the newest gift sent, and its recipient 10002 is the author of EXHIBITION.
        assertEquals("10002", list("gift-list-send", "uid", "10001").get(0).getAsJsonObject()
                .getAsJsonObject("other").get("id").getAsString());
    }

    @Test
    public void aNewNoticeRaisesTheDotAndReadingTheNoticesClearsIt() throws Exception {
        String id = momentId(EXHIBITION);
        // 10003 comments on 10002's moment so that 10002 has a new notice.
        api("comment", "uid", "10003", "circleId", id, "content", "我也想去");
        openMomentTab("10002");
        // Reads MainActivity's private location listener by reflection and feeds it a fix; the
        // test then waits for the stored new-notice flag.
        AMapLocationListener poll = (AMapLocationListener) field(main, "locationListener");
        poll.onLocationChanged(fix(31.24, 121.5, "上海"));
        waitUntil(() -> MMKVUtils.getBoolean("notice_moment_have_new", false));
        // BadgeView keeps its text in a private field; a non-null value there means a dot is
        // showing on the notice button.
        java.lang.reflect.Field dot = BadgeView.class.getDeclaredField("mText");
        dot.setAccessible(true);
        assertNotNull(dot.get(BadgeView.boundTo(moment.getView().findViewById(R.id.notifyll))));

        moment.getView().findViewById(R.id.notifyll).performClick();
        Fragment notices = startedPage();
        RecyclerView rv = rows(notices.getView(), R.id.focusRv, 2);
        assertEquals("评论了你的动态：我也想去", text(rv.getChildAt(1), R.id.contentTv));
        assertEquals("Momo", text(rv.getChildAt(1), R.id.noticeNameTv));
        // Opening the notices page cleared the stored flag.
        assertFalse(MMKVUtils.getBoolean("notice_moment_have_new", true));
        hostController.pause();
        // Brings the main activity back to the front after the host page.
        mainController.restart().resume();
    }

    @Test
    public void momentsIInteractedWithOpenFromTheNotices() {
        String id = momentId(AUTUMN);
        // Comments only when 10004 has not yet interacted with AUTUMN, so reruns add no duplicate
        // comments.
        if (!list("circle-list-my-interaction", "uid", "10004").toString().contains(AUTUMN)) {
            api("comment", "uid", "10004", "circleId", id, "content", "好美");
        }
        openMomentTab("10004");
        moment.getView().findViewById(R.id.notifyll).performClick();
        Fragment notices = startedPage();
        rows(notices.getView(), R.id.focusRv, 1).getChildAt(0).findViewById(R.id.titleLL).performClick();
        // The interactions list opens inside the same host activity as the notices page.
        waitUntil(() -> top(notices.getActivity()) instanceof InteractionMomentFragment);
        RecyclerView rv = rows(top(notices.getActivity()).getView(), R.id.momentRv, 1);
        row(rv, AUTUMN);
    }

    private static Object field(Object o, String name) throws Exception {
        // Always looks the field up on MainActivity, so the object passed must be a MainActivity.
        java.lang.reflect.Field f = MainActivity.class.getDeclaredField(name);
        f.setAccessible(true);
        return f.get(o);
    }
}
