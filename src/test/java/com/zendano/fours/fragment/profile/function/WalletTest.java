package com.zendano.fours.fragment.profile.function;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.xuexiang.xpage.base.XPageActivity;
import com.zendano.fours.R;
import com.zendano.fours.fragment.profile.ProfilePagesTest;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/**
 * H6: gold balance, recharge sheet (J3: the payment answers unpaid), gold records.
 */
public class WalletTest extends ProfilePagesTest {

    @Test
    public void rechargeMakesAnUnpaidOrderAndCreditsNothing() {
        openProfile("10001");
        XPageActivity host = tap(R.id.balancell);
        WalletFragment wallet = (WalletFragment) top(host);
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
        String lastOrder = server.lastOrder("10001");
        sheet.findViewById(R.id.rechargeBtn).performClick();
        waitUntil(() -> "支付失败".equals(ShadowToast.getTextOfLatestToast()));
        assertNotEquals(lastOrder, server.lastOrder("10001"));
        assertEquals(before, gold("10001"));
    }
}
