/*
 * Delivers condition kinds through the callback; forceRefresh asks for a new fetch.
 */
package com.welritra.waviot.android.smart.model;

import com.tuya.smart.home.sdk.bean.scene.condition.ConditionListBean;
import com.tuya.smart.home.sdk.callback.ITuyaResultCallback;

import java.util.List;

public interface IChooseTermModel {
    void getConditionList(boolean forceRefresh, ITuyaResultCallback<List<ConditionListBean>> callback);
}
