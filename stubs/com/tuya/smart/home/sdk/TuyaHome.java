/* Stand-in for the vendor SDK's home instance: reads and changes one home of StandInCloud. */
package com.tuya.smart.home.sdk;

import com.tuya.smart.home.sdk.api.ITuyaHome;
import com.tuya.smart.home.sdk.bean.HomeBean;
import com.tuya.smart.home.sdk.bean.RoomBean;
import com.tuya.smart.home.sdk.callback.ITuyaHomeResultCallback;
import com.tuya.smart.home.sdk.callback.ITuyaRoomResultCallback;
import com.tuya.smart.sdk.api.IResultCallback;

import java.util.ArrayList;
import java.util.List;

public class TuyaHome implements ITuyaHome {
    static final String NO_HOME = "HOME_NOT_EXIST";
    private final long homeId;

    TuyaHome(long homeId) {
        this.homeId = homeId;
    }

    private StandInCloud.Home home() {
        return StandInCloud.get().user == null ? null : StandInCloud.get().home(homeId);
    }

    /**
     * The Tuya SDK loads the home from its cloud and calls back later; this stub calls back at
     * once, before getHomeDetail returns.
     */
    @Override
    public void getHomeDetail(ITuyaHomeResultCallback callback) {
        HomeBean bean = getHomeBean();
        if (bean == null) {
            callback.onError(NO_HOME, "no such home: " + homeId);
        } else {
            callback.onSuccess(bean);
        }
    }

    @Override
    public HomeBean getHomeBean() {
        StandInCloud.Home home = home();
        return home == null ? null : StandInCloud.copy(home, HomeBean.class);
    }

    @Override
    public void addRoom(String name, ITuyaRoomResultCallback callback) {
        StandInCloud.Home home = home();
        if (home == null) {
            callback.onError(NO_HOME, "no such home: " + homeId);
            return;
        }
        RoomBean room = new RoomBean();
        room.setRoomId(StandInCloud.get().newId());
        room.setName(name);
        room.setDeviceList(new ArrayList<>());
        home.getRooms().add(room);
        callback.onSuccess(StandInCloud.copy(room, RoomBean.class));
    }

    @Override
    public void removeRoom(long roomId, IResultCallback callback) {
        StandInCloud.Home home = home();
        if (home == null) {
            callback.onError(NO_HOME, "no such home: " + homeId);
        } else if (!home.getRooms().removeIf(room -> room.getRoomId() == roomId)) {
            callback.onError(TuyaRoom.NO_ROOM, "no such room: " + roomId);
        } else {
            callback.onSuccess();
        }
    }

    @Override
    public void sortRoom(List<Long> roomIds, IResultCallback callback) {
        StandInCloud.Home home = home();
        if (home == null) {
            callback.onError(NO_HOME, "no such home: " + homeId);
            return;
        }
        // rooms named in roomIds first, in that order; any others keep their order after them
        List<RoomBean> sorted = new ArrayList<>();
        for (Long roomId : roomIds) {
            for (RoomBean room : home.getRooms()) {
                if (room.getRoomId() == roomId && !sorted.contains(room)) {
                    sorted.add(room);
                }
            }
        }
        for (RoomBean room : home.getRooms()) {
            if (!sorted.contains(room)) {
                sorted.add(room);
            }
        }
        home.setRooms(sorted);
        callback.onSuccess();
    }
}
