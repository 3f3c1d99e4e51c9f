// Stand-in for Rong IMKit's entry point (io.rong.imkit.RongIM): connects and logs out through the stand-in client
// (io.rong.imlib.RongIMClient), as the IM service can't be reached here.
package io.rong.imkit;

import io.rong.imlib.RongIMClient;

public class RongIM {

    private static final RongIM INSTANCE = new RongIM();

    private RongIM() {
    }

    public static RongIM getInstance() {
        return INSTANCE;
    }

    public static void connect(String token, RongIMClient.ConnectCallback callback) {
        connect(token, 0, callback);
    }

    public static void connect(String token, int timeLimit, RongIMClient.ConnectCallback callback) {
        RongIMClient.getInstance().connect(token, timeLimit, callback);
    }

    public void logout() {
        RongIMClient.getInstance().logout();
    }
}
