package com.zendano.fours.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Key-value store of the app (keys in MMKVKey and as literals at the call sites). The values are
 * kept in the app's SharedPreferences, so they survive a restart. The Application calls
 * init(Context) before any page reads or writes a value.
 */
public class MMKVUtils {

    private static final String PREFS_NAME = "fours_mmkv";

    static Context sContext;
    private static SharedPreferences sPrefs;

    private MMKVUtils() {
    }

    public static void init(Context context) {
        sContext = context.getApplicationContext();
        sPrefs = sContext.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Stores a String, Boolean, Integer, Long or Float as that type; any other value as its text.
     * A null value removes the key.
     */
    public static void put(String key, Object value) {
        SharedPreferences.Editor editor = sPrefs.edit();
        if (value == null) {
            editor.remove(key);
        } else if (value instanceof String) {
            editor.putString(key, (String) value);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else {
            editor.putString(key, String.valueOf(value));
        }
        editor.apply();
    }

    /**
     * The stored value, whatever its type, or defaultValue when the key was never written.
     */
    public static Object get(String key, Object defaultValue) {
        Object value = sPrefs.getAll().get(key);
        return value != null ? value : defaultValue;
    }

    public static String getString(String key, String defaultValue) {
        return sPrefs.getString(key, defaultValue);
    }

    public static boolean getBoolean(String key, boolean defaultValue) {
        return sPrefs.getBoolean(key, defaultValue);
    }

    public static int getInt(String key, int defaultValue) {
        return sPrefs.getInt(key, defaultValue);
    }
}
