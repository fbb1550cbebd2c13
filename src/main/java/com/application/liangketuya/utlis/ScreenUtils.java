package com.application.liangketuya.utlis;

import android.content.Context;

/**
 * Screen measurements.
 */
public class ScreenUtils {

    /**
     * Screen width in pixels.
     */
    public static int getScreenWidth(Context context) {
        // Width in the current orientation; it changes on rotation.
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
