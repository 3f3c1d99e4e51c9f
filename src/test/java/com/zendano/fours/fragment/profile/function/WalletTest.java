/*
 * Drives the wallet pages from the balance row: recharge sheets whose orders stay unpaid, gold
 * records, and a records request left hanging while its page is closed. It also covers the
 * earnings page with its records and its two withdrawal pages. Balances are read from the server
 * with gold and user-info, so the labels are compared with server values. Recharge orders are
 * followed with server.lastOrder, and the pay method actually sent is read from log lines tagged
 * "params".
 */
package com.zendano.fours.fragment.profile.function;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.xuexiang.xhttp2.XHttpSDK;
import com.xuexiang.xpage.base.XPageActivity;
import com.zendano.fours.R;
import com.zendano.fours.fragment.profile.ProfilePagesTest;

import org.junit.Test;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.time.Duration;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

/**
 * Gold balance, recharge sheet (the payment answers unpaid), gold records.
 */
public class WalletTest extends ProfilePagesTest {

    @Test
    public void rechargeMakesAnUnpaidOrderAndCreditsNothing() {
        openProfile("10001");
        XPageActivity host = tap(R.id.balancell);
        WalletFragment wallet = (WalletFragment) top(host);
        // The balance is read from the server before waiting, so the wallet label must come to
        // show exactly that value.
        String before = gold("10001");
        waitUntil(() -> text(wallet, R.id.goldBalanceTv).equals(before));

        view(wallet, R.id.rechargeBtn).performClick();
        View sheet = sheet(R.id.rechargeGrid);
        RecyclerView grid = sheet.findViewById(R.id.rechargeGrid);
        waitUntil(() -> ((TextView) sheet.findViewById(R.id.goldBalanceTv)).getText().toString().equals(before)
                && laidOut(grid).getChildCount() == 4);
        assertEquals("￥6", ((TextView) grid.getChildAt(0).findViewById(R.id.priceTv)).getText().toString());
        grid.getChildAt(1).findViewById(R.id.goldll).performClick();
        sheet.findViewById(R.id.wechatpayTv).performClick();
        // The newest order id is kept before buying, so that a new order can be detected even
        // though the payment fails.
        String lastOrder = server.lastOrder("10001");
        sheet.findViewById(R.id.rechargeBtn).performClick();
        waitUntil(() -> "支付失败".equals(ShadowToast.getTextOfLatestToast()));
        assertNotEquals(lastOrder, server.lastOrder("10001"));
        // A new order exists, yet the gold balance is unchanged, since the payment answered
        // unpaid.
        assertEquals(before, gold("10001"));

        // the next sheet shows 支付宝 chosen, and orders with it
        String wechatOrder = server.lastOrder("10001");
        view(wallet, R.id.rechargeBtn).performClick();
        View next = sheet(R.id.rechargeGrid);
        waitUntil(() -> laidOut((RecyclerView) next.findViewById(R.id.rechargeGrid)).getChildCount() == 4);
        next.findViewById(R.id.rechargeBtn).performClick();
        waitUntil(() -> !wechatOrder.equals(server.lastOrder("10001")));
        // Takes the last "params" log line that mentions payType and requires "payType":"1", the
        // method the reopened sheet preselects; get() throws if no such line was logged.
        assertTrue(ShadowLog.getLogsForTag("params").stream().filter(l -> l.msg.contains("payType"))
                .reduce((a, b) -> b).get().msg.contains("\"payType\":\"1\""));
    }

    @Test
    public void goldRecordsListWhatTheGoldWasSpentOn() {
        server.post("/api/send-gift", "{\"uid\":\"10001\",\"otherId\":\"10002\",\"type\":\"0\",\"giftType\":\"0\",\"giftId\":\"1\"}");
        openProfile("10001");
        XPageActivity host = tap(R.id.balancell);
        clickText(host, "明细");
        GoldRecordFragment records = (GoldRecordFragment) top(host);
        RecyclerView list = (RecyclerView) view(records, R.id.fansRv);
        waitUntil(() -> laidOut(list).getChildCount() > 0);
        View row = list.getChildAt(0);
        assertEquals("10金币", ((TextView) row.findViewById(R.id.goldNumTv)).getText().toString());
        assertEquals("送出礼物-玫瑰", ((TextView) row.findViewById(R.id.nameTv)).getText().toString());
        assertEquals("消费", ((TextView) row.findViewById(R.id.ioTv)).getText().toString());
    }

    /**
     * Points the HTTP base URL at a local socket that accepts the records request but never
     * answers, then closes the records page while the request is still pending.
     */
    @Test
    public void goldRecordsLeftBeforeTheirRequestFailsDoNotCrash() throws Exception {
        openProfile("10001");
        XPageActivity host = tap(R.id.balancell);
        WalletFragment wallet = (WalletFragment) top(host);
        String balance = gold("10001");
        waitUntil(() -> text(wallet, R.id.goldBalanceTv).equals(balance));
        // a server that takes the records request and answers nothing, until it goes away
        try (ServerSocket silent = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            XHttpSDK.setBaseUrl("http://127.0.0.1:" + silent.getLocalPort() + "/");
            // accept runs on its own thread so the main looper can be idled here; get with a
            // 10-second limit fails the test if the request never connects.
            Future<Socket> asked = Executors.newSingleThreadExecutor().submit(silent::accept);
            clickText(host, "明细");
            GoldRecordFragment records = (GoldRecordFragment) top(host);
            // Idles the main looper for 300 ms so the records page can start its request before
            // the test waits for the connection.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
            Socket request = asked.get(10, TimeUnit.SECONDS);
            host.getOnBackPressedDispatcher().onBackPressed();
            shadowOf(Looper.getMainLooper()).idle();
            // The page must already be removed before its request fails.
            assertFalse(records.isAdded());
            // The toast count is taken before the socket closes, so the wait below sees the
            // request's failure handled, with a new toast, after its page has gone.
            int toasts = ShadowToast.shownToastCount();
            request.close();
            silent.close();
            waitUntil(() -> ShadowToast.shownToastCount() > toasts);
        }
    }

    @Test
    public void earningsShowDiamondsTheirRecordsAndLeadToWithdrawal() {
        // 10002 sends giftId "1" to 10001, which must show as a "+5钻石" earnings record; the
        // diamond balance is read only after the gift.
        server.post("/api/send-gift", "{\"uid\":\"10002\",\"otherId\":\"10001\",\"type\":\"0\",\"giftType\":\"0\",\"giftId\":\"1\"}");
        String diamond = server.post("/api/user-info", "{\"uid\":\"10001\",\"otherId\":\"10001\"}")
                .getAsJsonObject("data").get("diamond").getAsString();
        openProfile("10001");
        XPageActivity host = tap(R.id.balancell);
        view(top(host), R.id.profitLL).performClick();
        WalletProfitFragment profit = (WalletProfitFragment) top(host);
        waitUntil(() -> text(profit, R.id.diamondBalanceTv).equals(diamond));
        // For 10001 the noAuthLL block is GONE on the earnings page.
        assertEquals(View.GONE, view(profit, R.id.noAuthLL).getVisibility());

        view(profit, R.id.revenueRecordTv).performClick();
        ProfitRecordFragment records = (ProfitRecordFragment) top(host);
        RecyclerView list = (RecyclerView) view(records, R.id.fansRv);
        waitUntil(() -> laidOut(list).getChildCount() > 0);
        assertEquals("+5钻石", ((TextView) list.getChildAt(0).findViewById(R.id.diamondNumTv)).getText().toString());
        // Back returns to the earnings page, which holds the withdrawal-record and withdrawal
        // buttons used next.
        host.getOnBackPressedDispatcher().onBackPressed();

        view(top(host), R.id.cashWithdrawalRecordTv).performClick();
        assertTrue(top(host) instanceof CashWithdrawalRecordFragment);
        host.getOnBackPressedDispatcher().onBackPressed();
        view(top(host), R.id.withdrawalBtn).performClick();
        assertTrue(top(host) instanceof CashMoneyFragment);
    }
}
