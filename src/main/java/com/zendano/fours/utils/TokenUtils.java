/*
 * Records a login in MMKVUtils under two keys, and after logout opens the login page again.
 */
package com.zendano.fours.utils;

import com.zendano.fours.activity.LoginActivity;
import com.xuexiang.xutil.app.ActivityUtils;

/**
 * 登录状态：登录成功时记下用户和资料是否完整，退出登录后回到登录页
 */
public final class TokenUtils {

    /**
     * The test base writes these two key strings directly, so renaming them here breaks its
     * loginAs.
     */
    private static final String KEY_TOKEN = "uid_token";
    private static final String KEY_LOGIN = "is_login_succeed";

    private TokenUtils() {
    }

    /**
     * @param uid         登录的用户
     * @param isCompleted 资料是否已完善（完善后直接进入主页）
     */
    public static void setToken(String uid, boolean isCompleted) {
        MMKVUtils.put(KEY_TOKEN, uid);
        // The second key stores isCompleted, whether the profile is complete, not only that the
        // login succeeded.
        MMKVUtils.put(KEY_LOGIN, isCompleted);
    }

    /**
     * 退出登录成功（调用方已清除登录标志）：回到登录页
     */
    public static void handleLogoutSuccess() {
        // The caller has already cleared the login flag; this call only starts the login page.
        ActivityUtils.startActivity(LoginActivity.class);
    }
}
