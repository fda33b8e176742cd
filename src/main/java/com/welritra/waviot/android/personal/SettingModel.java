/*
 * Logs the user out of the cloud SDK account. Failures are only written to the debug log, and
 * success has no handler.
 */
package com.welritra.waviot.android.personal;

import android.content.Context;

import com.tuya.smart.android.common.utils.L;
import com.tuya.smart.android.common.utils.SafeHandler;
import com.tuya.smart.android.mvp.model.BaseModel;
import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.tuya.smart.sdk.api.IResultCallback;

/**
 * 设置与账号：退出登录
 */
public class SettingModel extends BaseModel {

    public SettingModel(Context context, SafeHandler handler) {
        super(context, handler);
    }

    public void logout() {
        // The call returns before the SDK answers, so callers cannot tell whether logout
        // succeeded.
        TuyaHomeSdk.getUserInstance().logout(new IResultCallback() {
            @Override
            public void onError(String code, String error) {
                L.d("退出登录", code + " " + error);
            }

            @Override
            public void onSuccess() {
            }
        });
    }
}
