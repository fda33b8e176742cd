/*
 * Hands a screen its rooms, the rooms for a view pager, one device, and the page position to show.
 */
package com.welritra.waviot.android.smart.presenter;

import com.tuya.smart.home.sdk.bean.RoomBean;
import com.tuya.smart.sdk.bean.DeviceBean;

import java.util.List;

public interface IDeviceListView {
    void setRoomData(List<RoomBean> list);

    void initViewPager(List<RoomBean> list);

    void setDevBean(DeviceBean deviceBean);

    void setCurrentView(int position);
}
