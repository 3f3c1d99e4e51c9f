/*
 * Runs the login flows from LoginActivity against the test server. start sets privacy consent,
 * launches the activity and returns the first page it hosts; after each navigation the new page is
 * found again through top(). Input goes in through type(), and outcomes are read from MMKV keys
 * (uid_token, is_login_succeed, user_phonenum) and from the next started activity. SMS codes are
 * read straight from the server so the code flows can finish.
 */
package com.zendano.fours.fragment.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.text.method.PasswordTransformationMethod;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.zendano.fours.AppTestBase;
import com.zendano.fours.R;
import com.zendano.fours.activity.FirstSetActivity;
import com.zendano.fours.activity.LoginActivity;
import com.zendano.fours.activity.MainActivity;
import com.zendano.fours.utils.MMKVUtils;
import com.zendano.fours.utils.SettingUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/**
 * Agreement, password login, SMS code and SMS login, password reset, from the launcher.
 */
public class LoginTest extends AppTestBase {

    /**
     * JUnit makes a new instance per test, so this is null until start runs.
     */
    private LoginActivity activity;

    private Fragment start(boolean agreed) {
        // Set before launch so the login page reads the wanted consent value when it is created.
        SettingUtils.setIsAgreePrivacy(agreed);
        activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // The page is attached after setup returns, hence the wait.
        waitUntil(() -> top() != null);
        return top();
    }

    /**
     * The fragment in the content container is whichever page is on top, so the result changes as
     * the flow navigates.
     */
    private Fragment top() {
        return activity.getSupportFragmentManager().findFragmentById(android.R.id.content);
    }

    private void type(Fragment page, int id, String text) {
        ((EditText) page.getView().findViewById(id)).setText(text);
    }

    private String nextActivity() {
        // getNextStartedActivity consumes the record, so each start can be read only once; null
        // means nothing was started.
        Intent next = shadowOf(activity).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    @Test
    public void loginIsEnabledOnlyWhileTheAgreementIsTicked() {
        Fragment page = start(false);
        // With consent off the login button starts disabled and a consent dialog is shown.
        assertFalse(page.getView().findViewById(R.id.btn_login).isEnabled());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs posted main-thread work so the dialog's choice reaches the page before the check.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(page.getView().findViewById(R.id.btn_login).isEnabled());
        ((CheckBox) page.getView().findViewById(R.id.cb_protocol)).setChecked(false);
        // Unticking the box disables login again and ticking enables it, while the stored consent
        // stays true.
        assertFalse(page.getView().findViewById(R.id.btn_login).isEnabled());
        ((CheckBox) page.getView().findViewById(R.id.cb_protocol)).setChecked(true);
        assertTrue(page.getView().findViewById(R.id.btn_login).isEnabled());
        assertTrue(SettingUtils.isAgreePrivacy());
    }

    @Test
    public void passwordLoginOfACompleteProfileOpensTheMainScreen() {
        Fragment page = start(true);
        type(page, R.id.et_phone_number, "13800000001");
        type(page, R.id.et_password, "12345");
        assertTrue(((EditText) page.getView().findViewById(R.id.et_password)).getTransformationMethod() instanceof PasswordTransformationMethod);
        page.getView().findViewById(R.id.btn_login).performClick();
        // A wrong password starts no activity.
        assertEquals(null, nextActivity());

        type(page, R.id.et_password, "123456");
        page.getView().findViewById(R.id.btn_login).performClick();
        // Success is marked by is_login_succeed in MMKV, written when the answer returns.
        waitUntil(() -> MMKVUtils.getBoolean("is_login_succeed", false));
        assertEquals("10001", MMKVUtils.getString("uid_token", ""));
        assertEquals(MainActivity.class.getName(), nextActivity());
    }

    @Test
    public void smsLoginOfANewPhoneOpensTheFirstSetup() {
        start(true).getView().findViewById(R.id.tvSmslogin).performClick();
        waitUntil(() -> top() instanceof LoginSMSFragment);
        Fragment page = top();
        String phone = "13912345678";
        // Seven digits are too short: the phone field shows an error and no code is requested.
        type(page, R.id.et_phone_number, "1391234");
        page.getView().findViewById(R.id.btn_get_verify_code).performClick();
        assertEquals("请输入正确的手机号码", String.valueOf(((EditText) page.getView().findViewById(R.id.et_phone_number)).getError()));
        type(page, R.id.et_phone_number, phone);
        page.getView().findViewById(R.id.btn_get_verify_code).performClick();
        // Done once the server holds a code for the phone and the button is disabled for the
        // resend countdown.
        waitUntil(() -> server.smsCode(phone) != null && !page.getView().findViewById(R.id.btn_get_verify_code).isEnabled());

        type(page, R.id.et_verify_code, server.smsCode(phone));
        page.getView().findViewById(R.id.btn_login).performClick();
        waitUntil(() -> !MMKVUtils.getString("uid_token", "").isEmpty());
        // is_login_succeed stays false for a new phone with an incomplete profile, so the flow
        // goes to first setup instead of the main screen.
        assertFalse(MMKVUtils.getBoolean("is_login_succeed", true));
        assertEquals(phone, MMKVUtils.getString("user_phonenum", ""));
        assertEquals(FirstSetActivity.class.getName(), nextActivity());
    }

    @Test
    public void resetPasswordGoesBackToLoginWhereTheNewPasswordWorks() {
        start(true).getView().findViewById(R.id.forgotPwd).performClick();
        waitUntil(() -> top() instanceof LoginForgotPwdFragment);
        Fragment forgot = top();
        String phone = "13800000003";
        type(forgot, R.id.phoneNumbeEt, phone);
        forgot.getView().findViewById(R.id.getVerifyCodeBtn).performClick();
        waitUntil(() -> server.smsCode(phone) != null && !forgot.getView().findViewById(R.id.getVerifyCodeBtn).isEnabled());
        type(forgot, R.id.verifyCodeEt, server.smsCode(phone));
        type(forgot, R.id.passwordEt, "654321");
        forgot.getView().findViewById(R.id.changePwdBtn).performClick();
        // Changing the password returns to the password login page.
        waitUntil(() -> top() instanceof LoginPwdFragment);

        Fragment page = top();
        type(page, R.id.et_phone_number, phone);
        type(page, R.id.et_password, "654321");
        page.getView().findViewById(R.id.btn_login).performClick();
        waitUntil(() -> MMKVUtils.getBoolean("is_login_succeed", false));
        assertEquals("10003", MMKVUtils.getString("uid_token", ""));
        // Sets this phone's password back to 123456 through the server's own code and
        // change-password calls, so later tests sharing the server find that password again.
        server.post("/api/get-code", "{\"phone\":\"" + phone + "\"}");
        server.post("/api/change-password", "{\"phone\":\"" + phone + "\",\"code\":\"" + server.smsCode(phone) + "\",\"password\":\"123456\"}");
    }
}
