/* Stand-in for the vendor SDK's home interface: one home's details and rooms. */
package com.tuya.smart.home.sdk.api;

import com.tuya.smart.home.sdk.bean.HomeBean;
import com.tuya.smart.home.sdk.callback.ITuyaHomeResultCallback;
import com.tuya.smart.home.sdk.callback.ITuyaRoomResultCallback;
import com.tuya.smart.sdk.api.IResultCallback;

import java.util.List;

public interface ITuyaHome {
    void getHomeDetail(ITuyaHomeResultCallback callback);

    /** The home as last known, or null when there is no such home. */
    HomeBean getHomeBean();

    void addRoom(String name, ITuyaRoomResultCallback callback);

    /** Removes the room; its devices stay in the home, in no room. */
    void removeRoom(long roomId, IResultCallback callback);

    /** Puts the home's rooms in the order of the given room ids. */
    void sortRoom(List<Long> roomIds, IResultCallback callback);
}
