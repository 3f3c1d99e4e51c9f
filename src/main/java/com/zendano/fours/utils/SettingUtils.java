package com.zendano.fours.utils;

import com.amap.api.location.AMapLocationClient;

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
        applyPrivacyToLocation(isAgreePrivacy);
    }

    /**
     * The location client refuses to start until the privacy consent reached it.
     */
    public static void applyPrivacyToLocation(boolean isAgreePrivacy) {
        AMapLocationClient.updatePrivacyShow(MMKVUtils.sContext, true, true);
        AMapLocationClient.updatePrivacyAgree(MMKVUtils.sContext, isAgreePrivacy);
    }
}
