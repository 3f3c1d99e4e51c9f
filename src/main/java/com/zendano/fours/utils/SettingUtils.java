package com.zendano.fours.utils;

/**
 * Settings kept across starts: whether the user agreed to the privacy policy on the login page.
 */
public class SettingUtils {

    private static final String IS_AGREE_PRIVACY_KEY = "is_agree_privacy";

    private SettingUtils() {
    }

    public static boolean isAgreePrivacy() {
        return MMKVUtils.getBoolean(IS_AGREE_PRIVACY_KEY, false);
    }

    public static void setIsAgreePrivacy(boolean isAgreePrivacy) {
        MMKVUtils.put(IS_AGREE_PRIVACY_KEY, isAgreePrivacy);
    }
}
