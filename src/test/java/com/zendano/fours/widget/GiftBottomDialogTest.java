/*
 * Drives the profile gift sheet end to end against the test server. Each test opens the sheet as
 * 10001 on the profile of 10002, picks a gift and presses send, and reads 10001's gold from the
 * server before and after. A shop gift must lower the gold by its price. A bag gift must leave the
 * gold unchanged and come first in 10002's received list. A gift that costs too much must leave
 * the gold unchanged and bring up the recharge grid.
 */
package com.zendano.fours.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.xuexiang.xpage.base.XPageActivity;
import com.zendano.fours.R;
import com.zendano.fours.dialog.FoursSVGADialog;
import com.zendano.fours.fragment.profile.ProfilePagesTest;
import com.zendano.fours.fragment.user.UserDataFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/**
 * Send a gift from the shop and from the bag to a visitor's profile; too little gold opens the recharge sheet.
 */
public class GiftBottomDialogTest extends ProfilePagesTest {

    /** 10001 opens the gift sheet on the profile of 10002, reached from the visitor list. */
    private View openSheet() {
        server.post("/api/user-info", "{\"uid\":\"10002\",\"otherId\":\"10001\"}");
        makeMember("10001", "1", "2030-01-01 00:00:00");
        openProfile("10001");
        XPageActivity host = tap(R.id.visitorll);
        RecyclerView visitors = rows(top(host), R.id.focusRv, 1);
        rowWith(visitors, R.id.visitorNameTv, "阿杰").findViewById(R.id.focus_item).performClick();
        assertTrue(top(host) instanceof UserDataFragment);
        view(top(host), R.id.sendGiftsLl).performClick();
        // Hands back the opened sheet, found by its send button, so each test can reach the grid,
        // the tabs and the gold label inside it.
        return sheet(R.id.sendBtn);
    }

    private static RecyclerView cells(View sheet, String name) {
        RecyclerView grid = sheet.findViewById(R.id.recycleView);
        // The gift cells fill in later, so the grid is only handed back once a laid-out row shows
        // the named gift.
        waitUntil(() -> rowWith(laidOut(grid), R.id.giftNameTv, name) != null);
        return grid;
    }

    private static void playsTheEffect() {
        // A send counts as done only once the latest dialog is the effect dialog and it has closed
        // again. The SVGAImageView stub reports the play as finished on its next loop, so the
        // close follows soon after the start.
        waitUntil(() -> ShadowDialog.getLatestDialog() instanceof FoursSVGADialog && !ShadowDialog.getLatestDialog().isShowing());
        assertTrue(ShadowLog.getLogsForTag("SCGA").stream().anyMatch(l -> l.msg.equals("播放了吗?")));
    }

    @Test
    public void aShopGiftIsPaidInGoldAndPlaysItsEffect() {
        View sheet = openSheet();
        String before = gold("10001");
        // Waits for the label to match the server's gold, so the label check after the send cannot
        // pass on a value from before it.
        waitUntil(() -> ((TextView) sheet.findViewById(R.id.goldNum)).getText().toString().equals(before));
        RecyclerView grid = cells(sheet, "玫瑰");
        assertEquals("10金币", ((TextView) rowWith(grid, R.id.giftNameTv, "玫瑰").findViewById(R.id.giftPriceTv)).getText().toString());
        // No cell is tapped, so the sheet's default pick must be the rose; the checks below take
        // its price off, e.g. 500 before gives 490 after.
        sheet.findViewById(R.id.sendBtn).performClick();
        playsTheEffect();
        String after = String.valueOf(Integer.parseInt(before) - 10);
        assertEquals(after, gold("10001"));
        waitUntil(() -> ((TextView) sheet.findViewById(R.id.goldNum)).getText().toString().equals(after));
    }

    @Test
    public void aBagGiftCostsNoGold() {
        View sheet = openSheet();
        // a shop gift tapped first: the bag's first gift is the one sent
        rowWith(cells(sheet, "巧克力"), R.id.giftNameTv, "巧克力").findViewById(R.id.giftll).performClick();
        TabLayout tabs = sheet.findViewById(R.id.giftTab);
        // Tab index 1 is the bag.
        tabs.selectTab(tabs.getTabAt(1));
        RecyclerView grid = cells(sheet, "爱心");
        // the shop list has 爱心 too: wait for the bag's answer, which shows the count
        waitUntil(() -> {
            View heart = rowWith(laidOut(grid), R.id.giftNameTv, "爱心");
            return heart != null && "X 2".equals(((TextView) heart.findViewById(R.id.giftPriceTv)).getText().toString());
        });
        String before = gold("10001");
        sheet.findViewById(R.id.sendBtn).performClick();
        playsTheEffect();
        assertEquals(before, gold("10001"));
        // The bag gift must be the first entry of 10002's received list.
        assertEquals("爱心", server.post("/api/gift-list-receive", "{\"uid\":\"10002\"}").getAsJsonObject("data")
                .getAsJsonArray("list").get(0).getAsJsonObject().get("giftName").getAsString());
    }

    @Test
    public void tooLittleGoldOpensTheRechargeSheet() {
        View sheet = openSheet();
        RecyclerView grid = cells(sheet, "跑车");
        // The sports car costs more than 10001 holds; no gold may be taken when the send is
        // refused.
        rowWith(grid, R.id.giftNameTv, "跑车").findViewById(R.id.giftll).performClick();
        String before = gold("10001");
        sheet.findViewById(R.id.sendBtn).performClick();
        waitUntil(() -> "余额不足".equals(ShadowToast.getTextOfLatestToast()));
        sheet(R.id.rechargeGrid);
        assertEquals(before, gold("10001"));
    }
}
