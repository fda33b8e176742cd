/*
 * Contract for the room list screen: the home id to query and a redraw hook.
 */
package com.welritra.waviot.android.family.activity;

/**
 * 房间管理页
 */
public interface IRoomManagerView {
    long getHomeId();

    /**
     * 房间列表查询完成后刷新列表
     */
    void setAdapter();
}
