/*
 * Lets the user move devices into or out of one room. queryDevices loads the home detail once and
 * splits the home's devices into those in this room and the rest, recording the room's original
 * device ids. Each tap moves a device from its list to the other and sets isRoomDevDataChange.
 * saveData compares the final in-room list with the original ids and sends one add or remove call
 * per difference, and updateRoom renames the room. Every SDK call here reports through
 * mResultCallback, which only shows errors.
 */
package com.welritra.waviot.android.family.presenter;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tuya.smart.android.mvp.presenter.BasePresenter;
import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.tuya.smart.home.sdk.bean.HomeBean;
import com.tuya.smart.home.sdk.bean.RoomBean;
import com.tuya.smart.home.sdk.callback.ITuyaHomeResultCallback;
import com.tuya.smart.sdk.api.IResultCallback;
import com.tuya.smart.sdk.bean.DeviceBean;
import com.welritra.waviot.android.R;
import com.welritra.waviot.android.base.adapter.BaseRecyclerAdapter;
import com.welritra.waviot.android.base.adapter.RecyclerViewHolder;
import com.welritra.waviot.android.base.utils.ToastUtil;
import com.welritra.waviot.android.family.activity.IRoomSettingView;

import java.util.ArrayList;
import java.util.List;

/**
 * 房间设置：房间内的设备和家庭的其他设备，点击在两个列表间移动，saveData 时提交
 */
public class RoomSettingPresenter extends BasePresenter {
    private final Context mContext;
    private final IRoomSettingView mView;
    private final List<DeviceBean> mInRoomDevices = new ArrayList<>();
    private final List<DeviceBean> mNotInRoomDevices = new ArrayList<>();
    /**
     * 打开页面时房间内的设备 id
     */
    private final List<String> mOriginalDevIds = new ArrayList<>();
    private final BaseRecyclerAdapter<DeviceBean> mInRoomAdapter;
    private final BaseRecyclerAdapter<DeviceBean> mNotInRoomAdapter;
    /**
     * Set by any tap, even if a device is later moved back; in that case saveData's diff sends
     * nothing for it.
     */
    public boolean isRoomDevDataChange = false;

    public RoomSettingPresenter(Context context, IRoomSettingView view) {
        mContext = context;
        mView = view;
        // Both adapters are assigned before the query starts, so the query callback's notify
        // calls, and the click listeners that use both adapters, always find them set.
        mInRoomAdapter = setDeviceAdapter(mView.getInRoomView(), mInRoomDevices, mNotInRoomDevices);
        mNotInRoomAdapter = setDeviceAdapter(mView.getNotInRoomView(), mNotInRoomDevices, mInRoomDevices);
        queryDevices();
    }

    /**
     * 点击 from 列表里的设备移到 to 列表
     */
    private BaseRecyclerAdapter<DeviceBean> setDeviceAdapter(RecyclerView recyclerView, final List<DeviceBean> from, final List<DeviceBean> to) {
        BaseRecyclerAdapter<DeviceBean> adapter = new BaseRecyclerAdapter<DeviceBean>(recyclerView, from, R.layout.list_room_device_item) {
            @Override
            public void bindConvert(RecyclerViewHolder holder, int position, DeviceBean item, boolean isScrolling) {
                holder.setText(R.id.tv_device_name, item.getName());
            }
        };
        adapter.setOnItemClickListener(new BaseRecyclerAdapter.ItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                // Each list is the data of one side's adapter, so moving the item and notifying
                // both adapters keeps the two views in step.
                to.add(from.remove(position));
                isRoomDevDataChange = true;
                mInRoomAdapter.notifyDataSetChanged();
                mNotInRoomAdapter.notifyDataSetChanged();
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(adapter);
        return adapter;
    }

    private void queryDevices() {
        TuyaHomeSdk.newHomeInstance(mView.getHomeId()).getHomeDetail(new ITuyaHomeResultCallback() {
            @Override
            public void onSuccess(HomeBean bean) {
                for (RoomBean room : bean.getRooms()) {
                    // Takes the devices of the room whose id matches the view's roomId; if none
                    // matches, the in-room list stays empty and every home device lands in the
                    // other list.
                    if (room.getRoomId() == mView.getRoomId()) {
                        mInRoomDevices.addAll(room.getDeviceList());
                    }
                }
                for (DeviceBean device : mInRoomDevices) {
                    mOriginalDevIds.add(device.getDevId());
                }
                for (DeviceBean device : bean.getDeviceList()) {
                    // Compared by device id against the snapshot just taken.
                    if (!mOriginalDevIds.contains(device.getDevId())) {
                        mNotInRoomDevices.add(device);
                    }
                }
                mInRoomAdapter.notifyDataSetChanged();
                mNotInRoomAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(String errorCode, String errorMsg) {
                ToastUtil.showToast(mContext, mContext.getString(R.string.fail) + "," + errorMsg);
            }
        });
    }

    /**
     * 提交移入、移出房间的设备
     */
    public void saveData() {
        // No tap since loading means there is nothing to send.
        if (!isRoomDevDataChange) {
            return;
        }
        List<String> inRoomIds = new ArrayList<>();
        for (DeviceBean device : mInRoomDevices) {
            inRoomIds.add(device.getDevId());
            // Worked case: original ids {a, b} and final room list {b, c}: c gets addDevice here,
            // a gets removeDevice in the second loop, and b needs no call.
            if (!mOriginalDevIds.contains(device.getDevId())) {
                TuyaHomeSdk.newRoomInstance(mView.getRoomId()).addDevice(device.getDevId(), mResultCallback);
            }
        }
        for (String devId : mOriginalDevIds) {
            if (!inRoomIds.contains(devId)) {
                TuyaHomeSdk.newRoomInstance(mView.getRoomId()).removeDevice(devId, mResultCallback);
            }
        }
    }

    public void updateRoom(String name) {
        TuyaHomeSdk.newRoomInstance(mView.getRoomId()).updateName(name, mResultCallback);
    }

    /**
     * Field initializers run before the constructor body, so this is set even though it is
     * declared last; success is silent and errors show a toast.
     */
    private final IResultCallback mResultCallback = new IResultCallback() {
        @Override
        public void onError(String code, String error) {
            ToastUtil.showToast(mContext, mContext.getString(R.string.fail) + "," + error);
        }

        @Override
        public void onSuccess() {
        }
    };
}
