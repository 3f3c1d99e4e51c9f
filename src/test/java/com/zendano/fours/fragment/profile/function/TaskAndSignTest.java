/*
 * Checks the task page at profile menu item 0 and its sign-in dialog. The first test prepares
 * state through the server: a like on the first recommended moment, and membership until 2030. It
 * then expects the like task and the VIP growth task to read "已完成" and the level to be Lv.2. The
 * second test signs 10003 in, checks the seven-day grid before and after, and expects a repeat tap
 * to be refused with "今天已经签到过了".
 */
package com.zendano.fours.fragment.profile.function;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.xuexiang.xpage.base.XPageActivity;
import com.zendano.fours.R;
import com.zendano.fours.fragment.profile.ProfilePagesTest;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Daily and growth tasks; daily sign-in (a second one the same day is refused).
 */
public class TaskAndSignTest extends ProfilePagesTest {

    @Test
    public void tasksShowLevelDailyTasksAndGrowthTasksDone() {
        // 10001 likes the first moment of the recommend feed with type "0", which makes the daily
        // task "点赞一条动态" complete, worth +5.
        server.post("/api/like", "{\"uid\":\"10001\",\"type\":\"0\",\"id\":\"" + server.post("/api/circle-list-recommend",
                "{\"uid\":\"10001\"}").getAsJsonObject("data").getAsJsonArray("list").get(0).getAsJsonObject().get("id").getAsString() + "\"}");
        makeMember("10001", "1", "2030-01-01 00:00:00");
        openProfile("10001");
        XPageActivity host = tapMenu(0);
        TaskDailyFragment tasks = (TaskDailyFragment) top(host);
        // Waits only for the "Lv." prefix and then asserts the exact value, so a slow load is not
        // mistaken for a wrong level.
        waitUntil(() -> text(tasks, R.id.currentLevelTv).startsWith("Lv."));
        assertEquals("Lv.2", text(tasks, R.id.currentLevelTv));
        RecyclerView daily = rows(tasks, R.id.recyclerDaily, 6);
        View like = rowWith(daily, R.id.dailyNameTv, "点赞一条动态");
        assertEquals("已完成", ((TextView) like.findViewById(R.id.completeTv)).getText().toString());
        assertEquals("+5", ((TextView) like.findViewById(R.id.experienceTv)).getText().toString());
        RecyclerView growth = rows(tasks, R.id.recyclerTask, 7);
        // The growth list can change after its first layout, so the VIP task's status is polled on
        // a freshly laid-out list rather than read once.
        waitUntil(() -> "已完成".equals(((TextView) rowWith(laidOut(growth), R.id.dailyNameTv, "成为VIP/SVIP")
                .findViewById(R.id.completeTv)).getText().toString()));
        assertEquals("未完成", ((TextView) rowWith(growth, R.id.dailyNameTv, "完成人格测试").findViewById(R.id.completeTv))
                .getText().toString());
    }

    @Test
    public void signingInTicksTodayAndASecondSignInIsRefused() {
        openProfile("10003");
        XPageActivity host = tapMenu(0);
        clickText(host, "签到");
        Dialog sign = ShadowDialog.getLatestDialog();
        View button = sign.findViewById(R.id.doSignBtn);
        RecyclerView grid = sign.findViewById(R.id.recycleView);
        // Both the seven day rows and the enabled button are needed before the day-3 reward, "玫瑰 X
        // 1", is read.
        waitUntil(() -> laidOut(grid).getChildCount() == 7 && button.isEnabled());
        assertEquals("第3天", rowText(grid, 2, R.id.dayTv));
        assertEquals("玫瑰 X 1", rowText(grid, 2, R.id.giftTv));

        button.performClick();
        // After signing, the button reads "今日已签到" and is disabled; day 1 shows its tick, and day
        // 5's gift text is INVISIBLE.
        waitUntil(() -> "今日已签到".equals(((android.widget.TextView) button).getText().toString()));
        assertFalse(button.isEnabled());
        assertEquals(View.VISIBLE, laidOut(grid).getChildAt(0).findViewById(R.id.isSignIv).getVisibility());
        assertEquals("第5天", rowText(grid, 4, R.id.dayTv));
        assertEquals(View.INVISIBLE, grid.getChildAt(4).findViewById(R.id.giftTv).getVisibility());

        // performClick calls the listener even on the disabled button, so the second sign-in is
        // still attempted and its refusal arrives as the toast.
        button.performClick();
        waitUntil(() -> "今天已经签到过了".equals(ShadowToast.getTextOfLatestToast()));
    }
}
