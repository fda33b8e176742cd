/* Stand-in for the vendor SDK's PreferencesUtil: key-value settings in the app's shared preferences. */
package com.tuya.smart.android.base.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.tuya.smart.sdk.TuyaSdk;

public class PreferencesUtil {
    private static SharedPreferences prefs() {
        return TuyaSdk.getApplication().getSharedPreferences("tuya_preferences", Context.MODE_PRIVATE);
    }

    public static String getString(String key) {
        return prefs().getString(key, null);
    }

    public static long getLong(String key) {
        return prefs().getLong(key, 0L);
    }

    public static void set(String key, String value) {
        prefs().edit().putString(key, value).commit();
    }

    public static void set(String key, long value) {
        prefs().edit().putLong(key, value).commit();
    }
}
