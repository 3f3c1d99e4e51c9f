/*
 * Drives the My Invitation page, reached through profile menu item 6. The tests check that the
 * shown code equals the user's number and that the invited list fills from a server-side
 * add-inviter call. They also check the promoter application sheet's input rule, and that entering
 * another user's code is confirmed through that user's friends-list on the server.
 */
package com.zendano.fours.fragment.profile.function;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.xuexiang.xpage.base.XPageActivity;
import com.zendano.fours.R;
import com.zendano.fours.fragment.profile.ProfilePagesTest;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/**
 * My invitation code and invited users, applying as promoter, entering a code.
 */
public class InvitationTest extends ProfilePagesTest {

    @Test
    public void myCodeIsMyIdNumberAndListsWhoEnteredIt() {
        // Records 10002 as invited by the number 100001 before the page opens, so the list has
        // exactly one row, showing that user's name 阿杰.
        server.post("/api/add-inviter", "{\"uid\":\"10002\",\"num\":\"100001\"}");
        openProfile("10001");
        MyInvitationFragment page = (MyInvitationFragment) top(tapMenu(6));
        waitUntil(() -> text(page, R.id.invitationCodeTv).equals("100001"));
        RecyclerView list = rows(page, R.id.invitationRv, 1);
        assertEquals("阿杰", rowText(list, 0, R.id.nameTv));
    }

    @Test
    public void applyingAsPromoterNeedsANameAndAnElevenDigitPhone() {
        openProfile("10003");
        XPageActivity host = tapMenu(6);
        view(top(host), R.id.toPromoterLL).performClick();
        View form = sheet(R.id.namePEt);
        ((EditText) form.findViewById(R.id.namePEt)).setText("Momo");
        ((EditText) form.findViewById(R.id.phonePEt)).setText("1390000");
        // A seven-digit phone is refused at once with "请输入正确信息", so the toast is read without
        // waiting; the eleven-digit number set next passes, and its server reply is awaited.
        clickText(host, "确定");
        assertEquals("请输入正确信息", ShadowToast.getTextOfLatestToast());
        ((EditText) form.findViewById(R.id.phonePEt)).setText("13900000003");
        clickText(host, "确定");
        waitUntil(() -> "申请成功 等待审核".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void enteringSomeonesCodeMakesThemMyInviter() {
        openProfile("10004");
        XPageActivity host = tapMenu(6);
        view(top(host), R.id.inputLL).performClick();
        ((EditText) sheet(R.id.inputInvitationEt).findViewById(R.id.inputInvitationEt)).setText("100003");
        // Once the code "100003" is accepted, the first entry of 10003's friends-list is expected
        // to be 林子, the user who entered it.
        clickText(host, "确定");
        waitUntil(() -> "填写邀请码成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("林子", server.post("/api/friends-list", "{\"uid\":\"10003\"}").getAsJsonObject("data")
                .getAsJsonArray("list").get(0).getAsJsonObject().get("name").getAsString());
    }
}
