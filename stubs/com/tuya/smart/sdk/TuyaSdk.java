/* Stand-in for the vendor SDK's TuyaSdk: holds the application that TuyaHomeSdk.init was given. */
package com.tuya.smart.sdk;

import android.app.Application;

public class TuyaSdk {
    private static Application sApplication;

    public static Application getApplication() {
        return sApplication;
    }

    public static void setApplication(Application application) {
        sApplication = application;
    }
}
