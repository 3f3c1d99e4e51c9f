package com.zendano.fours.utils;

/**
 * App settings read through one instance: whether the app's own theme colour is used instead of
 * XUI's default (false until the setting is stored).
 */
public class SettingSPUtils {

    private static final String IS_USE_CUSTOM_THEME_KEY = "is_use_custom_theme";

    private static volatile SettingSPUtils sInstance;

    private SettingSPUtils() {
    }

    public static SettingSPUtils getInstance() {
        if (sInstance == null) {
            synchronized (SettingSPUtils.class) {
                if (sInstance == null) {
                    sInstance = new SettingSPUtils();
                }
            }
        }
        return sInstance;
    }

    public boolean isUseCustomTheme() {
        return MMKVUtils.getBoolean(IS_USE_CUSTOM_THEME_KEY, false);
    }
}
