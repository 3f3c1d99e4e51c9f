/*
 * Opens the settings page from the Profile tab and checks each row's page: account binding and
 * password change by SMS code, and the reminder and privacy switches stored in MMKV and shown
 * again on reopening. It also checks friend policy and blacklist, feedback, the web rows, about,
 * and the grid fallback page. openSettings must run first, since it sets the settings view that
 * row taps on. row returns the view of whatever page is on top afterwards, and back pops that page
 * again.
 */
package com.zendano.fours.fragment.profile.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.xuexiang.xui.widget.textview.supertextview.SuperTextView;
import com.zendano.fours.R;
import com.zendano.fours.core.webview.AgentWebActivity;
import com.zendano.fours.fragment.meet.GridItemFragment;
import com.zendano.fours.fragment.profile.ProfilePages;
import com.zendano.fours.fragment.user.UserDataFragment;
import com.zendano.fours.utils.MMKVUtils;

import org.junit.Test;

import java.time.Duration;
import java.util.ArrayList;
import org.robolectric.shadows.ShadowToast;

/**
 * The settings pages opened from the Profile tab.
 */
public class SettingsPagesTest extends ProfilePages {

    /**
     * Root view of the settings page, set by openSettings and used by row and the direct row taps.
     */
    private View settings;

    private void openSettings(String uid) {
        openProfile(uid);
        settings = openFrom(profile.findViewById(R.id.userSettings)).getView();
    }

    /** Taps a settings row and returns the page it opened. */
    private View row(int id) {
        settings.findViewById(id).performClick();
        return top().getView();
    }

    /**
     * Pops the page opened by row, so the next row tap acts on the settings page again.
     */
    private void back() {
        host.onBackPressed();
        top();
    }

    /**
     * Returns the first CompoundButton inside the row, or null if it has none.
     */
    private static CompoundButton switchOf(View row) {
        return find((ViewGroup) row, CompoundButton.class);
    }

    /**
     * Depth-first search in child order returning the first view of the given type, or null; the
     * root itself is not tested.
     */
    private static <T extends View> T find(ViewGroup root, Class<T> type) {
        for (int i = 0; i < root.getChildCount(); i++) {
            View v = root.getChildAt(i);
            T t = type.isInstance(v) ? type.cast(v) : v instanceof ViewGroup ? find((ViewGroup) v, type) : null;
            if (t != null) {
                return t;
            }
        }
        return null;
    }

    @Test
    public void accountShowsMyPhoneAndChangesThePasswordWithACode() {
        String phone = "13715000031";
        openSettings(register(phone));
        View account = row(R.id.account);
        // The bound phone is masked to its first three and last four digits: 13715000031 becomes
        // 137****0031.
        assertEquals("137****0031", ((SuperTextView) account.findViewById(R.id.accountBindphone)).getRightString());
        account.findViewById(R.id.accountBindchat).performClick();
        assertEquals("暂未绑定社交账号", ShadowToast.getTextOfLatestToast());

        account.findViewById(R.id.accountChangepwd).performClick();
        View change = top().getView();
        change.findViewById(R.id.getVerifyCodeBtn).performClick();
        // Waits until the server has issued a code and the send button is disabled before the code
        // is typed in.
        waitUntil(() -> server.smsCode(phone) != null && !change.findViewById(R.id.getVerifyCodeBtn).isEnabled());
        ((EditText) change.findViewById(R.id.verifyCodeEt)).setText(server.smsCode(phone));
        ((EditText) change.findViewById(R.id.passwordEt)).setText("654321");
        change.findViewById(R.id.changePwdBtn).performClick();
        // The change is confirmed by logging in with the new password until the result is "0".
        waitUntil(() -> server.post("/api/password-login", "{\"phone\":\"" + phone + "\",\"password\":\"654321\"}")
                .get("result").getAsString().equals("0"));
    }

    @Test
    public void reminderSwitchesAndRangesAreKept() {
        openSettings("10002");
        View remind = row(R.id.remind);
        switchOf(remind.findViewById(R.id.message_chat)).performClick();
        // The switch writes settings_message_notice as false at once; the default of true means a
        // missing key would fail.
        assertFalse(MMKVUtils.getBoolean("settings_message_notice", true));
        remind.findViewById(R.id.remind_comment).performClick();
        waitUntil(() -> find((ViewGroup) host.getWindow().getDecorView(), ListView.class) != null);
        ListView menu = find((ViewGroup) host.getWindow().getDecorView(), ListView.class);
        // the menu takes taps once it has slid in
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The menu takes taps only after sliding in, so position 2 is tapped with a synthetic DOWN
        // and UP at its centre, x at half its width and y at its top plus half its height.
        View item = menu.getChildAt(2);
        float x = item.getWidth() / 2f, y = item.getTop() + item.getHeight() / 2f;
        menu.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        menu.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Position 2 is stored as the int 2, and after reopening the row shows it as "关闭".
        assertEquals(2, MMKVUtils.getInt("settings_remindcomment_notice", 0));

        back();
        remind = row(R.id.remind);
        assertFalse(switchOf(remind.findViewById(R.id.message_chat)).isChecked());
        assertEquals("关闭", ((SuperTextView) remind.findViewById(R.id.remind_comment)).getRightString());
    }

    @Test
    public void friendPolicyIsShownAndABlockedUserOpensFromMyBlacklist() {
        String me = register("13715000032"), other = register("13715000033");
        // me blacklists other before settings open; the policy page then shows yanzhengRb checked,
        // and the block list has that single row, which opens UserDataFragment with other as
        // SELECTUID.
        server.post("/api/to-blacklist", "{\"uid\":\"" + me + "\",\"otherId\":\"" + other + "\"}");
        openSettings(me);
        View policy = row(R.id.quanxian);
        waitUntil(() -> ((RadioButton) policy.findViewById(R.id.yanzhengRb)).isChecked());

        policy.findViewById(R.id.blockTv).performClick();
        RecyclerView list = top().getView().findViewById(R.id.fansRv);
        waitUntil(() -> list.getChildCount() == 1);
        list.getChildAt(0).performClick();
        assertTrue(top() instanceof UserDataFragment);
        assertEquals(other, top().getArguments().getString("SELECTUID"));
    }

    @Test
    public void privacySwitchesAreKept() {
        openSettings("10002");
        View privacy = row(R.id.yinsi);
        switchOf(privacy.findViewById(R.id.yinsi_online)).performClick();
        // The default of false means only a written true passes.
        assertTrue(MMKVUtils.getBoolean("settings_yinsi_online", false));
        back();
        assertTrue(switchOf(row(R.id.yinsi).findViewById(R.id.yinsi_online)).isChecked());
    }

    @Test
    public void emptyFeedbackIsRefusedAndTextIsSent() {
        openSettings("10002");
        View help = row(R.id.helpcenter);
        EditText text = help.findViewById(R.id.opinionEt);
        // A lone space is refused like empty input with "请输入内容"; after real text is sent, the
        // field is cleared.
        text.setText(" ");
        help.findViewById(R.id.commitBtn).performClick();
        assertEquals("请输入内容", ShadowToast.getTextOfLatestToast());
        text.setText("希望多些活动");
        help.findViewById(R.id.commitBtn).performClick();
        waitUntil(() -> "已反馈".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("", text.getText().toString());
    }

    @Test
    public void otherRowsOpenTheirPagesAndAbout() {
        openSettings("10002");
        settings.findViewById(R.id.clearcache).performClick();
        // Clearing the cache shows a toast equal to the row's own left text.
        assertEquals(((SuperTextView) settings.findViewById(R.id.clearcache)).getLeftString(), ShadowToast.getTextOfLatestToast());
        settings.findViewById(R.id.zizhi).performClick();
        Intent web = shadowOf(host).getNextStartedActivity();
        // Web rows pass a relative path in KEY_URL; the tuijian row appends the user id as uid.
        assertEquals("/web/qualification", web.getStringExtra(AgentWebActivity.KEY_URL));
        settings.findViewById(R.id.tuijian).performClick();
        assertEquals("/web/invite?uid=10002", shadowOf(host).getNextStartedActivity().getStringExtra(AgentWebActivity.KEY_URL));
        View about = row(R.id.about);
        assertTrue(((TextView) about.findViewById(R.id.tv_protocol_text)).getText().toString().startsWith(host.getString(R.string.app_name)));
    }

    /** The Profile grid opens this page, titled with the item's name, for any item past its eight own pages. */
    @Test
    public void gridFallbackPageIsTitledWithTheItem() {
        openSettings("10002");
        Bundle args = new Bundle();
        args.putCharSequence("title_name", "更多功能");
        // GridItemFragment is opened directly with title_name, and exactly one view on it must
        // show that text.
        host.openPage(GridItemFragment.class, args);
        ArrayList<View> found = new ArrayList<>();
        top().getView().findViewsWithText(found, "更多功能", View.FIND_VIEWS_WITH_TEXT);
        assertEquals(1, found.size());
    }
}
