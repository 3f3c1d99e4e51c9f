/*
 * Exercises the Meet tab inside MainActivity against the test server and supplies shared helpers.
 * newUser and api seed and query the server, find walks the fragment tree to the page under test,
 * and settle waits while advancing the main looper's clock. row, texts, pull and inDialogs read or
 * drive the lists and the filter panel. The tests check paging of the active and nearby lists, the
 * filter switches and gender choice saved in MMKV, and search by id number.
 */
package com.zendano.fours.fragment.meet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.location.AMapLocation;
import com.google.gson.JsonObject;
import com.xuexiang.xpage.base.XPageActivity;
import com.zendano.fours.AppTestBase;
import com.zendano.fours.R;
import com.zendano.fours.activity.MainActivity;
import com.zendano.fours.fragment.SearchUserFragment;
import com.zendano.fours.fragment.user.UserDataFragment;
import com.zendano.fours.utils.MMKVUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * The Meet tab from the main screen.
 */
public class MeetTest extends AppTestBase {

    /**
     * Static, so it keeps counting across tests in the class and separates phones made in the same
     * microsecond.
     */
    private static int phoneSeq;

    /** Registers a user with a complete profile through the server's own paths; returns its id. */
    public static String newUser(String name, String gander) {
        // Example: with nanoTime/1000 at 12345678901 and phoneSeq becoming 1, the sum mod
        // 10,000,000 is 5678902, giving phone 13705678902; %07d zero-pads smaller values to seven
        // digits.
        String phone = "1370" + String.format("%07d", (System.nanoTime() / 1000 + ++phoneSeq) % 10_000_000);
        String uid = register(phone);
        // Sets password 123456, name and gander on the server, completing the profile so the user
        // appears in lists.
        server.post("/api/set-password", "{\"uid\":\"" + uid + "\",\"password\":\"123456\",\"name\":\"" + name
                + "\",\"gander\":\"" + gander + "\"}");
        return uid;
    }

    public static JsonObject api(String path, String json) {
        JsonObject env = server.post(path, json);
        // Fails with the whole envelope as the message when result isn't "0"; otherwise returns
        // only the data object.
        assertEquals(env.toString(), "0", env.get("result").getAsString());
        return env.getAsJsonObject("data");
    }

    public static MainActivity startMain(String uid) {
        loginAs(uid);
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @SuppressWarnings("unchecked")
    public static <T extends Fragment> T find(FragmentActivity a, Class<T> cls) {
        // Breadth-first over the activity's fragments and their children; returns the first
        // instance of cls whose view exists, or null.
        ArrayDeque<Fragment> todo = new ArrayDeque<>(a.getSupportFragmentManager().getFragments());
        while (!todo.isEmpty()) {
            Fragment f = todo.poll();
            if (cls.isInstance(f) && f.getView() != null) {
                return (T) f;
            }
            // Descends only into added fragments, so pages not yet attached contribute nothing.
            if (f.isAdded()) {
                todo.addAll(f.getChildFragmentManager().getFragments());
            }
        }
        return null;
    }

    /** Like waitUntil, but lets the fake clock run too, so posted delays (refresh, load more) fire. */
    public static void settle(BooleanSupplier condition) {
        waitUntil(() -> {
            // Each poll advances the fake clock by 50 ms so delayed posts, such as refresh or
            // load-more completions, get to run.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            return condition.getAsBoolean();
        });
    }

    /** Lets answers already on their way arrive. */
    public static void settle() {
        // Waits about 300 ms of wall time while the looper keeps idling, for answers that leave no
        // visible condition to wait on.
        long end = System.currentTimeMillis() + 300;
        settle(() -> System.currentTimeMillis() > end);
    }

    public static String toast() {
        // Returns "" when no toast has shown, so comparisons never meet null.
        return ShadowToast.getTextOfLatestToast() == null ? "" : ShadowToast.getTextOfLatestToast().toString();
    }

    /** A finger drag on the refresh layout: up loads more, down refreshes. */
    static void pull(View refresh, float fromY, float toY) {
        // Only a down and an up at different heights, with no moves in between; from y 400 to 100
        // is the upward drag, from 100 to 400 the downward one.
        refresh.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, fromY, 0));
        refresh.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 10, toY, 0));
    }

    static int rows(RecyclerView rv) {
        // A list without an adapter counts as empty.
        return rv.getAdapter() == null ? 0 : rv.getAdapter().getItemCount();
    }

    /** The row view at this position (scrolled into view first). */
    public static View row(RecyclerView rv, int i) {
        // Scrolls first because the list only builds holders for rows near the visible area.
        rv.scrollToPosition(i);
        settle(() -> rv.findViewHolderForAdapterPosition(i) != null);
        return rv.findViewHolderForAdapterPosition(i).itemView;
    }

    static List<String> texts(RecyclerView rv, int id) {
        List<String> l = new ArrayList<>();
        // Reads every row through row(), so a long list is scrolled position by position.
        for (int i = 0; i < rows(rv); i++) {
            l.add(((TextView) row(rv, i).findViewById(id)).getText().toString());
        }
        return l;
    }

    public static <T extends View> T inDialogs(Activity a, int id) {
        // Looks in the activity window's view tree and returns null while no view with that id is
        // there, which callers use to wait for the filter panel.
        return a.getWindow().getDecorView().findViewById(id);
    }

    private static int count(String json) {
        // count is the server's total for the query, not the size of one page.
        return api("/api/home-user-list", json).get("count").getAsInt();
    }

    @Test
    public void activeUsersRefreshAndLoadMore() {
        // Nine other users plus the watcher make sure more than one page of 10 exists.
        for (int i = 0; i < 9; i++) {
            newUser("Active" + i, "0");
        }
        String me = newUser("Watcher", "1");
        int total = count("{\"uid\":\"" + me + "\",\"type\":\"0\"}");
        assertTrue(total > 10);

        MainActivity main = startMain(me);
        settle(() -> find(main, ActiveMeetFragment.class) != null);
        RecyclerView rv = find(main, ActiveMeetFragment.class).getView().findViewById(R.id.recyclerView);
        // The first page holds 10 rows.
        settle(() -> rows(rv) == 10);
        // The list leaves out the user who is looking.
        assertFalse(texts(rv, R.id.nicknameTv).contains("Watcher"));

        // pulling up at the end of the list loads the next page
        pull(find(main, ActiveMeetFragment.class).getView().findViewById(R.id.refreshLayout), 400, 100);
        // One more page brings the list to 20, or to the total if that is smaller.
        settle(() -> rows(rv) == Math.min(20, total));
    }

    @Test
    public void nearbyUsersShowTheirDistance() {
        String me = newUser("Nearby", "1");
        MainActivity main = startMain(me);
        settle(() -> find(main, NearbyMeetFragment.class) != null);
        NearbyMeetFragment page = find(main, NearbyMeetFragment.class);
        RecyclerView rv = page.getView().findViewById(R.id.nearbyMeetRv);
        // With no location fix the nearby list is empty.
        assertEquals(0, rows(rv));

        // a pull before the fix only asks for a location again
        pull(page.getView().findViewById(R.id.refreshLayout), 100, 400);
        // Lets the pull's posted work run before the fix arrives.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));

        // the device's fix (no location service runs here): next to 10002 in Shanghai
        AMapLocation fix = new AMapLocation("gps");
        fix.setErrorCode(0);
        fix.setLatitude(31.2400);
        fix.setLongitude(121.5000);
        page.locationListener.onLocationChanged(fix);
        settle(() -> rows(rv) > 1);
        assertEquals("阿杰", ((TextView) row(rv, 0).findViewById(R.id.nicknameTv)).getText().toString());
        assertEquals("0.00km", ((TextView) row(rv, 0).findViewById(R.id.locationTv)).getText().toString());
        assertTrue(texts(rv, R.id.locationTv).stream().anyMatch(s -> s.startsWith("10") && s.endsWith("km")));

        // load more, then pull down: the list starts again from the nearest users
        while (count("{\"uid\":\"" + me + "\",\"type\":\"1\"}") <= 10) {
            newUser("Far", "0");
        }
        View refresh = page.getView().findViewById(R.id.refreshLayout);
        pull(refresh, 400, 100);
        settle(() -> rows(rv) > 10);
        // Pulling down starts again from page 1, cutting the list back to 10 with the nearest user
        // first.
        pull(refresh, 100, 400);
        settle(() -> rows(rv) == 10);
        assertEquals("阿杰", ((TextView) row(rv, 0).findViewById(R.id.nicknameTv)).getText().toString());
    }

    @Test
    public void filtersNarrowTheActiveList() {
        String me = newUser("Picky", "0");
        MainActivity main = startMain(me);
        settle(() -> find(main, ActiveMeetFragment.class) != null);
        RecyclerView rv = find(main, ActiveMeetFragment.class).getView().findViewById(R.id.recyclerView);
        settle(() -> rows(rv) == 10);
        // The filter button opens the panel in the activity's window; its commit button appearing
        // shows it is ready.
        find(main, MeetFragment.class).getView().findViewById(R.id.leachll).performClick();
        settle(() -> inDialogs(main, R.id.commitBtn) != null);

        // not verified: the "verified only" switch refuses
        ViewGroup authRow = inDialogs(main, R.id.authLeachTv);
        CompoundButton authSwitch = findSwitch(authRow);
        // performClick toggles the switch; the page then turns it back off and shows a toast,
        // because this user is not verified.
        authSwitch.performClick();
        settle();
        assertEquals("请完成实名认证", toast());
        assertFalse(authSwitch.isChecked());

        // not a member: the "members only" switch refuses
        CompoundButton vipSwitch = findSwitch(inDialogs(main, R.id.vipLeachTv));
        vipSwitch.performClick();
        settle();
        assertEquals("请开通会员", toast());
        assertFalse(vipSwitch.isChecked());

        // women only
        RecyclerView genders = inDialogs(main, R.id.recycler_gender);
        // Row 1 of the gender list is saved as "1", and committing asks for a refresh by toast.
        row(genders, 1).performClick();
        inDialogs(main, R.id.commitBtn).performClick();
        assertEquals("筛选完成，请刷新列表", toast());
        assertEquals("1", MMKVUtils.getString("leachmeetoption_gander", ""));
        // The default "x" shows the verified-only key was written as an empty string, not left
        // unset.
        assertEquals("", MMKVUtils.getString("leachmeetoption_auth", "x"));

        // Pulls down to refresh with the new filter, then asks the server for the same first page
        // of gander "1" users to compare name by name.
        pull(find(main, ActiveMeetFragment.class).getView().findViewById(R.id.refreshLayout), 100, 400);
        List<String> women = new ArrayList<>();
        api("/api/home-user-list", "{\"uid\":\"" + me + "\",\"type\":\"0\",\"gander\":\"1\",\"pageSize\":\"10\",\"pageNo\":\"1\"}")
                .getAsJsonArray("list").forEach(u -> women.add(u.getAsJsonObject().get("name").getAsString()));
        assertTrue(women.size() > 1);
        // Equality in order shows the list came from the filtered query.
        settle(() -> women.equals(texts(rv, R.id.nicknameTv)));
    }

    @Test
    public void aStoredVerifiedOnlyChoiceStaysOn() {
        MMKVUtils.put("leachmeetoption_auth", "1"); // chosen before a restart by 10002, who is verified
        MainActivity main = startMain("10002");
        settle(() -> find(main, MeetFragment.class) != null);
        find(main, MeetFragment.class).getView().findViewById(R.id.leachll).performClick();
        settle(() -> inDialogs(main, R.id.commitBtn) != null);
        // The switch shows the stored choice for a verified user, and committing keeps it.
        assertTrue(findSwitch(inDialogs(main, R.id.authLeachTv)).isChecked());
        inDialogs(main, R.id.commitBtn).performClick();
        assertEquals("1", MMKVUtils.getString("leachmeetoption_auth", ""));
    }

    /**
     * Depth-first: the view itself if it is a CompoundButton, else the first one among its
     * descendants, or null if there is none.
     */
    private static CompoundButton findSwitch(View v) {
        if (v instanceof CompoundButton) {
            return (CompoundButton) v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                CompoundButton c = findSwitch(((ViewGroup) v).getChildAt(i));
                if (c != null) {
                    return c;
                }
            }
        }
        return null;
    }

    @Test
    public void searchByIdNumberOpensTheUserOrSaysNone() {
        MainActivity main = startMain("10001");
        settle(() -> find(main, MeetFragment.class) != null);
        find(main, MeetFragment.class).getView().findViewById(R.id.searchll).performClick();
        XPageActivity host = Robolectric.buildActivity(XPageActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        settle(() -> find(host, SearchUserFragment.class) != null);
        View page = find(host, SearchUserFragment.class).getView();
        // The no-user notice starts hidden.
        assertEquals(View.GONE, page.findViewById(R.id.noUserLL).getVisibility());

        EditText query = findEdit(page.findViewById(R.id.search_view));
        query.setText("123");
        // Sends the search action as the keyboard's search key would; an id number with no match
        // shows the notice.
        query.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        settle(() -> page.findViewById(R.id.noUserLL).getVisibility() == View.VISIBLE);

        // Reads user 10003's id number from the server so the search matches a real user.
        String idNum = api("/api/user-info", "{\"uid\":\"10001\",\"otherId\":\"10003\"}").get("idNum").getAsString();
        query.setText(idNum);
        query.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        settle(() -> find(host, UserDataFragment.class) != null);
        UserDataFragment user = find(host, UserDataFragment.class);
        // The found user's id reaches the user page as the SELECTUID argument, and the notice is
        // hidden again.
        assertEquals("10003", user.getArguments().getString("SELECTUID"));
        assertEquals(View.GONE, page.findViewById(R.id.noUserLL).getVisibility());
    }

    /**
     * Same depth-first search as findSwitch, used to reach the search view's inner text field.
     */
    private static EditText findEdit(View v) {
        if (v instanceof EditText) {
            return (EditText) v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                EditText e = findEdit(((ViewGroup) v).getChildAt(i));
                if (e != null) {
                    return e;
                }
            }
        }
        return null;
    }
}
