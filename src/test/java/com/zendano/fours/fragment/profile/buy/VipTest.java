/*
 * Exercises the VIP purchase screens against the test server: the VIP centre's price and equity
 * lists, its purchase-record page, and the VIP sheet opened from the visitors entry. Each purchase
 * tap is expected to end in the "支付失败" toast while the user's vipType stays "0". So an order gets
 * recorded but is never paid. The second test also checks that the pay method left chosen on one
 * sheet is the one the next sheet orders with, read back as the newest record's payType.
 */
package com.zendano.fours.fragment.profile.buy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.xuexiang.xpage.base.XPageActivity;
import com.zendano.fours.R;
import com.zendano.fours.fragment.profile.ProfilePagesTest;
import com.zendano.fours.utils.MMKVUtils;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/**
 * The VIP centre and its purchase records; the VIP sheet. Payments answer unpaid.
 */
public class VipTest extends ProfilePagesTest {

    /**
     * Reads vipType from the server's user-info endpoint, passing the same id as uid and otherId,
     * so the check does not depend on anything the screen shows.
     */
    private String vipType(String uid) {
        return server.post("/api/user-info", "{\"uid\":\"" + uid + "\",\"otherId\":\"" + uid + "\"}")
                .getAsJsonObject("data").get("vipType").getAsString();
    }

    @Test
    public void vipCentreShowsPricesAndAnOrderStaysUnpaidInTheRecords() {
        openProfile("10004");
        XPageActivity host = tap(R.id.buyvipBtn);
        VipCenterFragment centre = (VipCenterFragment) top(host);
        // The date line reads "开通会员尊享超多权益" only after the centre has loaded its data for a
        // non-member, so the row checks below wait on it first.
        waitUntil(() -> text(centre, R.id.vipDateTv).equals("开通会员尊享超多权益"));
        RecyclerView prices = rows(centre, R.id.albumRv, 3);
        assertEquals("VIP月卡(1个月)", rowText(prices, 0, R.id.timeCountTv));
        assertEquals("68", rowText(prices, 1, R.id.priceTv));
        assertEquals("原价90元", rowText(prices, 1, R.id.iPriceTv));
        assertTrue(laidOut((RecyclerView) view(centre, R.id.equityRv)).getChildCount() > 0);

        view(centre, R.id.buyVIPbtn).performClick();
        // The order and payment replies come back asynchronously, so the test waits for the toast
        // before reading vipType, which must still be "0".
        waitUntil(() -> "支付失败".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("0", vipType("10004"));

        // Title action 0 opens VipRecordFragment; its single row is the order just placed, whose
        // 68元 matches the price in row 1 of the centre.
        titleAction(centre, 0);
        VipRecordFragment records = (VipRecordFragment) top(host);
        RecyclerView list = rows(records, R.id.fansRv, 1);
        assertEquals("VIP季卡", rowText(list, 0, R.id.contentTv));
        assertEquals("68元", rowText(list, 0, R.id.priceNumTv));
        assertEquals("未支付", rowText(list, 0, R.id.ioTv));
    }

    @Test
    public void visitorsOfANonVipOpenTheVipSheetWhoseSvipOrderStaysUnpaid() {
        openProfile("10001");
        profile.getView().findViewById(R.id.visitorll).performClick();
        View sheet = sheet(R.id.buyVIPbtn);
        RecyclerView prices = sheet.findViewById(R.id.albumRv);
        waitUntil(() -> laidOut(prices).getChildCount() == 3);
        TabLayout tabs = sheet.findViewById(R.id.vipTypeTab);
        // Tab 1 switches the price list to SVIP; waiting for the first row's "SVIP月卡(1个月)"
        // confirms the list has reloaded before anything is bought.
        tabs.selectTab(tabs.getTabAt(1));
        waitUntil(() -> rowText(laidOut(prices), 0, R.id.timeCountTv).equals("SVIP月卡(1个月)"));
        // WeChat pay is picked here on purpose, so the second half can tell that the next sheet
        // opens with the other method selected.
        sheet.findViewById(R.id.wechatpayTv).performClick();
        sheet.findViewById(R.id.buyVIPbtn).performClick();
        waitUntil(() -> "支付失败".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("0", vipType("10001"));
        assertEquals("SVIP季卡", server.post("/api/vip-record", "{\"uid\":\"10001\"}").getAsJsonObject("data")
                .getAsJsonArray("list").get(0).getAsJsonObject().get("name").getAsString());

        // the next sheet shows 支付宝 chosen, and orders with it
        String me = MMKVUtils.getString("uid_token", "");
        // The newest order id for this user is kept, so the wait below can tell when the next
        // sheet's purchase has created a new order.
        String order = server.lastOrder(me);
        profile.getView().findViewById(R.id.visitorll).performClick();
        View next = sheet(R.id.buyVIPbtn);
        waitUntil(() -> laidOut((RecyclerView) next.findViewById(R.id.albumRv)).getChildCount() == 3);
        next.findViewById(R.id.buyVIPbtn).performClick();
        waitUntil(() -> !order.equals(server.lastOrder(me)));
        // The newest record's payType must be "1", the method the reopened sheet preselects
        // according to the comment above.
        assertEquals("1", server.post("/api/vip-record", "{\"uid\":\"" + me + "\"}").getAsJsonObject("data")
                .getAsJsonArray("list").get(0).getAsJsonObject().get("payType").getAsString());
    }
}
