/*
 * Checks pages from the profile menu that depend on gifts sent through the server's send-gift
 * endpoint. These are the rankings (item 2), medals (item 4), the gift wall with received, sent
 * and intimacy views (item 5), and the prop shop. Where possible the expected values are read from
 * the same server lists the pages show, so screen and server are compared directly. Seed names and
 * gift names are asserted as fixed text.
 */
package com.zendano.fours.fragment.profile.function;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Dialog;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.xuexiang.xpage.base.XPageActivity;
import com.zendano.fours.R;
import com.zendano.fours.fragment.profile.ProfilePagesTest;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/**
 * Rankings, medals, gifts received/sent and intimacy, the prop shop.
 */
public class RankMedalGiftShopTest extends ProfilePagesTest {

    /**
     * Sends one gift with type and giftType "0"; giftId chooses the gift, and giftId "2" shows up
     * as 巧克力 in the gift-wall test.
     */
    private static void gift(String from, String to, String giftId) {
        server.post("/api/send-gift", "{\"uid\":\"" + from + "\",\"otherId\":\"" + to + "\",\"type\":\"0\",\"giftType\":\"0\",\"giftId\":\"" + giftId + "\"}");
    }

    @Test
    public void rankingsPutTheMostCharmingOnThePodiumAndTheBiggestGiverFirstOnTheWealthTab() {
        // A gift from 10001 to 10003 is sent first; the charm podium's name and its "魅力值" label
        // are then compared with the first entry of rank-charm type 1.
        gift("10001", "10003", "3");
        JsonObject first = server.post("/api/rank-charm", "{\"uid\":\"10001\",\"type\":\"1\",\"pageSize\":\"30\",\"pageNo\":\"1\"}")
                .getAsJsonObject("data").getAsJsonArray("list").get(0).getAsJsonObject();
        openProfile("10001");
        Fragment rankings = top(tapMenu(2));
        RankingCharmRanking charm = child(rankings, RankingCharmRanking.class);
        waitUntil(() -> text(charm, R.id.nameTv1).equals(first.getAsJsonObject("u").get("name").getAsString()));
        assertEquals(first.get("gold").getAsString() + "魅力值", text(charm, R.id.intimacyTv1));

        // the wealth tab asks its own ranking: the giver leads there, not the receiver
        String giver = server.post("/api/rank-treasure", "{\"uid\":\"10001\",\"type\":\"1\",\"pageSize\":\"30\",\"pageNo\":\"1\"}")
                .getAsJsonObject("data").getAsJsonArray("list").get(0).getAsJsonObject().getAsJsonObject("u").get("name").getAsString();
        // The treasure leader must differ from the charm leader; otherwise the wait on the wealth
        // tab below would pass without the tab having loaded anything new.
        assertNotEquals(text(charm, R.id.nameTv1), giver);
        ((TabLayout) view(rankings, R.id.rankingTab)).getTabAt(1).select();
        // The wealth tab is the second child fragment and uses the same class as the charm tab, so
        // it is fetched by position.
        RankingCharmRanking wealth = (RankingCharmRanking) rankings.getChildFragmentManager().getFragments().get(1);
        waitUntil(() -> text(wealth, R.id.nameTv1).equals(giver));
    }

    @Test
    public void anEarlyUserHasTheFirstMedalAndAMedalOpensItsCard() {
        openProfile("10002");
        MedalFragment medals = (MedalFragment) top(tapMenu(4));
        // Seed user 10002 holds exactly one medal; tapping it opens a dialog whose title must
        // equal that row's medal name.
        waitUntil(() -> text(medals, R.id.medalTitleTv).equals("已获得1枚勋章"));
        RecyclerView grid = rows(medals, R.id.albumRv, 1);
        grid.getChildAt(0).findViewById(R.id.totalll).performClick();
        Dialog card = ShadowDialog.getLatestDialog();
        assertEquals(((TextView) grid.getChildAt(0).findViewById(R.id.medalNameTv)).getText().toString(),
                ((TextView) card.findViewById(R.id.medalTitle)).getText().toString());
    }

    @Test
    public void giftWallListsGiftsReceivedAndSentAndTheIntimacyRanking() {
        gift("10001", "10004", "2");
        gift("10002", "10004", "1");
        openProfile("10004");
        XPageActivity host = tapMenu(5);
        ReceivedGiftFragment received = child(top(host), ReceivedGiftFragment.class);
        RecyclerView list = rows(received, R.id.fansRv, 2);
        assertNotNull(rowWith(list, R.id.giftNameTv, "巧克力"));
        // The 巧克力 row comes from 10001's giftId "2" and must show the sender name 小雨; the other
        // row comes from 10002's giftId "1".
        assertEquals("小雨", ((TextView) rowWith(list, R.id.giftNameTv, "巧克力").findViewById(R.id.userNameTv)).getText().toString());

        openProfile("10001");
        host = tapMenu(5);
        ((com.google.android.material.tabs.TabLayout) view(top(host), R.id.giftTab)).getTabAt(1).select();
        SendOutGiftFragment sent = child(top(host), SendOutGiftFragment.class);
        list = rows(sent, R.id.fansRv, 1);
        assertEquals("林子", ((TextView) rowWith(list, R.id.giftNameTv, "巧克力").findViewById(R.id.userNameTv)).getText().toString());

        // The intimacy page's first name is compared with the "other" name in the first entry of
        // 10001's intimacy-list on the server.
        clickText(host, "亲密度");
        IntimacyFragment intimacy = (IntimacyFragment) top(host);
        waitUntil(() -> !text(intimacy, R.id.nameTv1).isEmpty());
        assertEquals(server.post("/api/intimacy-list", "{\"uid\":\"10001\"}").getAsJsonObject("data").getAsJsonArray("list")
                .get(0).getAsJsonObject().getAsJsonObject("other").get("name").getAsString(), text(intimacy, R.id.nameTv1));
    }

    @Test
    public void shopShowsMeAndItsFrameTab() {
        openProfile("10002");
        ShopFragment shop = (ShopFragment) top(tap(R.id.shopll));
        waitUntil(() -> text(shop, R.id.nameTv).equals("阿杰"));
        // The shop for 10002 has one frame tab and three frame rows, the first named "星光".
        assertEquals(1, ((com.google.android.material.tabs.TabLayout) view(shop, R.id.frameTab)).getTabCount());
        RecyclerView frames = rows(shop, R.id.recycleView, 3);
        assertEquals("星光", rowText(frames, 0, R.id.giftNameTv));
    }
}
