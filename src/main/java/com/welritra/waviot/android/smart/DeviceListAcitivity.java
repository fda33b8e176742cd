/*
 * Lists rooms and the devices in the selected room, then turns the chosen device function into
 * either a scene action or a scene condition. The presenter supplies rooms through setRoomData and
 * initViewPager, supplies the full device list through getDeviceData, and reports the tapped
 * device through setDevBean before the function screen returns. The "reqCode" extra chooses the
 * output: 4 builds a "task", anything else (ChooseTermActivity passes 5) builds a "mCondition".
 */
package com.welritra.waviot.android.smart;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.tuya.smart.home.sdk.bean.RoomBean;
import com.tuya.smart.home.sdk.bean.scene.SceneCondition;
import com.tuya.smart.home.sdk.bean.scene.SceneTask;
import com.tuya.smart.sdk.bean.DeviceBean;
import com.welritra.waviot.android.R;
import com.welritra.waviot.android.base.activity.MyBaseActivity;
import com.welritra.waviot.android.smart.presenter.DeviceListPresenter;
import com.welritra.waviot.android.smart.presenter.IDeviceListView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 按房间选择设备及其功能："reqCode" 为 4 时返回设备动作 "task"，否则返回设备条件 "mCondition"
 */
public class DeviceListAcitivity extends MyBaseActivity implements IDeviceListView {
    private RecyclerView mRoomListView;
    private RecyclerView mDeviceListView;
    private DeviceListPresenter mPresenter;
    /**
     * Starts empty so showRooms can run before any rooms arrive.
     */
    private List<RoomBean> mRooms = new ArrayList<>();
    /**
     * Must be set through setDevBean before a function result comes back, because onActivityResult
     * reads it.
     */
    private DeviceBean mDevBean;
    /**
     * Defaults to 0 when the extra is missing, which selects condition output.
     */
    private int reqCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_device_list);
        mRoomListView = findViewById(R.id.rv_room_list);
        mDeviceListView = findViewById(R.id.rv_room_device_list);
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        reqCode = getIntent().getIntExtra("reqCode", 0);
        // The presenter may call back into this activity while it is being constructed, before
        // mPresenter is assigned.
        mPresenter = new DeviceListPresenter(this, this);
        // Shows whatever rooms are already known, covering the case where they arrived during
        // construction.
        showRooms();
    }

    @Override
    public void setRoomData(List<RoomBean> list) {
        // Only stores the list; showing it is left to initViewPager or onCreate.
        mRooms = list;
    }

    /**
     * 房间可能在 presenter 创建过程中就已返回，此时等 onCreate 里再显示
     */
    @Override
    public void initViewPager(List<RoomBean> list) {
        if (mPresenter != null) {
            showRooms();
        }
    }

    private void showRooms() {
        mPresenter.setRecyclerRoomViewAdapter(mRoomListView, mRooms);
        setCurrentView(0);
    }

    /**
     * 列出第 position 个房间里可选的设备
     */
    @Override
    public void setCurrentView(int position) {
        List<DeviceBean> devices = new ArrayList<>();
        // An out-of-range position, including 0 when there are no rooms, yields an empty device
        // list.
        if (position < mRooms.size()) {
            for (DeviceBean device : mPresenter.getDeviceData()) {
                // Keeps the presenter's device objects whose id appears in the room's list, so the
                // room decides membership and the presenter provides the objects.
                for (DeviceBean inRoom : mRooms.get(position).getDeviceList()) {
                    if (inRoom.getDevId().equals(device.getDevId())) {
                        devices.add(device);
                    }
                }
            }
        }
        // The trailing 1 is passed straight through to the presenter.
        mPresenter.setRecyclerDeviceViewAdapter(mDeviceListView, devices, 1);
    }

    @Override
    public void setDevBean(DeviceBean deviceBean) {
        mDevBean = deviceBean;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Accepts only request code 1 with result code 1; the function screen returns 1 on
        // confirm.
        if (data == null || requestCode != 1 || resultCode != 1) {
            return;
        }
        String type = data.getStringExtra("type");
        String dpId = data.getStringExtra("dpId");
        // Booleans and enums always compare with "==", and only numeric values take the operator
        // sent back as "valueRule".
        String operator = "==";
        Object value;
        if ("bool".equals(type)) {
            value = data.getBooleanExtra("isOn", true);
        } else if ("enum".equals(type)) {
            value = data.getStringExtra("enumValue");
        } else {
            // Numeric results carry "value" and "valueRule" from the function screen, for example
            // 30 with ">".
            value = data.getIntExtra("value", 0);
            operator = data.getStringExtra("valueRule");
        }
        Intent intent = new Intent();
        if (reqCode == 4) {
            // An action sets one data point: a map from dpId to the value, with the device
            // category returned as "devType".
            intent.putExtra("task", SceneTask.createDpTask(mDevBean.getDevId(), Collections.<String, Object>singletonMap(dpId, value)));
            intent.putExtra("devType", mDevBean.getProductBean().getCategory());
        } else {
            // Conditions take the operator as well; for tasks it is not used.
            intent.putExtra("mCondition", SceneCondition.createDevCondition(mDevBean.getDevId(), dpId, operator, value));
        }
        setResult(1, intent);
        finish();
    }
}
