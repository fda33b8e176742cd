/*
 * Restarts the app at MainActivity on a fresh task.
 */
package com.welritra.waviot.android.base.utils;

import android.content.Context;
import android.content.Intent;

import com.welritra.waviot.android.MainActivity;

public class LoginHelper {
    /**
     * 退出登录后清空页面栈，回到首页
     */
    public static void reLogin(Context context, boolean isShowTip) {
        Intent intent = new Intent(context, MainActivity.class);
        // NEW_TASK allows a non-activity Context; CLEAR_TASK finishes every activity in the task,
        // so MainActivity starts alone.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
    }
}
