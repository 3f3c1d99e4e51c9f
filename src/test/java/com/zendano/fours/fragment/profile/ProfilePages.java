/*
 * Base for the profile page tests. openProfile logs in, starts the main activity and waits for the
 * Profile tab to show the user ID. openFrom then taps a view, reads the activity it started and
 * hosts that intent in an XPageActivity kept in host; top returns that host's current page. Later
 * openFrom calls read intents from that host rather than from main, so pages can be chained. field
 * and user read a user's saved values back from the server.
 */
package com.zendano.fours.fragment.profile;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.gson.JsonObject;
import com.xuexiang.xpage.base.XPageActivity;
import com.zendano.fours.AppTestBase;
import com.zendano.fours.R;
import com.zendano.fours.activity.MainActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * Opens the Profile tab as the app does and the pages it leads to.
 */
public abstract class ProfilePages extends AppTestBase {

    protected MainActivity main;
    protected View profile;
    /**
     * Null until the first openFrom; after that it is the newest page host.
     */
    protected XPageActivity host;

    protected View openProfile(String uid) {
        loginAs(uid);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        profile = main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof ProfileFragment).findFirst().get().getView();
        waitUntil(() -> ((TextView) profile.findViewById(R.id.userID)).length() > 0);
        return profile;
    }

    /** Taps a view of an open page (or of the Profile tab) and hosts the page it starts. */
    protected Fragment openFrom(View tapped) {
        tapped.performClick();
        // Before any page is open, the tap's intent comes from the main activity; after that, from
        // the current host.
        Intent next = shadowOf(host != null ? host : main).getNextStartedActivity();
        host = Robolectric.buildActivity(XPageActivity.class, next).setup().get();
        return top();
    }

    protected Fragment top() {
        // Idling first lets pending fragment transactions commit, so the page in the content
        // container is the one just started.
        shadowOf(Looper.getMainLooper()).idle();
        return host.getSupportFragmentManager().findFragmentById(android.R.id.content);
    }

    /** Taps the first view under root whose text is the given text. */
    protected static boolean clickText(View root, String text) {
        // The search is depth-first; if performClick returns false on a match, it carries on to
        // later views.
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return root.performClick();
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                if (clickText(((ViewGroup) root).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    protected static JsonObject user(String uid) {
        // uid goes in as both the caller and the user asked about, so the server returns the
        // user's own profile.
        return server.post("/api/user-info", "{\"uid\":\"" + uid + "\",\"otherId\":\"" + uid + "\"}").getAsJsonObject("data");
    }

    protected static String field(String uid, String key) {
        // A key missing from the data object makes get return null, and this line then throws.
        return user(uid).get(key).getAsString();
    }
}
