/* Stand-in for the vendor SDK's home manager: the signed-in user's homes in StandInCloud. */
package com.tuya.smart.home.sdk;

import com.tuya.smart.home.sdk.bean.HomeBean;
import com.tuya.smart.home.sdk.callback.ITuyaGetHomeListCallback;

public class TuyaHomeManager {
    public void queryHomeList(ITuyaGetHomeListCallback callback) {
        StandInCloud cloud = StandInCloud.get();
        if (cloud.user == null) {
            callback.onError("USER_SESSION_LOSS", "not signed in");
        } else {
            callback.onSuccess(StandInCloud.copyList(cloud.homes, HomeBean.class));
        }
    }
}
