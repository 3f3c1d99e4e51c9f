/*
 * Follows logout end to end. It logs in as 10002, switches MainActivity to its fourth tab and
 * opens settings in an XPageActivity built from the started intent. After confirming the logout
 * dialog, it checks the stored login flag, that the host is finishing, and that the login activity
 * was started.
 */
package com.zendano.fours.fragment.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.xuexiang.xpage.base.XPageActivity;
import com.zendano.fours.AppTestBase;
import com.zendano.fours.R;
import com.zendano.fours.activity.LoginActivity;
import com.zendano.fours.activity.MainActivity;
import com.zendano.fours.utils.MMKVUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * Log out from the settings page opened on the Profile tab.
 */
public class SettingsTest extends AppTestBase {

    @Test
    public void confirmedLogoutClearsTheLoginFlagAndOpensTheLoginPage() {
        loginAs("10002");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        BottomNavigationView nav = main.findViewById(R.id.bottom_navigation);
        // Selecting by the fourth menu item's id lets the bottom navigation run its own tab
        // switch.
        nav.setSelectedItemId(nav.getMenu().getItem(3).getItemId());
        // The button may exist before its tab is visible, so the wait also requires it to be
        // shown.
        waitUntil(() -> main.findViewById(R.id.userSettings) != null && main.findViewById(R.id.userSettings).isShown());
        main.findViewById(R.id.userSettings).performClick();
        Intent settings = shadowOf(main).getNextStartedActivity();
        XPageActivity host = Robolectric.buildActivity(XPageActivity.class, settings).setup().get();
        waitUntil(() -> host.getSupportFragmentManager().findFragmentById(android.R.id.content) instanceof SettingsFragment);
        Fragment page = host.getSupportFragmentManager().findFragmentById(android.R.id.content);

        page.getView().findViewById(R.id.menu_logout).performClick();
        AlertDialog confirm = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // With a default of true, a missing flag keeps the wait going; only a stored false ends
        // it.
        waitUntil(() -> !MMKVUtils.getBoolean("is_login_succeed", true));
        assertTrue(host.isFinishing());
        // The login page is started from the settings host, not from the main activity.
        Intent next = shadowOf(host).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
    }
}
