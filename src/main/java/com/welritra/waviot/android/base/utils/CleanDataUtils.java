/*
 * Measures and empties the app's internal and external cache folders, and formats the total as a
 * size with two decimals and a K, M or G suffix.
 */
package com.welritra.waviot.android.base.utils;

import android.content.Context;

import java.io.File;
import java.math.BigDecimal;

/**
 * 应用缓存的大小与清理
 */
public class CleanDataUtils {

    public static String getTotalCacheSize(Context context) {
        // getExternalCacheDir can return null when no external storage is available; getFolderSize
        // counts null as 0.
        long size = getFolderSize(context.getCacheDir()) + getFolderSize(context.getExternalCacheDir());
        return getFormatSize(size);
    }

    public static void clearAllCache(Context context) {
        deleteDir(context.getCacheDir());
        deleteDir(context.getExternalCacheDir());
    }

    private static long getFolderSize(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        if (file.isFile()) {
            return file.length();
        }
        long size = 0;
        // listFiles returns null for an unreadable folder or an I/O error, which then adds
        // nothing.
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += getFolderSize(child);
            }
        }
        return size;
    }

    /**
     * 清空目录里的内容，目录本身保留
     */
    private static void deleteDir(File dir) {
        File[] children = dir == null ? null : dir.listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            // Children are emptied first because File.delete removes a directory only when it is
            // empty.
            deleteDir(child);
            child.delete();
        }
    }

    /**
     * 如 0 → "0.00K"，1310720 → "1.25M"
     */
    private static String getFormatSize(double size) {
        double kiloByte = size / 1024;
        // Units switch at 1024 of the smaller one: 512000 bytes is 500 K and prints "500.00K",
        // while 5368709120 bytes reach 5120 M and print "5.00G".
        if (kiloByte < 1024) {
            return new BigDecimal(kiloByte).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "K";
        }
        double megaByte = kiloByte / 1024;
        if (megaByte < 1024) {
            return new BigDecimal(megaByte).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "M";
        }
        return new BigDecimal(megaByte / 1024).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "G";
    }
}
