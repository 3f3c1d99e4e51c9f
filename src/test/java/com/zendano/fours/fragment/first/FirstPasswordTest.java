/*
 * Covers FirstSetActivity for a user registered on the test server. start registers a phone,
 * stores the MMKV login state an SMS login of a new phone leaves, and opens the first page. Tests
 * fill in avatar, gender, birthday, nickname and password, then check toasts, field errors, the
 * started activity and, through profile(), what the server stored.
 */
package com.zendano.fours.fragment.first;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.donkingliang.imageselector.ImageSelectorActivity;
import com.donkingliang.imageselector.utils.ImageSelector;
import com.google.gson.JsonObject;
import com.zendano.fours.AppTestBase;
import com.zendano.fours.R;
import com.zendano.fours.activity.FirstSetActivity;
import com.zendano.fours.activity.MainActivity;
import com.zendano.fours.utils.MMKVUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Calendar;

/**
 * The first profile of a new user (FirstSetActivity after an SMS login of a new phone).
 */
public class FirstPasswordTest extends AppTestBase {

    /**
     * Both are set by start; uid is also what profile() asks the server about.
     */
    private FirstSetActivity activity;
    private String uid;

    /** A new phone logs in by SMS code as LoginSMSFragment does, then the first setup opens. */
    private Fragment start(String phone) {
        // register comes from AppTestBase and returns the new user's id.
        uid = register(phone);
        MMKVUtils.put("uid_token", uid);
        // false marks an incomplete profile, the state in which the first setup runs.
        MMKVUtils.put("is_login_succeed", false);
        activity = Robolectric.buildActivity(FirstSetActivity.class).setup().get();
        waitUntil(() -> activity.getSupportFragmentManager().findFragmentById(android.R.id.content) != null);
        return activity.getSupportFragmentManager().findFragmentById(android.R.id.content);
    }

    private static void pickBirthday(Fragment page, int yearsAgo) {
        page.getView().findViewById(R.id.selectBirthdayTv).performClick();
        // The birthday field opens a DatePickerDialog, taken here as the latest dialog.
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        Calendar day = Calendar.getInstance();
        // Picks 1 January yearsAgo years before the current year; that day has always passed, so
        // the age comes out as exactly yearsAgo, for example 20 in the submit test.
        picker.updateDate(day.get(Calendar.YEAR) - yearsAgo, 0, 1);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs the confirm callback so the field shows the date before the caller checks it.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private JsonObject profile() {
        // Asks for the user's own profile (uid and otherId both this user) and returns its data
        // object.
        return server.post("/api/user-info", "{\"uid\":\"" + uid + "\",\"otherId\":\"" + uid + "\"}").getAsJsonObject("data");
    }

    @Test
    public void pickedAvatarIsUploadedAndShown() throws Exception {
        Fragment page = start("13912340001");
        ImageView avatar = page.getView().findViewById(R.id.upAvatarIv);
        avatar.performClick();
        // The avatar click starts the image picker for a result; the recorded request is kept so
        // the test can answer it.
        Intent picker = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(ImageSelectorActivity.class.getName(), picker.getComponent().getClassName());

        File image = new File(activity.getCacheDir(), "me.png");
        try (FileOutputStream out = new FileOutputStream(image)) {
            Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ArrayList<String> paths = new ArrayList<>();
        paths.add(image.getAbsolutePath());
        // Cleared so the wait below only succeeds once an image is set again after the picked file
        // is handled.
        avatar.setImageDrawable(null);
        // Delivers the picked path under SELECT_RESULT as if the picker had returned it.
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK,
                new Intent().putStringArrayListExtra(ImageSelector.SELECT_RESULT, paths));
        waitUntil(() -> avatar.getDrawable() != null);
        // The toast confirms the upload finished.
        assertEquals("上传成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void genderAndBirthdayShowAndAnAgeUnder18IsRefused() {
        Fragment page = start("13912340002");
        // Tapping man then woman leaves woman chosen, which the submit test sees stored as gander
        // "1".
        page.getView().findViewById(R.id.genderManRtb).performClick();
        page.getView().findViewById(R.id.genderWomanRtb).performClick();
        pickBirthday(page, 10);
        assertTrue(((TextView) page.getView().findViewById(R.id.selectBirthdayTv)).getText().toString().endsWith(" 10周岁"));
        ((EditText) page.getView().findViewById(R.id.nicknameEt)).setText("小新");
        ((EditText) page.getView().findViewById(R.id.passwordEt)).setText("123456");
        page.getView().findViewById(R.id.nextStepBtn).performClick();
        // An age of 10 is refused at submit with a toast and no next screen.
        assertEquals("未满18岁不能使用", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void submittedFirstProfileOpensTheMainScreen() {
        Fragment page = start("13912340003");
        page.getView().findViewById(R.id.genderManRtb).performClick();
        page.getView().findViewById(R.id.genderWomanRtb).performClick();
        pickBirthday(page, 20);
        ((EditText) page.getView().findViewById(R.id.nicknameEt)).setText("小新");
        EditText password = page.getView().findViewById(R.id.passwordEt);
        password.setText("12");
        page.getView().findViewById(R.id.nextStepBtn).performClick();
        // A two-character password fails the 6 to 18 length check on the field, and nothing is
        // sent.
        assertEquals("密码长度为6-18位", String.valueOf(password.getError()));
        password.setText("123456");
        page.getView().findViewById(R.id.nextStepBtn).performClick();
        waitUntil(() -> MMKVUtils.getBoolean("is_login_succeed", false));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // A second read returning null shows the main screen was started only once.
        assertNull(shadowOf(activity).getNextStartedActivity());
        JsonObject me = profile();
        assertEquals("小新", me.get("name").getAsString());
        assertEquals("1", me.get("gander").getAsString());
        assertEquals("20", me.get("age").getAsString());
        // step "1" is what the server holds after the first setup is submitted.
        assertEquals("1", me.get("step").getAsString());
    }
}
