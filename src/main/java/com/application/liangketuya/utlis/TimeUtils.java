package com.application.liangketuya.utlis;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Date formatting.
 */
public class TimeUtils {

    /**
     * Milliseconds since the epoch as "yyyy-MM-dd", e.g. "2024-03-05".
     */
    public static String getYearMonthAndDay(long time) {
        // A new formatter on each call, because SimpleDateFormat is not thread-safe. Uses the
        // device's time zone.
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date(time));
    }
}
