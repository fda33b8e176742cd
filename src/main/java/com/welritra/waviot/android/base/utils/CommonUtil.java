/*
 * Small helpers that read the app's version name, read a whole asset file as UTF-8 text, strip a
 * country code from a phone number and check an email's shape.
 */
package com.welritra.waviot.android.base.utils;

import android.content.Context;
import android.content.pm.PackageManager;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.regex.Pattern;

public class CommonUtil {
    private static final Pattern EMAIL = Pattern.compile("^[\\w.+-]+@[\\w-]+(\\.[\\w-]+)+$");

    public static String getAppVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // An unknown package yields an empty string instead of an exception.
            return "";
        }
    }

    /**
     * 读取 assets 里的文件内容
     */
    public static String AssetJSONFile(String filename, Context context) throws IOException {
        try (InputStream in = context.getAssets().open(filename)) {
            byte[] buffer = new byte[in.available()];
            int read = 0;
            // read can return fewer bytes than asked, so the loop keeps reading until the buffer
            // is full.
            while (read < buffer.length) {
                read += in.read(buffer, read, buffer.length - read);
            }
            return new String(buffer, StandardCharsets.UTF_8);
        }
    }

    /**
     * SDK 里的手机号带国家码，如 "86-13800000000"，这里去掉国家码
     */
    public static String getPhoneNumberFormMobile(String mobile) {
        // Only the first '-' counts; with none, indexOf gives -1 and the whole string comes back.
        return mobile.substring(mobile.indexOf('-') + 1);
    }

    public static boolean isEmail(String email) {
        return email != null && EMAIL.matcher(email).matches();
    }
}
