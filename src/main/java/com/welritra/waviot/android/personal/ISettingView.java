/*
 * Settings screen hook that sets the notification switch from a push status.
 */
package com.welritra.waviot.android.personal;

import com.tuya.smart.sdk.bean.push.PushStatusBean;

public interface ISettingView {
    void setNoticeSwitch(PushStatusBean pushStatusBean);
}
