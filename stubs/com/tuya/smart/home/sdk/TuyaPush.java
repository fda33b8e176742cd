/* Stand-in for the vendor SDK's push instance: the user's push setting in StandInCloud. */
package com.tuya.smart.home.sdk;

import com.tuya.smart.home.sdk.callback.ITuyaResultCallback;
import com.tuya.smart.sdk.api.ITuyaDataCallback;
import com.tuya.smart.sdk.bean.push.PushStatusBean;

public class TuyaPush {
    /** isPushEnable is "1" when push is on, "0" when off. */
    public void getPushStatus(ITuyaResultCallback<PushStatusBean> callback) {
        PushStatusBean bean = new PushStatusBean();
        bean.setIsPushEnable(StandInCloud.get().pushEnabled ? "1" : "0");
        callback.onSuccess(bean);
    }

    public void setPushStatus(boolean open, ITuyaDataCallback<Boolean> callback) {
        StandInCloud.get().pushEnabled = open;
        callback.onSuccess(true);
    }
}
