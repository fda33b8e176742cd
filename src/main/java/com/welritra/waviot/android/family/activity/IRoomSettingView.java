/*
 * Contract for the room settings screen: the two device lists, plus the room and home ids they
 * belong to.
 */
package com.welritra.waviot.android.family.activity;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 房间设置页
 */
public interface IRoomSettingView {
    /**
     * 房间内的设备列表
     */
    RecyclerView getInRoomView();

    /**
     * 家庭里不在此房间的设备列表
     */
    RecyclerView getNotInRoomView();

    long getRoomId();

    long getHomeId();
}
