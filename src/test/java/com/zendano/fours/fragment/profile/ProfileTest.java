/*
 * Checks the Profile tab of MainActivity against seeded users. It covers the summary after
 * makeMember and the cover tap, which shows a VIP sheet for a non-member and starts the image
 * selector for a member. It also covers copying the user ID. Server-side results are read back
 * through the user-info API, and the cover test writes the earlier cover back when it ends.
 */
package com.zendano.fours.fragment.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.donkingliang.imageselector.ImageSelectorActivity;
import com.donkingliang.imageselector.utils.ImageSelector;
import com.zendano.fours.AppTestBase;
import com.zendano.fours.R;
import com.zendano.fours.activity.MainActivity;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;

import org.junit.Test;
import org.robolectric.Robolectric;

/**
 * The Profile tab's summary, cover and ID.
 */
public class ProfileTest extends AppTestBase {

    private MainActivity main;

    /**
     * Takes the ProfileFragment from the activity's fragments without selecting its tab, then
     * waits until the ID text is filled.
     */
    private View openProfile(String uid) {
        loginAs(uid);
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Fragment profile = main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof ProfileFragment).findFirst().get();
        View v = profile.getView();
        waitUntil(() -> ((TextView) v.findViewById(R.id.userID)).length() > 0);
        return v;
    }

    private String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    @Test
    public void summaryShowsMyProfile() {
        // The user is made a member before the tab opens, so the loaded summary already carries
        // the expiry.
        makeMember("10001", "1", "2030-01-01 00:00:00");
        View v = openProfile("10001");
        assertEquals("小雨", text(v, R.id.nicknameTv));
        assertEquals("500", text(v, R.id.goldNum));
        // The expiry string given to makeMember, followed by the suffix the tab appends.
        assertEquals("2030-01-01 00:00:00到期", text(v, R.id.vipTimeTv));
    }

    @Test
    public void nonVipCoverTapOpensTheVipSheet() {
        // 10002 is not made a member here, so the cover tap brings up the buy-VIP sheet instead of
        // a picker.
        View v = openProfile("10002");
        v.findViewById(R.id.updatecoverll).performClick();
        // The sheet sits in the activity's window, not in the fragment, so it is searched from the
        // decor view.
        waitUntil(() -> main.getWindow().getDecorView().findViewById(R.id.buyVIPbtn) != null);
    }

    @Test
    public void vipChangesTheCoverWithAPickedImage() throws Exception {
        makeMember("10001", "1", "2030-01-01 00:00:00");
        View v = openProfile("10001");
        v.findViewById(R.id.updatecoverll).performClick();
        Intent pick = shadowOf(main).getNextStartedActivity();
        // A member's cover tap starts the image selector, whose result the test then hands back
        // itself.
        assertEquals(ImageSelectorActivity.class.getName(), pick.getComponent().getClassName());
        File image = new File(main.getCacheDir(), "cover.png");
        Files.write(image.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        ArrayList<String> paths = new ArrayList<>();
        paths.add(image.getPath());
        shadowOf(main).receiveResult(pick, Activity.RESULT_OK, new Intent().putStringArrayListExtra(ImageSelector.SELECT_RESULT, paths));
        String before = cover("10001");
        waitUntil(() -> !cover("10001").equals(before));
        assertTrue(cover("10001").endsWith(".png"));
        // Writes the earlier cover back, so user 10001 leaves this test with the cover it had.
        server.post("/api/edit-info", "{\"uid\":\"10001\",\"background\":\"" + before + "\"}");
    }

    private static String cover(String uid) {
        // uid is both caller and subject, so this reads the user's own background.
        return server.post("/api/user-info", "{\"uid\":\"" + uid + "\",\"otherId\":\"" + uid + "\"}")
                .getAsJsonObject("data").get("background").getAsString();
    }

    @Test
    public void copyIdPutsItOnTheClipboard() {
        View v = openProfile("10001");
        v.findViewById(R.id.userIDLayout).performClick();
        ClipboardManager cm = (ClipboardManager) main.getSystemService(Context.CLIPBOARD_SERVICE);
        // The clip's first item must hold exactly the ID shown in the tab.
        assertEquals(text(v, R.id.userID), cm.getPrimaryClip().getItemAt(0).getText().toString());
    }
}
