/*
 * Drives a device picker split into room tabs. The constructor reads the current home id and loads
 * that home's details. getDeviceList keeps the home's groups, collects devices of category "cz" or
 * "dj" into deviceBeans, and passes the rooms to the view for its tab data and pager.
 * setRecyclerRoomViewAdapter builds a horizontal room strip highlighted from lineIDs.
 * setRecyclerDeviceViewAdapter lists any given devices and opens ChooseFunctionActivity for the
 * one tapped.
 */
package com.welritra.waviot.android.smart.presenter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;
import com.tuya.smart.android.common.utils.L;
import com.tuya.smart.android.mvp.presenter.BasePresenter;
import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.tuya.smart.home.sdk.bean.HomeBean;
import com.tuya.smart.home.sdk.bean.RoomBean;
import com.tuya.smart.home.sdk.callback.ITuyaHomeResultCallback;
import com.tuya.smart.sdk.TuyaSdk;
import com.tuya.smart.sdk.bean.DeviceBean;
import com.tuya.smart.sdk.bean.GroupBean;
import com.welritra.waviot.android.R;
import com.welritra.waviot.android.base.adapter.BaseRecyclerAdapter;
import com.welritra.waviot.android.base.adapter.RecyclerViewHolder;
import com.welritra.waviot.android.base.utils.ActivityUtils;
import com.welritra.waviot.android.base.utils.ToastUtil;
import com.welritra.waviot.android.family.FamilyManager;
import com.welritra.waviot.android.smart.ChooseFunctionActivity;

import java.util.ArrayList;
import java.util.List;

public class DeviceListPresenter extends BasePresenter {
    private Context mContext;
    private IDeviceListView mView;


    public long homeId;
    /**
     * Positions of highlighted room tabs. It starts as [0], so the first room is highlighted, and
     * a room click reduces it to the single tapped position.
     */
    public List<Integer> lineIDs;
    public BaseRecyclerAdapter<RoomBean> mRoomsAdapter;
    private BaseRecyclerAdapter<DeviceBean> mDevicesAdapter;
    public List<GroupBean> groupBeans;
    public List<DeviceBean> deviceBeans;

    public DeviceListPresenter (Context context, IDeviceListView view){
        mContext =context;
        mView=view;
        // Read once here; a later change of current home does not reach this presenter.
        homeId= FamilyManager.getInstance().getCurrentHomeId();
        groupBeans = new ArrayList<>();
        deviceBeans = new ArrayList<>();
        lineIDs = new ArrayList<>();
        lineIDs.add(0);
        getDeviceList();
    }

    public void updateRoomsData(List<RoomBean> list) {
        mView.setRoomData(list);
        mView.initViewPager(list);

    }

    public List<GroupBean> getGroupData() {
        return groupBeans;
    }

    public List<DeviceBean> getDeviceData() {
        return deviceBeans;
    }

    /**
     * Replaces the list that the room binder and click handler use. Room clicks clear and add to
     * whatever list is set here, so it must be mutable.
     */
    public void setLineIDs(List<Integer> set) {
        this.lineIDs = set;
    }
    //获取房间设备列表
    public void getDeviceList(){
        TuyaHomeSdk.newHomeInstance(homeId).getHomeDetail(new ITuyaHomeResultCallback() {
            @Override
            public void onSuccess(HomeBean bean) {
                TuyaHomeSdk.newHomeInstance(bean.getHomeId()).getHomeBean().getRooms();
               groupBeans = bean.getGroupList();
               for(int i=0; i<bean.getDeviceList().size();i++){
                   // Only devices whose product category is exactly "cz" or "dj" are kept, and
                   // each match is appended to deviceBeans.
                   if(bean.getDeviceList().get(i).getProductBean().getCategory().equals("cz")||bean.getDeviceList().get(i).getProductBean().getCategory().equals("dj")){
                       deviceBeans.add(bean.getDeviceList().get(i));
                   }
               }
                L.d("执行到这","设备列表"+deviceBeans.size());
                // The rooms go to the view only after filtering, so deviceBeans is filled by the
                // time the view gets the rooms.
                updateRoomsData(bean.getRooms());
            }

            @Override
            public void onError(String errorCode, String errorMsg) {
                ToastUtil.showToast(mContext, errorMsg);
            }
        });
    }

    /**
     * requestCode is passed unchanged to the activity launch on tap, so one result handler can
     * tell the launches apart.
     */
    public void setRecyclerDeviceViewAdapter(RecyclerView recyclerView,List<DeviceBean>list,int requestCode ) {
        mDevicesAdapter = new BaseRecyclerAdapter<DeviceBean>(recyclerView, list, R.layout.list_common_device_item) {
            @Override
            public void bindConvert(
                    RecyclerViewHolder holder, final int position, final DeviceBean item, boolean isScrolling
            ) {
                L.d("执行到这","设备ID"+item.getDevId());

                ImageView mDeviceIcon =holder.getView(R.id.iv_device_icon);
                ImageView mDeviceListDot =holder.getView(R.id.iv_device_list_dot);

                // The status dot is always hidden in this picker, and the icon is loaded with the
                // application context rather than mContext.
                mDeviceListDot.setVisibility(View.INVISIBLE);
                Picasso.with(TuyaSdk.getApplication()).load(item.getIconUrl()).into(mDeviceIcon);
                holder.setText(R.id.tv_device,  item.getName());
            }
        };


        recyclerView.setAdapter(mDevicesAdapter);
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(manager);
        mDevicesAdapter.setOnItemClickListener(new BaseRecyclerAdapter.ItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {

                // The device bean reaches the view before ChooseFunctionActivity starts with its
                // id under "deviceId".
                mView.setDevBean(list.get(position));
                Intent intent = new Intent(mContext, ChooseFunctionActivity.class);
                intent.putExtra("deviceId", list.get(position).getDevId());
                ActivityUtils.startActivityForResult((Activity) mContext, intent, requestCode, 0, false);
            }
        });
    }

    public void setRecyclerRoomViewAdapter(RecyclerView recyclerView,List<RoomBean>list) {
        mRoomsAdapter = new BaseRecyclerAdapter<RoomBean>(recyclerView, list, R.layout.list_common_rooms_item) {
            @Override
            public void bindConvert(
                    RecyclerViewHolder holder, final int position, final RoomBean item, boolean isScrolling
            ) {

                ImageView ivLine =holder.getView(R.id.rtv_room_line);
                TextView tv_room_name =holder.getView(R.id.tv_room_name);

                // A row whose position is in lineIDs shows its underline and uses textColor; every
                // other row hides the underline and uses text_color_enable.
                if (lineIDs.contains(position)) {
                    ivLine.setVisibility(View.VISIBLE);
                    tv_room_name.setTextColor(mContext.getResources().getColor(R.color.textColor));
                } else {
                    ivLine.setVisibility(View.GONE);
                    tv_room_name.setTextColor(mContext.getResources().getColor(R.color.text_color_enable));
                }
                holder.setText(R.id.tv_room_name, item.getName());
            }
        };


        recyclerView.setAdapter(mRoomsAdapter);
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(RecyclerView.HORIZONTAL);
        recyclerView.setLayoutManager(manager);
        mRoomsAdapter.setOnItemClickListener(new BaseRecyclerAdapter.ItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Clearing before adding leaves exactly one room highlighted; after tapping room
                // 2, lineIDs is [2].
                lineIDs.clear();
                lineIDs.add(position);

                mView.setCurrentView(position);
                // Every row is rebound, so the previously highlighted room also loses its
                // underline, not only the tapped one.
                mRoomsAdapter.notifyDataSetChanged();
            }
        });
    }
}
