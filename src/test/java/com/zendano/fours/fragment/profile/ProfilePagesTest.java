package com.zendano.fours.fragment.profile;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.kongzue.dialogx.dialogs.BottomDialog;
import com.kongzue.dialogx.interfaces.BaseDialog;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.xuexiang.xpage.base.XPageActivity;
import com.zendano.fours.AppTestBase;
import com.zendano.fours.R;
import com.zendano.fours.activity.MainActivity;

import org.robolectric.Robolectric;

/**
 * Opens the profile tab of seed user 10001 and the pages it leads to, as the app does.
 */
public abstract class ProfilePagesTest extends AppTestBase {

    protected MainActivity main;
    protected ProfileFragment profile;

    /** Logs in as uid, starts the main screen on the profile tab and waits for the summary. */
    protected ProfileFragment openProfile(String uid) {
        loginAs(uid);
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        BottomNavigationView nav = main.findViewById(R.id.bottom_navigation);
        nav.setSelectedItemId(nav.getMenu().getItem(3).getItemId());
        shadowOf(android.os.Looper.getMainLooper()).idle();
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof ProfileFragment) {
                profile = (ProfileFragment) f;
            }
        }
        waitUntil(() -> !((android.widget.TextView) profile.getView().findViewById(R.id.userID)).getText().toString().isEmpty());
        return profile;
    }

    /** Taps a view of the profile tab and brings up the page host it starts. */
    protected XPageActivity tap(int id) {
        profile.getView().findViewById(id).performClick();
        return host(main);
    }

    /** The page host activity the given activity started last. */
    protected static XPageActivity host(android.app.Activity from) {
        Intent next = shadowOf(from).getNextStartedActivity();
        return Robolectric.buildActivity(XPageActivity.class, next).setup().get();
    }

    /** The page on top of a host. */
    protected static Fragment top(XPageActivity host) {
        shadowOf(android.os.Looper.getMainLooper()).idle();
        return host.getSupportFragmentManager().findFragmentById(android.R.id.content);
    }

    /** The custom view of the DialogX bottom sheet shown last, once it holds the given view id. */
    protected static View sheet(int id) {
        View[] found = new View[1];
        waitUntil(() -> {
            java.util.List<BaseDialog> running = BaseDialog.getRunningDialogList();
            BaseDialog last = running == null || running.isEmpty() ? null : running.get(running.size() - 1);
            found[0] = last instanceof BottomDialog ? ((BottomDialog) last).getCustomView() : null;
            return found[0] != null && found[0].findViewById(id) != null;
        });
        return found[0];
    }

    /** The gold balance the server holds for a user. */
    protected static String gold(String uid) {
        return server.post("/api/user-info", "{\"uid\":\"" + uid + "\",\"otherId\":\"" + uid + "\"}")
                .getAsJsonObject("data").get("gold").getAsString();
    }

    /** Lays a list out at the test screen's size, so its rows exist as views. */
    protected static <T extends View> T laidOut(T v) {
        v.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.AT_MOST));
        v.layout(0, 0, 720, v.getMeasuredHeight());
        return v;
    }

    protected static View view(Fragment page, int id) {
        return page.getView().findViewById(id);
    }

    protected static String text(Fragment page, int id) {
        return ((android.widget.TextView) view(page, id)).getText().toString();
    }
}
