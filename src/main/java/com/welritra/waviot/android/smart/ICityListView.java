/*
 * Receives the cities for the city picker to list.
 */
package com.welritra.waviot.android.smart;

import com.tuya.smart.home.sdk.bean.scene.PlaceFacadeBean;

import java.util.List;

public interface ICityListView {
    void setCityList(List<PlaceFacadeBean> cities);
}
