/*
 * Drives MainActivity under Robolectric against the test server from AppTestBase. Each test logs a
 * user in, builds the activity through its lifecycle, then works tabs, menus, stored MMKV flags or
 * callbacks and watches dialogs, toasts, badges and started intents. The shared controller lets a
 * test pause and resume the same activity to reach its resume-time refresh. Asynchronous work is
 * awaited with waitUntil instead of being assumed done after setup.
 */
package com.zendano.fours.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.xuexiang.xhttp2.XHttpSDK;
import com.xuexiang.xhttp2.request.PostRequest;
import com.xuexiang.xpage.base.XPageActivity;
import com.xuexiang.xui.widget.textview.badge.BadgeView;
import com.xuexiang.xui.widget.textview.supertextview.SuperTextView;
import com.zendano.fours.AppTestBase;
import com.zendano.fours.R;
import com.zendano.fours.dialog.UpdateDialog;
import com.zendano.fours.fragment.profile.settings.AboutFragment;
import com.zendano.fours.utils.MMKVUtils;
import com.zendano.fours.utils.SettingUtils;
import com.zendano.fours.widget.GuideTipsDialog;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;
import server.FoursServer;

/**
 * The main screen's own jobs.
 */
public class MainActivityTest extends AppTestBase {

    /**
     * JUnit makes a new test instance per test, so this is null until start runs in that test.
     */
    private ActivityController<MainActivity> controller;

    /**
     * Stores the login before building so the activity sees a logged-in user from onCreate;
     * setup() runs create, start and resume.
     */
    private MainActivity start(String uid) {
        loginAs(uid);
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        return controller.get();
    }

    /** Whether the red dot bound to the view is showing (the badge keeps its text only while shown). */
    private static boolean badgeShown(View target) throws ReflectiveOperationException {
        // Reads the private field by name, so a rename inside the badge library breaks this
        // helper, not the app.
        Field text = BadgeView.class.getDeclaredField("mText");
        text.setAccessible(true);
        return text.get(BadgeView.boundTo(target)) != null;
    }

    /**
     * Child 0 of the navigation view is taken as the menu view holding one item view per menu
     * entry in menu order, so index 1 is the second tab.
     */
    private static View bottomTab(MainActivity main, int index) {
        BottomNavigationView nav = main.findViewById(R.id.bottom_navigation);
        return ((ViewGroup) nav.getChildAt(0)).getChildAt(index);
    }

    private static void swipeLeft(View view) {
        // Example with a 600-pixel-wide view: down at x 580, moves to 480, 380, 280, 180 and 80
        // ten milliseconds apart, then up at x 20 after 60 ms, a fast right-to-left drag that the
        // pager should treat as a move to the next page.
        long t = SystemClock.uptimeMillis();
        float y = view.getHeight() / 2f;
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, view.getWidth() - 20, y, 0));
        for (int i = 1; i <= 5; i++) {
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE,
                    view.getWidth() - 20 - i * view.getWidth() / 6f, y, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 60, MotionEvent.ACTION_UP, 20, y, 0));
    }

    @Test
    public void tabsFollowTheMenuAndSwipesAndBackTwiceExits() {
        MainActivity main = start("10001");
        BottomNavigationView nav = main.findViewById(R.id.bottom_navigation);
        ViewPager pager = main.findViewById(R.id.view_pager);

        // Selecting menu entry 3 must switch the pager to page 3 at once, with no waiting.
        nav.setSelectedItemId(nav.getMenu().getItem(3).getItemId());
        assertEquals(3, pager.getCurrentItem());
        // Starting from page 1 gives the swipe a definite target: page 2.
        nav.setSelectedItemId(nav.getMenu().getItem(1).getItemId());
        swipeLeft(pager);
        // The pager reaches its page through a scroll, so the test waits for the page and only
        // then checks that the menu followed.
        waitUntil(() -> pager.getCurrentItem() == 2);
        assertTrue(nav.getMenu().getItem(2).isChecked());

        // The first back press only shows the hint toast and keeps the activity alive; the second
        // finishes it.
        main.onBackPressed();
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    @Test
    public void theUnfinishedNoticeShowsOnlyOnce() {
        loginAs("10001");
        // Setting the flag arms the one-time notice; the check below reads it back with a default
        // of true, so both a cleared flag and a correctly written false are told apart from a
        // missing key.
        MMKVUtils.put("isbug_tips", true);
        Robolectric.buildActivity(MainActivity.class).setup();
        assertEquals("温馨提示", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
        assertFalse(MMKVUtils.getBoolean("isbug_tips", true));

        // reset forgets the earlier dialog, so a null afterwards means the second launch showed
        // none.
        ShadowAlertDialog.reset();
        Robolectric.buildActivity(MainActivity.class).setup();
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void aNewerServerVersionPromptsTheUpdate() throws Exception {
        // 服务端的版本号来自种子数据：另起一个版本号比应用 versionCode(1) 新的替身
        Path seed = Files.createTempFile("seed", ".json");
        // Copies the seed with only the version entry changed; if the searched text stops matching
        // the seed file exactly, replace leaves it as is and the test waits for a dialog that
        // never comes.
        Files.write(seed, new String(Files.readAllBytes(Paths.get("stubs/server/seed.json")), StandardCharsets.UTF_8)
                .replace("\"version\": {\"version\": \"1\", \"content\": \"首个版本\"",
                        "\"version\": {\"version\": \"2\", \"content\": \"修复了很多问题\"")
                .getBytes(StandardCharsets.UTF_8));
        // Set only around the start call and cleared at once, so it cannot leak into later tests.
        System.setProperty("fours.server.seed", seed.toString());
        FoursServer newer = FoursServer.start(0);
        System.clearProperty("fours.server.seed");
        try {
            // Points the app's HTTP calls at the newer server before the activity starts, because
            // the version request goes out from the main screen.
            XHttpSDK.setBaseUrl(newer.baseUrl());
            start("10001");
            waitUntil(() -> ShadowDialog.getLatestDialog() instanceof UpdateDialog);
            Dialog update = ShadowDialog.getLatestDialog();
            assertTrue(update.isShowing());
            // Searches the dialog's whole view tree for the changed notes, which shows the dialog
            // carries the server's content.
            assertNotNull(findText(update.getWindow().getDecorView(), "修复了很多问题"));
        } finally {
            // Runs even when an assertion fails, so the extra server and the temporary seed file
            // never outlive the test.
            newer.stop();
            Files.delete(seed);
        }
    }

    @Test
    public void theSameVersionPromptsNothing() throws Exception {
        MainActivity main = start("10001");
        // 等主屏发出的请求（包括 /api/version）都已回来、回调都已跑完
        Field client = PostRequest.class.getDeclaredField("CLIENT");
        client.setAccessible(true);
        Dispatcher requests = ((OkHttpClient) client.get(null)).dispatcher();
        // Only when nothing is running or queued have all answers come back; checking earlier
        // could pass before the version response had a chance to open a dialog.
        waitUntil(() -> requests.runningCallsCount() == 0 && requests.queuedCallsCount() == 0);
        assertFalse(ShadowDialog.getLatestDialog() instanceof UpdateDialog);
        assertFalse(main.isFinishing());
    }

    @Test
    public void chatConnectsWithTheStoredToken() {
        start("10001");
        // This wait is the whole check: the test takes the isFirst flag turning true as its sign
        // that chat connected with the stored token.
        waitUntil(() -> MMKVUtils.getBoolean("isFirst", false));
    }

    @Test
    public void locationStartsOnlyAfterThePrivacyConsentAndNeverCallsBack() throws Exception {
        // The location client is a private field, read by reflection.
        Field client = MainActivity.class.getDeclaredField("locationClient");
        client.setAccessible(true);
        // 未同意隐私政策：高德拒绝创建定位客户端，异常只被打印，主屏照常运行
        SettingUtils.setIsAgreePrivacy(false);
        MainActivity refused = start("10001");
        assertNull(client.get(refused));
        // No recorded service start shows that the refused case never asked for the location
        // service.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService());
        assertFalse(refused.isFinishing());

        // 同意后：客户端创建并启动，不崩溃；此处没有定位服务，回调（心跳与通知轮询）不会到来
        SettingUtils.setIsAgreePrivacy(true);
        MainActivity agreed = start("10001");
        assertNotNull(client.get(agreed));
        assertFalse(agreed.isFinishing());
        // 它请求启动高德的定位服务 APSService；Robolectric 只记下这个请求，服务不会运行
        Intent service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals("com.amap.api.location.APSService", service.getComponent().getClassName());
        // Puts consent back to false, the value this test began with.
        SettingUtils.setIsAgreePrivacy(false);
    }

    @Test
    public void theMomentDotFollowsTheStoredFlagOnResume() throws Exception {
        // 标记由定位回调里的轮询写入（此处不会到来），这里直接存入
        MMKVUtils.put("notice_moment_have_new", true);
        MainActivity main = start("10001");
        assertTrue(badgeShown(bottomTab(main, 1)));

        // 动态通知页读过后会清掉这个标记
        MMKVUtils.put("notice_moment_have_new", false);
        // pause then resume on the same controller runs onPause and onResume on one activity,
        // which is the path that re-reads the flag; a fresh activity would only test onCreate.
        controller.pause().resume();
        assertFalse(badgeShown(bottomTab(main, 1)));
    }

    @Test
    public void theFriendApplicationDotStaysUntilTheApplicationsAreRead() throws Exception {
        // The application from user 10004 to 10001 is made on the server first, so the poll after
        // start has something to report.
        server.post("/api/add-friend", "{\"uid\":\"10004\",\"otherId\":\"10001\",\"type\":\"0\",\"content\":\"hi\"}");
        MainActivity main = start("10001");
        // 轮询随定位回调而来（此处没有定位服务），这里交给它一次回调
        main.locationListener.onLocationChanged(null);
        waitUntil(() -> MMKVUtils.getBoolean("notice_addfriend_have_new", false));
        assertTrue(badgeShown(bottomTab(main, 2)));
        SuperTextView newSayHi = main.findViewById(R.id.newSayHiStv);
        assertEquals("有新的好友申请", newSayHi.getRightString());

        // The click starts the applications page as an XPageActivity intent; the main screen is
        // paused first, as it would be behind a new activity.
        newSayHi.performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        controller.pause();
        Robolectric.buildActivity(XPageActivity.class, next).setup();
        // Opening the applications page clears the flag and moves the stored last-read time off
        // its default, which the next assertion checks.
        waitUntil(() -> !MMKVUtils.getBoolean("notice_addfriend_have_new", true));
        assertFalse("2022-01-13 00:00:00".equals(MMKVUtils.getString("notice_addfriend_last_time", "2022-01-13 00:00:00")));
        // On resume the main screen re-reads the flag, which hides the tab dot and empties the
        // row's right text.
        controller.resume();
        assertFalse(badgeShown(bottomTab(main, 2)));
        assertEquals("", newSayHi.getRightString());
    }

    @Test
    public void theToolbarMenuShowsPrivacyTipsAndOpensAbout() {
        MainActivity main = start("10001");
        Toolbar toolbar = main.findViewById(R.id.toolbar);
        // Fires the menu item by id without opening the overflow menu, so it goes through the same
        // item handling as a tap.
        toolbar.getMenu().performIdentifierAction(R.id.action_privacy, 0);
        assertTrue(ShadowDialog.getLatestDialog() instanceof GuideTipsDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());

        toolbar.getMenu().performIdentifierAction(R.id.action_about, 0);
        // The About item starts an XPageActivity; building it from the recorded intent shows which
        // page it hosts.
        XPageActivity host = Robolectric.buildActivity(XPageActivity.class, shadowOf(main).getNextStartedActivity())
                .setup().get();
        Fragment page = host.getSupportFragmentManager().findFragmentById(android.R.id.content);
        assertTrue(page instanceof AboutFragment);
    }

    /**
     * Depth-first search of the view tree for the first TextView whose text matches the string
     * character for character; returns null when none does.
     */
    private static TextView findText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
