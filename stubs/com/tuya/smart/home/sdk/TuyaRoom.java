/* Stand-in for the vendor SDK's room instance: renames one room of StandInCloud and moves devices in and out. */
package com.tuya.smart.home.sdk;

import com.tuya.smart.home.sdk.bean.RoomBean;
import com.tuya.smart.sdk.api.IResultCallback;
import com.tuya.smart.sdk.bean.DeviceBean;

public class TuyaRoom {
    static final String NO_ROOM = "ROOM_NOT_EXIST";
    private final long roomId;

    TuyaRoom(long roomId) {
        this.roomId = roomId;
    }

    /** The home that holds the room, or null. */
    private StandInCloud.Home home() {
        if (StandInCloud.get().user != null) {
            for (StandInCloud.Home home : StandInCloud.get().homes) {
                if (room(home) != null) {
                    return home;
                }
            }
        }
        return null;
    }

    private RoomBean room(StandInCloud.Home home) {
        for (RoomBean room : home.getRooms()) {
            if (room.getRoomId() == roomId) {
                return room;
            }
        }
        return null;
    }

    public void updateName(String name, IResultCallback callback) {
        StandInCloud.Home home = home();
        if (home == null) {
            callback.onError(NO_ROOM, "no such room: " + roomId);
            return;
        }
        room(home).setName(name);
        callback.onSuccess();
    }

    /** Moves one of the home's devices into this room, out of the room that held it. */
    public void addDevice(String devId, IResultCallback callback) {
        StandInCloud.Home home = home();
        if (home == null) {
            callback.onError(NO_ROOM, "no such room: " + roomId);
            return;
        }
        for (DeviceBean device : home.getDeviceList()) {
            if (device.getDevId().equals(devId)) {
                for (RoomBean room : home.getRooms()) {
                    room.getDeviceList().removeIf(d -> d.getDevId().equals(devId));
                }
                room(home).getDeviceList().add(device);
                callback.onSuccess();
                return;
            }
        }
        callback.onError("DEVICE_NOT_EXIST", "no such device: " + devId);
    }

    /** Takes a device out of this room; it stays in the home. */
    public void removeDevice(String devId, IResultCallback callback) {
        StandInCloud.Home home = home();
        if (home == null) {
            callback.onError(NO_ROOM, "no such room: " + roomId);
        } else if (!room(home).getDeviceList().removeIf(d -> d.getDevId().equals(devId))) {
            callback.onError("DEVICE_NOT_EXIST", "no such device in the room: " + devId);
        } else {
            callback.onSuccess();
        }
    }
}
