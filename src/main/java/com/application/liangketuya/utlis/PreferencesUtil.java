/*
 * Each call looks up the private preferences file through the application context, so callers pass
 * no Context. Writes use apply(), which updates the in-memory values at once and saves in the
 * background, so a read right after a put already sees the new value.
 */
package com.application.liangketuya.utlis;

import android.content.Context;
import android.content.SharedPreferences;

import com.application.liangketuya.base.BaseApplication;

/**
 * Reads and writes the app's single SharedPreferences file.
 */
public class PreferencesUtil {

    private static final String FILE_NAME = "liangketuya";

    private static SharedPreferences getPreferences() {
        return BaseApplication.getContext().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    /**
     * "" when the key is not set.
     */
    public static String getString(String key) {
        return getPreferences().getString(key, "");
    }

    public static void putString(String key, String value) {
        getPreferences().edit().putString(key, value).apply();
    }

    public static boolean getBoolean(String key, boolean defValue) {
        return getPreferences().getBoolean(key, defValue);
    }

    public static void putBoolean(String key, boolean value) {
        getPreferences().edit().putBoolean(key, value).apply();
    }

    /**
     * 0 when the key is not set.
     */
    public static float getFloat(String key) {
        return getPreferences().getFloat(key, 0f);
    }

    public static void clearKey(String key) {
        // After removal the getters return their defaults again.
        getPreferences().edit().remove(key).apply();
    }
}
