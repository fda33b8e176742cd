/* Stand-in for the vendor SDK's log helper: writes to Android's log. */
package com.tuya.smart.android.common.utils;

import android.util.Log;

public class L {
    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }
}
