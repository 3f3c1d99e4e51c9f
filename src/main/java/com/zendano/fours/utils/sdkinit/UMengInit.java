package com.zendano.fours.utils.sdkinit;

/**
 * 友盟 SDK 初始化。登录页在用户同意隐私政策（并记下 "uminit"）之后才调用。
 * 这里的友盟分享是替身（不联网、没有统计），没有要初始化的东西。
 */
public final class UMengInit {

    private UMengInit() {
    }

    public static void init() {
        // 替身无需初始化：UMShareAPI.get(context) 随时可用
    }
}
