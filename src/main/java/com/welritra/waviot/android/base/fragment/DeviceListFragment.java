/*
 * Inflates a room list and hands it to a DeviceListFragmentPresenter, which fills it from the
 * current home. Each onCreateView stores this instance in the static field, so the most recently
 * created view is the one other screens refresh.
 */
package com.welritra.waviot.android.base.fragment;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.welritra.waviot.android.R;
import com.welritra.waviot.android.base.presenter.DeviceListFragmentPresenter;
import com.welritra.waviot.android.family.FamilyManager;

/**
 * 首页设备列表，按房间分组
 */
public class DeviceListFragment extends Fragment {
    /**
     * 首页当前的设备列表，其他页面修改房间或设备后通过它刷新首页
     */
    public static DeviceListFragment mDeviceListFragment;
    public DeviceListFragmentPresenter mDeviceListFragmentPresenter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_device_list, container, false);
        RecyclerView roomList = view.findViewById(R.id.rv_home_room_list);
        mDeviceListFragment = this;
        // getActivity() supplies the context used for the room rows' strings and the layout
        // manager.
        mDeviceListFragmentPresenter = new DeviceListFragmentPresenter(getActivity(), roomList);
        mDeviceListFragmentPresenter.getDataFromHomeBean(FamilyManager.getInstance().getCurrentHome());
        return view;
    }
}
