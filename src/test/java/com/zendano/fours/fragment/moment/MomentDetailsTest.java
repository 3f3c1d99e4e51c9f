/*
 * Drives the moment detail page and the comment-reply page end to end against the test server.
 * Each test seeds a fresh moment through the API, opens it from the recommended list as 10001,
 * acts on the views, then checks both the screen and what the server now returns. newMoment fills
 * the shared momentId and commentId fields, and comments() and replies() query with them, so
 * newMoment must run first in every test. Requests finish asynchronously, so server state and list
 * contents are polled with waitUntil rather than read once.
 */
package com.zendano.fours.fragment.moment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.zendano.fours.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

/** A moment's detail with its comments, commenting, replying, liking comments, the replies page. */
public class MomentDetailsTest extends MomentTestBase {

    /**
     * Static, so it keeps counting across the test methods of one run; with nanoTime it makes each
     * seeded content unique, which matters because momentId returns the first recommended moment
     * whose text matches.
     */
    private static int serial;
    /**
     * Written by newMoment and read by comments() and replies(); they always refer to the most
     * recently seeded moment and its first comment.
     */
    private String momentId, commentId;

    /** A new moment of 10002 with one comment of 10003 (and one reply of 10004 when asked). */
    private String newMoment(boolean withReply) {
        String content = "详情测试" + (++serial) + "-" + System.nanoTime();
        api("issue-circle", "uid", "10002", "content", content, "pic", "", "topic", "1");
        // Looks the moment up in 10001's recommended list by content, so it throws an
        // AssertionError if the new moment is not listed there.
        momentId = momentId(content);
        api("comment", "uid", "10003", "circleId", momentId, "content", "拍得真好");
        // Index 0 is the only comment at this point, because the moment was created one call
        // earlier.
        commentId = comments().get(0).getAsJsonObject().get("id").getAsString();
        if (withReply) {
            // replyUid names 10003, the comment's author, as the user being replied to.
            api("comment-reply", "uid", "10004", "content", "同感", "parentId", commentId, "replyUid", "10003");
        }
        return content;
    }

    private JsonArray comments() {
        // Always read as 10001, the same user who opens the page, so each isLike field reflects
        // that user's own likes.
        return list("comment-fir", "uid", "10001", "id", momentId);
    }

    private JsonArray replies() {
        // The second-level replies under commentId, not the moment's top-level comments.
        return list("comment-sec", "uid", "10001", "id", momentId, "commentId", commentId);
    }

    /** Opens the moment from the recommended list as 10001. */
    private MomentDetailsFragment openDetail(String content) {
        openMomentTab("10001");
        RecyclerView rv = rows(tab(MomentHotFragment.class).getView(), R.id.momentRv, 1);
        // row throws unless the card is among the laid-out children; rows lays the list out 20000
        // pixels tall so many cards fit.
        row(rv, content).findViewById(R.id.card_view).performClick();
        // startedPage reads the activity that this click started, so the click must come before
        // it.
        return (MomentDetailsFragment) startedPage();
    }

    /**
     * Sets the text directly with no key events; the submit button's visibility still follows it,
     * as the assertions below show.
     */
    private static void type(View page, int id, String text) {
        ((EditText) page.findViewById(id)).setText(text);
    }

    @Test
    public void theDetailShowsTheMomentAndItsComments() {
        String content = newMoment(true);
        View page = openDetail(content).getView();
        RecyclerView rv = rows(page, R.id.recyclerView, 1);
        // The moment header loads separately from the comment list, so the test waits for its text
        // instead of reading it at once.
        waitUntil(() -> content.equals(text(page, R.id.tv_momentword)));
        assertEquals("阿杰", text(page, R.id.tv_nickname));
        assertEquals("日常分享", text(page, R.id.tv_topic));
        ArrayList<View> deleted = new ArrayList<>();
        // Collects every view showing the deleted-moment notice; none may exist for a live moment.
        page.findViewsWithText(deleted, "该动态已删除", View.FIND_VIEWS_WITH_TEXT);
        assertTrue(deleted.isEmpty());
        View comment = rv.getChildAt(0);
        assertEquals("拍得真好", text(comment, R.id.comment_content));
        assertEquals("Momo", text(comment, R.id.comment_userName));
        // Counts the single reply that newMoment(true) added.
        assertEquals("查看1条回复内容", text(comment, R.id.readReplyTv));

        // Ten more comments make eleven in all; after the pull the list shows 10, so the first
        // page holds ten and the eleventh only arrives through load-more.
        for (int i = 0; i < 10; i++) {
            api("comment", "uid", "10004", "circleId", momentId, "content", "第" + i + "条");
        }
        drag(page.findViewById(R.id.refreshLayout), 100, 500);
        waitUntil(() -> rv.getAdapter().getItemCount() == 10);
        NestedScrollView scroll = page.findViewById(R.id.lsl_container);
        // Scrolling is only possible once the content is taller than the viewport.
        waitUntil(() -> scroll.canScrollVertically(1));
        // Offset is the content height minus the viewport height, which puts the bottom edge in
        // view before the upward drag asks for the next page.
        scroll.scrollTo(0, scroll.getChildAt(0).getHeight() - scroll.getHeight());
        drag(page.findViewById(R.id.refreshLayout), 500, 100);
        waitUntil(() -> rv.getAdapter().getItemCount() == 11);
    }

    @Test
    public void aCommentIsPostedAndTheListReloads() {
        String content = newMoment(false);
        View page = openDetail(content).getView();
        rows(page, R.id.recyclerView, 1);
        // Whitespace only counts as empty: the button hides, and a forced click below still shows
        // the empty-content toast.
        type(page, R.id.commentEt, "   ");
        assertEquals(View.GONE, page.findViewById(R.id.comment_Submit).getVisibility());
        // performClick fires even on a GONE view, so this exercises the handler's own empty check.
        page.findViewById(R.id.comment_Submit).performClick();
        assertEquals("评论内容不能为空", ShadowToast.getTextOfLatestToast());

        type(page, R.id.commentEt, "我也想去看看");
        assertEquals(View.VISIBLE, page.findViewById(R.id.comment_Submit).getVisibility());
        page.findViewById(R.id.comment_Submit).performClick();
        // Waiting for two rows proves the list reloaded after posting.
        RecyclerView rv = rows(page, R.id.recyclerView, 2);
        // The new comment is at index 0, so the server returns comments newest first.
        JsonObject mine = comments().get(0).getAsJsonObject();
        assertEquals("我也想去看看", mine.get("content").getAsString());
        assertEquals("10001", mine.getAsJsonObject("u").get("id").getAsString());
        assertEquals("我也想去看看", text(rv.getChildAt(0), R.id.comment_content));
        assertEquals("", text(page, R.id.commentEt));
    }

    @Test
    public void tappingACommentRepliesToItsAuthor() {
        String content = newMoment(false);
        View page = openDetail(content).getView();
        RecyclerView rv = rows(page, R.id.recyclerView, 1);
        // Tapping the comment aims the input at its author, Momo (10003), as the hint shows.
        rv.getChildAt(0).findViewById(R.id.replyLL).performClick();
        assertEquals("回复@Momo：", ((EditText) page.findViewById(R.id.commentEt)).getHint().toString());
        type(page, R.id.commentEt, "谢谢分享");
        page.findViewById(R.id.comment_Submit).performClick();
        // The text goes in as a reply under the comment, not as a new top-level comment.
        waitUntil(() -> replies().size() == 1);
        JsonObject reply = replies().get(0).getAsJsonObject();
        assertEquals("谢谢分享", reply.get("content").getAsString());
        assertEquals("10001", reply.getAsJsonObject("u").get("id").getAsString());
        assertEquals("10003", reply.getAsJsonObject("replyU").get("id").getAsString());
        assertEquals("", text(page, R.id.commentEt));
    }

    @Test
    public void theHeartOnACommentLikesAndUnlikesIt() {
        String content = newMoment(false);
        View page = openDetail(content).getView();
        View comment = rows(page, R.id.recyclerView, 1).getChildAt(0);
        comment.findViewById(R.id.comment_like).performClick();
        // The heart toggles; the state is checked on the server as 10001, and the count reads 1
        // because only 10001 has liked this new moment.
        waitUntil(() -> comments().get(0).getAsJsonObject().get("isLike").getAsString().equals("1"));
        assertEquals("1", text(comment, R.id.comment_like_num));
        comment.findViewById(R.id.comment_like).performClick();
        // A second tap on the same heart removes the like.
        waitUntil(() -> comments().get(0).getAsJsonObject().get("isLike").getAsString().equals("0"));
    }

    @Test
    public void theRepliesPageListsRepliesAndTakesANewOne() {
        String content = newMoment(true);
        View detail = openDetail(content).getView();
        rows(detail, R.id.recyclerView, 1).getChildAt(0).findViewById(R.id.readReplyTv).performClick();
        // The replies page opens inside the same host activity that shows the detail, so the test
        // waits on that host's top fragment rather than using startedPage.
        waitUntil(() -> top(main) == null && top(hostController.get()) instanceof CommentReplyFragment);
        Fragment replyPage = top(hostController.get());
        View page = replyPage.getView();
        assertEquals("拍得真好", text(page, R.id.comment_content));
        RecyclerView rv = rows(page, R.id.recyclerView, 1);
        assertEquals("同感", text(rv.getChildAt(0), R.id.reply_content));
        assertEquals("林子", text(rv.getChildAt(0), R.id.reply_userName));

        // Tapping a reply aims the input at that reply's author, 10004.
        rv.getChildAt(0).findViewById(R.id.reply_rootView).performClick();
        assertEquals("回复@林子：", ((EditText) page.findViewById(R.id.commentEt)).getHint().toString());
        type(page, R.id.commentEt, "你们都去吗");
        page.findViewById(R.id.comment_Submit).performClick();
        // Waiting for two rows confirms the list reloaded after the new reply.
        rv = rows(page, R.id.recyclerView, 2);
        // The new reply is at index 1, so replies come back oldest first, unlike comments.
        JsonObject reply = replies().get(1).getAsJsonObject();
        assertEquals("10001", reply.getAsJsonObject("u").get("id").getAsString());
        assertEquals("10004", reply.getAsJsonObject("replyU").get("id").getAsString());
        assertEquals("你们都去吗", text(rv.getChildAt(1), R.id.reply_content));
        // Uses contains because the label holds more than the bare nickname.
        assertTrue(text(rv.getChildAt(1), R.id.beireply_userName).contains("林子"));

        rv.getChildAt(0).findViewById(R.id.reply_like).performClick();
        waitUntil(() -> replies().get(0).getAsJsonObject().get("isLike").getAsString().equals("1"));
    }
}
