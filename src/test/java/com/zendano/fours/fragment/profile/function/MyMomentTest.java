/*
 * Registers a fresh user, posts two moments for it through the server, and opens My Moments from
 * the thumbsupll entry. The test checks that the list shows the newest moment first, and that a
 * like updates both the server's isLike and the row's count. It also checks that the row popup
 * menu pins and deletes moments. Every UI action is confirmed against the server by mine and
 * first, which read page 1 of the user's moments.
 */
package com.zendano.fours.fragment.profile.function;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.zendano.fours.R;
import com.zendano.fours.fragment.profile.ProfilePages;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/**
 * My moments, with like, pin and delete.
 */
public class MyMomentTest extends ProfilePages {

    private static JsonArray mine(String uid) {
        JsonObject r = server.post("/api/circle-list-my", "{\"uid\":\"" + uid + "\",\"otherId\":\"" + uid + "\",\"pageSize\":\"10\",\"pageNo\":\"1\"}");
        return r.getAsJsonObject("data").getAsJsonArray("list");
    }

    private static String first(String uid, String key) {
        return mine(uid).get(0).getAsJsonObject().get(key).getAsString();
    }

    /**
     * Opens the row's more button and clicks position item in the ListView of the latest popup
     * window. Judging by the waits that follow, item 0 pins the moment and item 1 deletes it.
     */
    private void menu(View row, int item) {
        row.findViewById(R.id.moreIv).performClick();
        ListView list = (ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        list.performItemClick(null, item, item);
    }

    @Test
    public void myMomentsAreListedLikedPinnedAndDeleted() {
        String uid = register("13715000011");
        server.post("/api/issue-circle", "{\"uid\":\"" + uid + "\",\"content\":\"第一条\"}");
        server.post("/api/issue-circle", "{\"uid\":\"" + uid + "\",\"content\":\"第二条\"}");
        openProfile(uid);
        View page = openFrom(profile.findViewById(R.id.thumbsupll)).getView();
        RecyclerView list = page.findViewById(R.id.momentRv);
        waitUntil(() -> list.getChildCount() == 2);
        assertEquals("第二条", ((TextView) list.getChildAt(0).findViewById(R.id.tv_momentword)).getText().toString());

        list.getChildAt(0).findViewById(R.id.likeLL).performClick();
        waitUntil(() -> first(uid, "isLike").equals("1"));
        assertEquals("1", ((TextView) list.getChildAt(0).findViewById(R.id.tv_likesnum)).getText().toString());

        // Pinning the older moment, shown in row 1, makes it the first entry of the server list,
        // which is what the wait checks.
        menu(list.getChildAt(1), 0);
        waitUntil(() -> first(uid, "content").equals("第一条"));

        // the rows still show 第二条, 第一条: deleting the first leaves the second at position 0
        menu(list.getChildAt(0), 1);
        // Waits until both the server count and the visible row count are 1 before the remaining
        // row's text is read.
        waitUntil(() -> mine(uid).size() == 1 && list.getChildCount() == 1);
        assertEquals("第一条", ((TextView) list.getChildAt(0).findViewById(R.id.tv_momentword)).getText().toString());
        menu(list.getChildAt(0), 1);
        waitUntil(() -> mine(uid).isEmpty() && list.getChildCount() == 0);
    }
}
