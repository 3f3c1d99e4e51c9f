package com.zendano.fours.fragment.moment;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.location.AMapLocation;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.xuexiang.xpage.base.XPageActivity;
import com.zendano.fours.AppTestBase;
import com.zendano.fours.R;
import com.zendano.fours.activity.MainActivity;

import org.robolectric.Robolectric;

import org.robolectric.android.controller.ActivityController;

/** Opens the Moment tab of the main screen as a logged-in seed user, and the pages it leads to. */
public abstract class MomentTestBase extends AppTestBase {

    protected ActivityController<MainActivity> mainController;
    protected MainActivity main;
    protected MomentFragment moment;

    protected MomentFragment openMomentTab(String uid) {
        loginAs(uid);
        mainController = Robolectric.buildActivity(MainActivity.class).setup();
        main = mainController.get();
        ((androidx.viewpager.widget.ViewPager) main.findViewById(R.id.view_pager)).setCurrentItem(1, false);
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof MomentFragment) {
                moment = (MomentFragment) f;
            }
        }
        return moment;
    }

    @SuppressWarnings("unchecked")
    protected <T extends Fragment> T tab(Class<T> cls) {
        for (Fragment f : moment.getChildFragmentManager().getFragments()) {
            if (cls.isInstance(f)) {
                return (T) f;
            }
        }
        throw new AssertionError("no tab " + cls);
    }

    protected ActivityController<XPageActivity> hostController;

    /** The page that the last tap on the main screen opened in a new host activity, which comes to the front. */
    protected Fragment startedPage() {
        Intent next = shadowOf(main).getNextStartedActivity();
        mainController.pause();
        hostController = Robolectric.buildActivity(XPageActivity.class, next).setup();
        mainController.stop();
        XPageActivity host = hostController.get();
        waitUntil(() -> top(host) != null);
        return top(host);
    }

    protected static Fragment top(FragmentActivity host) {
        return host.getSupportFragmentManager().findFragmentById(android.R.id.content);
    }

    /** What the location service reports for a fix at these coordinates. */
    protected static AMapLocation fix(double latitude, double longitude, String province) {
        AMapLocation l = new AMapLocation("gps");
        l.setErrorCode(0);
        l.setLatitude(latitude);
        l.setLongitude(longitude);
        l.setProvince(province);
        l.setCity(province);
        return l;
    }

    /** Waits for at least n rows in the list and returns it, laid out on a phone-sized screen. */
    protected static RecyclerView rows(View page, int listId, int n) {
        RecyclerView rv = page.findViewById(listId);
        waitUntil(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() >= n);
        rv.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 720, 20000);
        return rv;
    }

    /** The row showing this moment's text. */
    protected static View row(RecyclerView rv, String content) {
        for (int i = 0; i < rv.getChildCount(); i++) {
            View v = rv.getChildAt(i);
            if (v.findViewById(R.id.tv_momentword) != null && content.equals(text(v, R.id.tv_momentword))) {
                return v;
            }
        }
        throw new AssertionError("no row " + content);
    }

    /** A finger drag on the view from one height to another: down pulls to refresh, up loads more. */
    protected static void drag(View view, float fromY, float toY) {
        long t = android.os.SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, fromY, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 100, (fromY + toY) / 2, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_MOVE, 100, toY, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 150, MotionEvent.ACTION_UP, 100, toY, 0));
    }

    protected static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    protected static JsonObject api(String path, Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            o.addProperty((String) kv[i], String.valueOf(kv[i + 1]));
        }
        JsonObject env = server.post(path, o.toString());
        return env.get("data") != null && env.get("data").isJsonObject() ? env.getAsJsonObject("data") : env;
    }

    protected static JsonArray list(String path, Object... kv) {
        Object[] all = java.util.Arrays.copyOf(kv, kv.length + 4);
        all[kv.length] = "pageNo";
        all[kv.length + 1] = "1";
        all[kv.length + 2] = "pageSize";
        all[kv.length + 3] = "100";
        return api(path, all).getAsJsonArray("list");
    }

    /** The id of a moment by its content as the cards show it (the server keeps line breaks as \\n). */
    protected static String momentId(String content) {
        for (com.google.gson.JsonElement e : list("circle-list-recommend", "uid", "10001")) {
            if (e.getAsJsonObject().get("content").getAsString().replace("\\n", "\n").equals(content)) {
                return e.getAsJsonObject().get("id").getAsString();
            }
        }
        throw new AssertionError("no moment " + content);
    }
}
