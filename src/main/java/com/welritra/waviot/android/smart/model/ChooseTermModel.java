/*
 * Returns the condition kinds through the callback, answering from a static list kept after the
 * first successful fetch unless forceRefresh is set. The list is shared by every instance.
 */
package com.welritra.waviot.android.smart.model;

import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.tuya.smart.home.sdk.bean.scene.condition.ConditionListBean;
import com.tuya.smart.home.sdk.callback.ITuyaResultCallback;

import java.util.List;

/**
 * 自动化的天气条件种类，取过一次后缓存，forceRefresh 时重新获取
 */
public class ChooseTermModel implements IChooseTermModel {
    /**
     * Null until a fetch succeeds; a failed fetch passes the error on and leaves any earlier list
     * in place.
     */
    private static List<ConditionListBean> sConditions;

    @Override
    public void getConditionList(boolean forceRefresh, final ITuyaResultCallback<List<ConditionListBean>> callback) {
        // With forceRefresh false and no list yet, the call still goes to the cloud.
        if (!forceRefresh && sConditions != null) {
            callback.onSuccess(sConditions);
            return;
        }
        TuyaHomeSdk.getSceneManagerInstance().getConditionList(new ITuyaResultCallback<List<ConditionListBean>>() {
            @Override
            public void onSuccess(List<ConditionListBean> result) {
                sConditions = result;
                callback.onSuccess(result);
            }

            @Override
            public void onError(String errorCode, String errorMessage) {
                callback.onError(errorCode, errorMessage);
            }
        });
    }
}
