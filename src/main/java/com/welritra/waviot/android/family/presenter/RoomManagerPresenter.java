/*
 * Backs the room management screen for one home. The constructor defers queryRoomList, whose
 * result replaces mRoomList and asks the view to call setAdapter. setAdapter builds a fresh
 * adapter over the current list in one of two modes: in browse mode a tap opens room settings; in
 * edit mode rows show delete and drag handles, and dragging reorders mRoomList in place. Deleting
 * a room and sortRoom both go to the home SDK, and on success refreshHome reloads the home page's
 * device list if this home is the current one.
 */
package com.welritra.waviot.android.family.presenter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tuya.smart.android.mvp.presenter.BasePresenter;
import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.tuya.smart.home.sdk.bean.HomeBean;
import com.tuya.smart.home.sdk.bean.RoomBean;
import com.tuya.smart.home.sdk.callback.ITuyaHomeResultCallback;
import com.tuya.smart.sdk.api.IResultCallback;
import com.welritra.waviot.android.R;
import com.welritra.waviot.android.base.adapter.BaseRecyclerAdapter;
import com.welritra.waviot.android.base.adapter.RecyclerViewHolder;
import com.welritra.waviot.android.base.fragment.DeviceListFragment;
import com.welritra.waviot.android.base.utils.ActivityUtils;
import com.welritra.waviot.android.base.utils.ToastUtil;
import com.welritra.waviot.android.family.FamilyManager;
import com.welritra.waviot.android.family.activity.IRoomManagerView;
import com.welritra.waviot.android.family.activity.RoomSettingActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 房间管理：查询家庭的房间；编辑模式下可删除房间、拖动排序
 */
public class RoomManagerPresenter extends BasePresenter {
    private final Context mContext;
    private final IRoomManagerView mView;
    /**
     * Replaced, not refilled, on each successful query; setAdapter hands a new adapter whatever
     * list object is current at that moment.
     */
    private List<RoomBean> mRoomList = new ArrayList<>();
    private BaseRecyclerAdapter<RoomBean> mRoomAdapter;

    /**
     * 拖动条目时调整房间顺序，完成编辑时由 sortRoom 提交
     */
    private final ItemTouchHelper.Callback mDragCallback = new ItemTouchHelper.SimpleCallback(ItemTouchHelper.UP | ItemTouchHelper.DOWN, 0) {
        @Override
        public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, @NonNull RecyclerView.ViewHolder target) {
            // Worked case: rows [A, B, C], dragging A from 0 to 2 removes A to give [B, C], then
            // inserts it at 2 to give [B, C, A]; this list order is what sortRoom later sends.
            int from = viewHolder.getAdapterPosition();
            int to = target.getAdapterPosition();
            mRoomList.add(to, mRoomList.remove(from));
            mRoomAdapter.notifyItemMoved(from, to);
            // Returning true reports the item as moved to the target's position.
            return true;
        }

        @Override
        public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
        }
    };
    /**
     * Declared after mDragCallback so that field is already set when this initializer runs.
     */
    private final ItemTouchHelper mItemTouchHelper = new ItemTouchHelper(mDragCallback);

    public RoomManagerPresenter(Context context, IRoomManagerView view) {
        mContext = context;
        mView = view;
        // 回调可能在调用时就返回，那时页面还没拿到 presenter，所以等页面创建完再查询
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                queryRoomList();
            }
        });
    }

    public void queryRoomList() {
        TuyaHomeSdk.newHomeInstance(mView.getHomeId()).getHomeDetail(new ITuyaHomeResultCallback() {
            @Override
            public void onSuccess(HomeBean bean) {
                // Replaces the list object; the view's setAdapter call then builds a new adapter
                // on it.
                mRoomList = bean.getRooms();
                mView.setAdapter();
            }

            @Override
            public void onError(String errorCode, String errorMsg) {
                ToastUtil.showToast(mContext, mContext.getString(R.string.fail) + "," + errorMsg);
            }
        });
    }

    /**
     * @param isEdit 编辑模式：显示删除和拖动，点击不进入房间设置
     */
    public void setAdapter(RecyclerView recyclerView, final boolean isEdit) {
        mRoomAdapter = new BaseRecyclerAdapter<RoomBean>(recyclerView, mRoomList, R.layout.list_room_manager_item) {
            @Override
            public void bindConvert(final RecyclerViewHolder holder, int position, RoomBean item, boolean isScrolling) {
                holder.setText(R.id.tv_room_item_name, item.getName());
                // Device count shown through the room_device_count format string, and hidden in
                // edit mode.
                holder.setText(R.id.tv_room_item_count, mContext.getString(R.string.room_device_count, item.getDeviceList().size()));
                holder.getView(R.id.tv_room_item_count).setVisibility(isEdit ? View.GONE : View.VISIBLE);
                holder.getView(R.id.tv_room_item_drag).setVisibility(isEdit ? View.VISIBLE : View.GONE);
                View delete = holder.getView(R.id.tv_room_item_delete);
                delete.setVisibility(isEdit ? View.VISIBLE : View.GONE);
                delete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Position is read at click time, not bind time, so rows shifted by
                        // earlier deletes or drags still map to the right room; NO_POSITION means
                        // the row is not currently placed in the adapter.
                        if (holder.getAdapterPosition() != RecyclerView.NO_POSITION) {
                            removeRoom(holder.getAdapterPosition());
                        }
                    }
                });
            }
        };
        if (!isEdit) {
            mRoomAdapter.setOnItemClickListener(new BaseRecyclerAdapter.ItemClickListener() {
                @Override
                public void onItemClick(View v, int position) {
                    RoomBean room = mRoomList.get(position);
                    Intent intent = new Intent(mContext, RoomSettingActivity.class);
                    intent.putExtra("homeId", mView.getHomeId());
                    intent.putExtra("roomId", room.getRoomId());
                    intent.putExtra("roomName", room.getName());
                    // 与添加房间相同的 requestCode，返回时重新查询房间
                    ActivityUtils.startActivityForResult((Activity) mContext, intent, 1, 3, false);
                }
            });
        }
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(mRoomAdapter);
        // Passing null detaches the helper, so dragging works only in edit mode.
        mItemTouchHelper.attachToRecyclerView(isEdit ? recyclerView : null);
    }

    private void removeRoom(final int position) {
        TuyaHomeSdk.newHomeInstance(mView.getHomeId()).removeRoom(mRoomList.get(position).getRoomId(), new IResultCallback() {
            @Override
            public void onError(String code, String error) {
                ToastUtil.showToast(mContext, mContext.getString(R.string.fail) + "," + error);
            }

            @Override
            public void onSuccess() {
                // Local removal waits for the SDK success and uses the position captured at click.
                mRoomList.remove(position);
                mRoomAdapter.notifyItemRemoved(position);
                refreshHome();
            }
        });
    }

    /**
     * 按列表当前的顺序保存房间顺序
     */
    public void sortRoom() {
        // Ids in the current on-screen order, including any drags made since editing began.
        List<Long> roomIds = new ArrayList<>();
        for (RoomBean room : mRoomList) {
            roomIds.add(room.getRoomId());
        }
        TuyaHomeSdk.newHomeInstance(mView.getHomeId()).sortRoom(roomIds, new IResultCallback() {
            @Override
            public void onError(String code, String error) {
                ToastUtil.showToast(mContext, mContext.getString(R.string.fail) + "," + error);
            }

            @Override
            public void onSuccess() {
                refreshHome();
            }
        });
    }

    /**
     * 刷新首页的设备列表
     */
    private void refreshHome() {
        // Runs only when this screen's home is the one FamilyManager treats as current; the home
        // page's device list fragment is then fed that home's latest HomeBean.
        if (FamilyManager.getInstance().getCurrentHomeId() == mView.getHomeId()) {
            DeviceListFragment.mDeviceListFragment.mDeviceListFragmentPresenter.getDataFromHomeBean(FamilyManager.getInstance().getCurrentHome());
        }
    }
}
