/*
 * Two server-prepared checks. A user-info call by 10002 about 10001 records a visit, which 10001,
 * made a member until 2030, sees in its visitor list. A gift sent by 10002 shows up in 10002's
 * security centre as a 20-gold spend.
 */
package com.zendano.fours.fragment.profile.function;

import static org.junit.Assert.assertEquals;

import androidx.recyclerview.widget.RecyclerView;

import com.xuexiang.xpage.base.XPageActivity;
import com.zendano.fours.R;
import com.zendano.fours.fragment.profile.ProfilePagesTest;

import org.junit.Test;

/**
 * My visitors (VIP); the security centre's gold records.
 */
public class VisitorAndSecurityTest extends ProfilePagesTest {

    @Test
    public void aVipSeesWhoVisitedTheirProfile() {
        // Viewing 10001's profile as 10002 is what records the visit; the single visitor row shows
        // 阿杰, the name of 10002.
        server.post("/api/user-info", "{\"uid\":\"10002\",\"otherId\":\"10001\"}");
        makeMember("10001", "1", "2030-01-01 00:00:00");
        openProfile("10001");
        XPageActivity host = tap(R.id.visitorll);
        RecyclerView list = rows(top(host), R.id.focusRv, 1);
        assertEquals("阿杰", rowText(list, 0, R.id.visitorNameTv));
    }

    @Test
    public void securityCentreListsTheGoldRecords() {
        server.post("/api/send-gift", "{\"uid\":\"10002\",\"otherId\":\"10004\",\"type\":\"0\",\"giftType\":\"0\",\"giftId\":\"2\"}");
        openProfile("10002");
        XPageActivity host = tap(R.id.securityll);
        RecyclerView list = rows(top(host), R.id.securityRv, 1);
        // The giftId "2" sent above costs 20 gold, so the only record reads "20金币" and is marked
        // "消费".
        assertEquals("20金币", rowText(list, 0, R.id.goldNumTv));
        assertEquals("消费", rowText(list, 0, R.id.ioTv));
    }
}
