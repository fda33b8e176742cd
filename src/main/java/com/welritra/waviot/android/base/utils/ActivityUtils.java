/*
 * Thin wrappers over Activity.startActivity and startActivityForResult that can also finish the
 * calling activity.
 */
package com.welritra.waviot.android.base.utils;

import android.app.Activity;
import android.content.Intent;

/**
 * 页面跳转
 */
public class ActivityUtils {
    /**
     * @param animateType 转场动画类型
     * @param isFinish    跳转后是否关闭当前页面
     */
    public static void startActivity(Activity activity, Intent intent, int animateType, boolean isFinish) {
        activity.startActivity(intent);
        // Finishing comes after the start, so the new screen is launched from a still-running
        // activity.
        if (isFinish) {
            activity.finish();
        }
    }

    public static void startActivityForResult(Activity activity, Intent intent, int requestCode, int animateType, boolean isFinish) {
        activity.startActivityForResult(intent, requestCode);
        if (isFinish) {
            activity.finish();
        }
    }
}
