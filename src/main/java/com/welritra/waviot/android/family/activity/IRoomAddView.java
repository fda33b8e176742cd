/*
 * Contract for the add-room screen: fills the name box and supplies the home id.
 */
package com.welritra.waviot.android.family.activity;

/**
 * 添加房间页
 */
public interface IRoomAddView {
    /**
     * 点击推荐的房间名后填入输入框
     */
    void addRoomName(String name);

    long getHomeId();
}
