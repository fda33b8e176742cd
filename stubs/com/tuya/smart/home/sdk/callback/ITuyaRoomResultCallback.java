/* Stand-in for the vendor SDK's callback of a call that returns one room. */
package com.tuya.smart.home.sdk.callback;

import com.tuya.smart.home.sdk.bean.RoomBean;

public interface ITuyaRoomResultCallback {
    void onSuccess(RoomBean roomBean);

    void onError(String errorCode, String errorMsg);
}
