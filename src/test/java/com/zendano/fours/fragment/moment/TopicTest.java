/*
 * Checks a topic's page in two ways. Opened from the topic label of a moment in the hot tab, it
 * must show the topic's name, discussion count and description, list its moments newest first, and
 * list them hottest first after a tab switch. Opened from the Profile grid, the all-topics list
 * must show its topics and open one of them. Expected values come from the same server the app
 * talks to, read through list and api.
 */
package com.zendano.fours.fragment.moment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.zendano.fours.R;
import com.zendano.fours.fragment.profile.ProfileFragment;
import com.zendano.fours.fragment.profile.function.TopicFragment;

import org.junit.Test;

/** A topic's page with its moments (newest and hot), and all topics from the Profile grid. */
public class TopicTest extends MomentTestBase {

    /**
     * Content of a seeded moment, newline included; it is used to look up the moment's id and to
     * find its row in the hot list.
     */
    private static final String SUNNY = "今天天气真好\n出去走走";

    @Test
    public void aTopicShowsItsMomentsNewestOrHottestFirst() {
        String sunny = momentId(SUNNY);
        // The comment is posted only when user 10004 has none on this moment yet, so rerunning
        // against the same server does not add another.
        if (list("comment-fir", "uid", "10004", "id", sunny).size() == 0) {
            api("comment", "uid", "10004", "circleId", sunny, "content", "晒太阳");
        }
        // nanoTime makes the text unique to this run, so the newest-first row can only match the
        // moment just posted.
        String fresh = "话题新动态" + System.nanoTime();
        api("issue-circle", "uid", "10002", "content", fresh, "pic", "", "topic", "1");
        // Counted after posting, so the expected discussion count includes the fresh moment.
        int talk = list("circle-list-topic", "uid", "10001", "topic", "1", "type", "0").size();

        openMomentTab("10001");
        RecyclerView hot = rows(tab(MomentHotFragment.class).getView(), R.id.momentRv, 1);
        row(hot, SUNNY).findViewById(R.id.tv_topic).performClick();
        View page = startedPage().getView();
        waitUntil(() -> text(page, R.id.topicNameTv).equals("# 日常分享"));
        assertEquals("讨论：" + talk, text(page, R.id.talkTv));
        assertEquals("记录生活的点滴", text(page, R.id.topicCotentTv));
        RecyclerView rv = rows(page, R.id.recyclerView, 2);
        assertEquals(fresh, text(rv.getChildAt(0), R.id.tv_momentword));

        TabLayout tabs = page.findViewById(R.id.typeTab);
        // Tab 1 is the hot ordering; the expected first row is read from the server's type 1 list.
        tabs.selectTab(tabs.getTabAt(1));
        // Replaces each two-character backslash-n in the server's content with a real newline
        // before it is compared with the row text.
        String hottest = list("circle-list-topic", "uid", "10001", "topic", "1", "type", "1").get(0)
                .getAsJsonObject().get("content").getAsString().replace("\\n", "\n");
        // If the hottest moment were the fresh one, the wait below could pass without the tab
        // switch taking effect.
        assertNotEquals(fresh, hottest);
        waitUntil(() -> rv.getChildCount() > 0 && hottest.equals(text(rv.getChildAt(0), R.id.tv_momentword)));
        for (int i = 0; i < rv.getChildCount(); i++) {
            // Every shown row, in the hot order too, must carry this topic's label.
            assertEquals("日常分享", text(rv.getChildAt(i), R.id.tv_topic));
        }
    }

    @Test
    public void allTopicsOpenFromTheProfileGrid() {
        openMomentTab("10001");
        ((ViewPager) main.findViewById(R.id.view_pager)).setCurrentItem(3, false);
        // The pager has just been moved to index 3 without animation, so the profile fragment is
        // then looked up among the activity's fragments.
        Fragment profile = main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof ProfileFragment).findFirst().get();
        // The fourth cell of the function grid opens the all-topics page.
        rows(profile.getView(), R.id.menuGrid, 4).getChildAt(3).performClick();
        Fragment topics = startedPage();
        assertTrue(topics instanceof TopicFragment);
        RecyclerView rv = rows(topics.getView(), R.id.topicRv, 4);
        assertEquals("#日常分享", text(rv.getChildAt(0), R.id.topicName));
        assertEquals("#晒晒宠物", text(rv.getChildAt(3), R.id.topicName));
        assertEquals("家里的毛孩子", text(rv.getChildAt(3), R.id.topicCotent));

        rv.getChildAt(1).findViewById(R.id.topic_item).performClick();
        waitUntil(() -> top(hostController.get()) instanceof TopicDetailsFragment);
        View page = top(hostController.get()).getView();
        waitUntil(() -> text(page, R.id.topicNameTv).equals("# 周末去哪儿"));
        rows(page, R.id.recyclerView, 1);
    }
}
