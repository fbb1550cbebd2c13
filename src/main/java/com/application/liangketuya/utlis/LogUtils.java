package com.application.liangketuya.utlis;

import android.util.Log;

/**
 * Logging with the app's tag; a null message is logged as "null".
 */
public class LogUtils {

    /**
     * Every entry uses this one tag, so logcat can filter on it.
     */
    private static final String TAG = "liangketuya";

    public static void e(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }
}
