package com.zendano.fours;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.WindowManagerGlobal;

import com.google.gson.JsonObject;
import com.xuexiang.xhttp2.XHttpSDK;
import com.xuexiang.xhttp2.request.PostRequest;
import com.zendano.fours.utils.MMKVUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.lang.reflect.Field;
import java.util.Map;
import java.util.function.BooleanSupplier;

import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;

import server.FoursServer;

/**
 * Runs the app in Robolectric against the backend stand-in started in this JVM.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public abstract class AppTestBase {

    protected static FoursServer server;
    private static Class<?> serverFor;

    @Before
    public void pointAppAtServer() {
        // each test class starts from the seed: state left by other classes can't change what it sees
        if (server == null || serverFor != getClass()) {
            if (server != null) {
                server.stop();
            }
            server = FoursServer.start(0);
            serverFor = getClass();
        }
        XHttpSDK.setBaseUrl(server.baseUrl());
    }

    /**
     * Closes the windows a test leaves open, so that a reply arriving late lays none of them out
     * while the next test is being set up, before its application exists.
     */
    @After
    public void closeWindows() {
        WindowManagerGlobal windows = WindowManagerGlobal.getInstance();
        for (String name : windows.getViewRootNames()) {
            View root = windows.getRootView(name);
            if (root != null) {
                windows.removeView(root, true);
            }
        }
    }

    /** Stores the login of a seed user as the login pages do, so the app starts on the main screen. */
    protected static void loginAs(String uid) {
        MMKVUtils.put("uid_token", uid);
        MMKVUtils.put("is_login_succeed", true);
        MMKVUtils.put("ty_token", uid);
        MMKVUtils.put("isbug_tips", false);
    }

    /** Registers a phone by SMS code on the server, as the SMS login page does (or logs it in again); the user's id. */
    protected static String register(String phone) {
        server.post("/api/get-code", "{\"phone\":\"" + phone + "\"}");
        return server.post("/api/code-login", "{\"phone\":\"" + phone + "\",\"code\":\"" + server.smsCode(phone) + "\"}")
                .getAsJsonObject("data").get("uid").getAsString();
    }

    /**
     * Makes a user a member in this test's in-process server only (no path, setting or seed of the
     * server makes members: payments stay unpaid), by changing its in-memory user row.
     */
    @SuppressWarnings("unchecked")
    protected static void makeMember(String uid, String vipType, String vipTime) {
        try {
            Field api = FoursServer.class.getDeclaredField("api");
            api.setAccessible(true);
            synchronized (server) {
                Object a = api.get(server);
                Field users = a.getClass().getDeclaredField("users");
                users.setAccessible(true);
                JsonObject user = ((Map<String, JsonObject>) users.get(a)).get(uid);
                user.addProperty("vipType", vipType);
                user.addProperty("vipTime", vipTime);
            }
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Runs the main looper until the condition holds (network callbacks arrive on it). */
    protected static void waitUntil(BooleanSupplier condition) {
        long end = System.nanoTime() + 15_000_000_000L;
        while (!condition.getAsBoolean()) {
            if (System.nanoTime() > end) {
                fail("condition not met in time");
            }
            // the looper's clock moves with real time, so delayed posts (postDelayed) run too
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        // the server changes its state before the app has its answer: let the answers on their way arrive
        Dispatcher calls = httpClient().dispatcher();
        while (calls.runningCallsCount() + calls.queuedCallsCount() > 0 && System.nanoTime() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static OkHttpClient httpClient() {
        try {
            Field client = PostRequest.class.getDeclaredField("CLIENT");
            client.setAccessible(true);
            return (OkHttpClient) client.get(null);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}
