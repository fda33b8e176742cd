/*
 * Keeps at most one progress dialog in a static field; showing a new one dismisses the old one
 * first.
 */
package com.welritra.waviot.android.base.utils;

import android.app.ProgressDialog;
import android.content.Context;

/**
 * 全局加载框，同一时间只有一个
 */
public class ProgressUtil {
    private static ProgressDialog sDialog;

    public static void showLoading(Context context, String msg) {
        hideLoading();
        // Indeterminate and cancelable, with no title.
        sDialog = ProgressDialog.show(context, null, msg, true, true);
    }

    public static void hideLoading() {
        if (sDialog != null) {
            try {
                sDialog.dismiss();
            } catch (RuntimeException e) {
                // 所在页面已经关闭
            }
            // Cleared even when dismiss threw, so the next show starts fresh.
            sDialog = null;
        }
    }

    public static boolean isShowLoading() {
        return sDialog != null && sDialog.isShowing();
    }
}
