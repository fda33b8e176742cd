/*
 * Formats millisecond timestamps as text in the device's default locale and time zone.
 */
package com.welritra.waviot.android.base.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateUtils {
    /**
     * @param format 为空时用 "yyyy-MM-dd HH:mm:ss"
     */
    public static String timeStamp2Date(long millis, String format) {
        if (format == null || format.isEmpty()) {
            format = "yyyy-MM-dd HH:mm:ss";
        }
        // A new formatter per call, so no instance is shared between threads.
        return new SimpleDateFormat(format, Locale.getDefault()).format(new Date(millis));
    }

    /**
     * 当前时间，格式 yyyyMMddHHmm
     */
    public static String getCurrentTime() {
        // Minute precision: twelve digits, year first.
        return timeStamp2Date(System.currentTimeMillis(), "yyyyMMddHHmm");
    }
}
