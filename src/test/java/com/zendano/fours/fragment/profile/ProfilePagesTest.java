package com.zendano.fours.fragment.profile;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.kongzue.dialogx.dialogs.BottomDialog;
import com.kongzue.dialogx.dialogs.MessageDialog;
import com.kongzue.dialogx.interfaces.BaseDialog;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.xuexiang.xpage.base.XPageActivity;
import com.zendano.fours.AppTestBase;
import com.zendano.fours.R;
import com.zendano.fours.activity.MainActivity;

import org.robolectric.Robolectric;

/**
 * Opens the profile tab of a seed user and the pages, sheets and dialogs it leads to, as the app does
 * (ProfilePages beside it does the same for other pages; these helpers also reach DialogX sheets and lists).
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

    /** Taps the n-th cell of the profile tab's function grid (0 tasks, 2 rankings, 4 medals, 5 gifts, 6 invitations). */
    protected XPageActivity tapMenu(int n) {
        androidx.recyclerview.widget.RecyclerView grid = profile.getView().findViewById(R.id.menuGrid);
        waitUntil(() -> laidOut(grid).getChildCount() > n);
        grid.getChildAt(n).findViewById(R.id.menull).performClick();
        return host(main);
    }

    /** The first child page of this type a page holds (the tabs of a pager), once it has its view. */
    protected static <T extends Fragment> T child(Fragment parent, Class<T> type) {
        Object[] found = new Object[1];
        waitUntil(() -> {
            for (Fragment f : parent.getChildFragmentManager().getFragments()) {
                if (type.isInstance(f) && f.getView() != null) {
                    found[0] = f;
                    return true;
                }
            }
            return false;
        });
        return type.cast(found[0]);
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

    /** The custom view of the DialogX sheet or message dialog shown last, once it holds the given view id. */
    protected static View sheet(int id) {
        View[] found = new View[1];
        waitUntil(() -> {
            java.util.List<BaseDialog> running = BaseDialog.getRunningDialogList();
            BaseDialog last = running == null || running.isEmpty() ? null : running.get(running.size() - 1);
            found[0] = last instanceof BottomDialog ? ((BottomDialog) last).getCustomView()
                    : last instanceof MessageDialog ? ((MessageDialog) last).getCustomView() : null;
            return found[0] != null && found[0].findViewById(id) != null;
        });
        return found[0];
    }

    /** Taps the view showing exactly this text (a title bar action, a tab, a dialog button) in an activity. */
    protected static void clickText(android.app.Activity activity, String text) {
        View v = withText(activity.getWindow().getDecorView(), text);
        org.junit.Assert.assertNotNull("no view shows " + text, v);
        v.performClick();
    }

    protected static View withText(View root, String text) {
        if (root instanceof android.widget.TextView && text.equals(((android.widget.TextView) root).getText().toString())) {
            return root;
        }
        if (root instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) root;
            for (int i = 0; i < g.getChildCount(); i++) {
                View v = withText(g.getChildAt(i), text);
                if (v != null) {
                    return v;
                }
            }
        }
        return null;
    }

    /** Taps the n-th action at the right end of the page's title bar. */
    protected static void titleAction(Fragment page, int n) {
        com.xuexiang.xui.widget.actionbar.TitleBar bar = find(page.getView(), com.xuexiang.xui.widget.actionbar.TitleBar.class);
        ((android.view.ViewGroup) bar.getChildAt(2)).getChildAt(n).performClick();
    }

    protected static <T extends View> T find(View root, Class<T> type) {
        if (type.isInstance(root)) {
            return type.cast(root);
        }
        if (root instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) root).getChildCount(); i++) {
                T v = find(((android.view.ViewGroup) root).getChildAt(i), type);
                if (v != null) {
                    return v;
                }
            }
        }
        return null;
    }

    /** The rows of a list once it shows at least n of them. */
    protected static androidx.recyclerview.widget.RecyclerView rows(Fragment page, int listId, int n) {
        androidx.recyclerview.widget.RecyclerView list = (androidx.recyclerview.widget.RecyclerView) view(page, listId);
        waitUntil(() -> laidOut(list).getChildCount() >= n);
        return list;
    }

    /** The text of a view in the i-th row shown by a list. */
    protected static String rowText(androidx.recyclerview.widget.RecyclerView list, int i, int id) {
        return ((android.widget.TextView) list.getChildAt(i).findViewById(id)).getText().toString();
    }

    /** The row of a list whose view id shows this text (null when no row shown does). */
    protected static View rowWith(androidx.recyclerview.widget.RecyclerView list, int id, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            View v = list.getChildAt(i).findViewById(id);
            if (v instanceof android.widget.TextView && text.equals(((android.widget.TextView) v).getText().toString())) {
                return list.getChildAt(i);
            }
        }
        return null;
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
