/*
 * Presenter behind the home device list: it owns the room list its adapter displays and rebuilds
 * it from a HomeBean. Each row shows a room's name and its device names joined by "、", or a
 * no-device text when the room has none.
 */
package com.welritra.waviot.android.base.presenter;

import android.content.Context;
import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tuya.smart.android.mvp.presenter.BasePresenter;
import com.tuya.smart.home.sdk.bean.HomeBean;
import com.tuya.smart.home.sdk.bean.RoomBean;
import com.tuya.smart.sdk.bean.DeviceBean;
import com.welritra.waviot.android.R;
import com.welritra.waviot.android.base.adapter.BaseRecyclerAdapter;
import com.welritra.waviot.android.base.adapter.RecyclerViewHolder;

import java.util.ArrayList;
import java.util.List;

public class DeviceListFragmentPresenter extends BasePresenter {
    private final Context mContext;
    /**
     * The adapter holds this exact list, so getDataFromHomeBean edits it in place.
     */
    private final List<RoomBean> mRooms = new ArrayList<>();
    private final BaseRecyclerAdapter<RoomBean> mAdapter;

    public DeviceListFragmentPresenter(Context context, RecyclerView recyclerView) {
        mContext = context;
        mAdapter = new BaseRecyclerAdapter<RoomBean>(recyclerView, mRooms, R.layout.recycler_home_room_item) {
            @Override
            public void bindConvert(RecyclerViewHolder holder, int position, RoomBean item, boolean isScrolling) {
                List<String> names = new ArrayList<>();
                for (DeviceBean device : item.getDeviceList()) {
                    names.add(device.getName());
                }
                holder.setText(R.id.tv_room_name, item.getName());
                holder.setText(R.id.tv_room_devices, names.isEmpty() ? mContext.getString(R.string.no_device) : TextUtils.join("、", names));
            }
        };
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(mAdapter);
    }

    /**
     * 按房间重新列出家庭的设备，不在任何房间的设备列在最后
     */
    public void getDataFromHomeBean(HomeBean homeBean) {
        mRooms.clear();
        if (homeBean != null) {
            // Starts as a copy of every device in the home; devices found in some room are
            // removed, leaving those in no room.
            List<DeviceBean> noRoom = new ArrayList<>(homeBean.getDeviceList());
            for (RoomBean room : homeBean.getRooms()) {
                mRooms.add(room);
                for (DeviceBean device : room.getDeviceList()) {
                    // Walks backwards so removing index i does not shift entries not yet checked;
                    // every entry with a matching devId goes, duplicates included.
                    for (int i = noRoom.size() - 1; i >= 0; i--) {
                        if (noRoom.get(i).getDevId().equals(device.getDevId())) {
                            noRoom.remove(i);
                        }
                    }
                }
            }
            // For example, home devices A, B, C with room 1 holding A and room 2 holding C give
            // rows room 1, room 2, then a no_room row listing B; no extra row is added when every
            // device has a room.
            if (!noRoom.isEmpty()) {
                RoomBean others = new RoomBean();
                others.setName(mContext.getString(R.string.no_room));
                others.setDeviceList(noRoom);
                mRooms.add(others);
            }
        }
        // Also runs for a null home, which leaves the list empty.
        mAdapter.notifyDataSetChanged();
    }
}
