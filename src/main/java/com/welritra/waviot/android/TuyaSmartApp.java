/*
 * Application subclass that keeps itself in a static field for code without a Context and
 * initialises the home SDK when the process starts.
 */
package com.welritra.waviot.android;

import android.app.Application;
import android.content.Context;

import com.tuya.smart.home.sdk.TuyaHomeSdk;

/**
 * 应用入口：启动 SDK
 */
public class TuyaSmartApp extends Application {
    private static Context sContext;

    @Override
    public void onCreate() {
        super.onCreate();
        sContext = this;
        TuyaHomeSdk.init(this);
    }

    public static Context getAppContext() {
        return sContext;
    }
}
