/*
 * Drives a room-adding screen. It builds a fixed list of preset room names and shows them in a
 * four-column grid; tapping a cell hands that name to the view and highlights the cell. It also
 * creates a room in the view's home through the Tuya SDK. The selection lives in roomSelect as
 * adapter positions. The click listener rewrites it and the bind callback reads it to choose a
 * selected or unchecked icon and text color. setRecyclerViewAdapter must run before any click is
 * handled, and addRoom depends on the view supplying the home id.
 */
package com.welritra.waviot.android.family.presenter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tuya.smart.android.mvp.presenter.BasePresenter;
import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.tuya.smart.home.sdk.api.ITuyaHome;
import com.tuya.smart.home.sdk.bean.RoomBean;
import com.tuya.smart.home.sdk.callback.ITuyaRoomResultCallback;
import com.welritra.waviot.android.R;
import com.welritra.waviot.android.base.adapter.BaseRecyclerAdapter;
import com.welritra.waviot.android.base.adapter.RecyclerViewHolder;
import com.welritra.waviot.android.base.fragment.DeviceListFragment;
import com.welritra.waviot.android.base.utils.ToastUtil;
import com.welritra.waviot.android.family.FamilyManager;
import com.welritra.waviot.android.family.activity.IRoomAddView;

import java.util.ArrayList;
import java.util.List;

public class RoomAddPresenter extends BasePresenter {

    private final IRoomAddView mView;
    private final Context mContext;
    /**
     * Assigned only in setRecyclerViewAdapter; the click listener calls notifyDataSetChanged on
     * it, so that method must run first.
     */
    private BaseRecyclerAdapter<String> mAnotherRoomsAdapter;
    /**
     * Holds adapter positions, not names, of highlighted cells. The click handler always leaves
     * exactly one entry, so it acts as a single selection. It starts empty, so no cell is
     * highlighted on first display.
     */
    private List<Integer> roomSelect = new ArrayList<>();

    public RoomAddPresenter(Context context, IRoomAddView mView) {
        this.mView = mView;
        this.mContext = context;
    }

    /**
     * Returns a new list on each call, in fixed order, made of localized strings. The bind
     * callback matches items against these same strings, so an entry added here without a matching
     * branch there gets its text but no icon or color change.
     */
    public List<String> getData() {
        List<String> list = new ArrayList<>();
        list.add(mContext.getString(R.string.living_room));
        list.add(mContext.getString(R.string.bed_room));
        list.add(mContext.getString(R.string.second_bedroom));
        list.add(mContext.getString(R.string.restaurant));
        list.add(mContext.getString(R.string.bathroom));
        list.add(mContext.getString(R.string.kitchen));
        list.add(mContext.getString(R.string.bathroom_w));
        list.add(mContext.getString(R.string.book_room));
        list.add(mContext.getString(R.string.yimao_room));
        list.add(mContext.getString(R.string.ertong_room));
        list.add(mContext.getString(R.string.xuan_guan));
        return list;
    }

    /**
     * 初始化recyclerView设置适配器
     */
    public void setRecyclerViewAdapter(RecyclerView recyclerView, final List<String> list) {
        // The adapter is built over the caller's list; positions passed to the bind and click
        // callbacks index into that same list.
        mAnotherRoomsAdapter = new BaseRecyclerAdapter<String>(recyclerView, list, R.layout.list_another_room_name) {
            @Override
            public void bindConvert(RecyclerViewHolder holder, int position, String item, boolean isScrolling) {
                TextView textView = holder.getView(R.id.add_another_room);
                ImageView imageView = holder.getView(R.id.add_another_room_img);
                holder.setText(R.id.add_another_room, item);
                // For example, after a tap on position 0, roomSelect is [0]. This cell then shows
                // img_parlour_selection and every other cell takes its unchecked image.
                if (item.equals(mContext.getString(R.string.living_room))) {
                    if (roomSelect.contains(position)) {
                        textView.setTextColor(mContext.getResources().getColor(R.color.textColor));
                        imageView.setImageResource(R.mipmap.img_parlour_selection);
                    } else {
                        textView.setTextColor(mContext.getResources().getColor(R.color.text_color_enable));
                        imageView.setImageResource(R.mipmap.img_parlour_unchecked);
                    }
                } else if (item.equals(mContext.getString(R.string.bed_room))) {
                    if (roomSelect.contains(position)) {
                        textView.setTextColor(mContext.getResources().getColor(R.color.textColor));
                        imageView.setImageResource(R.mipmap.img_smallbedroom_selection);
                    } else {
                        textView.setTextColor(mContext.getResources().getColor(R.color.text_color_enable));
                        imageView.setImageResource(R.mipmap.img_smallbedroom_unchecked);
                    }
                } else if (item.equals(mContext.getString(R.string.second_bedroom))) {
                    if (roomSelect.contains(position)) {
                        textView.setTextColor(mContext.getResources().getColor(R.color.textColor));
                        imageView.setImageResource(R.mipmap.img_bedroom_selection);
                    } else {
                        textView.setTextColor(mContext.getResources().getColor(R.color.text_color_enable));
                        imageView.setImageResource(R.mipmap.img_bedroom_unchecked);
                    }
                } else if (item.equals(mContext.getString(R.string.restaurant))) {
                    if (roomSelect.contains(position)) {
                        textView.setTextColor(mContext.getResources().getColor(R.color.textColor));
                        imageView.setImageResource(R.mipmap.img_restaurant_selection);
                    } else {
                        textView.setTextColor(mContext.getResources().getColor(R.color.text_color_enable));
                        imageView.setImageResource(R.mipmap.img_restaurant_unchecked);
                    }
                } else if (item.equals(mContext.getString(R.string.bathroom))) {
                    if (roomSelect.contains(position)) {
                        textView.setTextColor(mContext.getResources().getColor(R.color.textColor));
                        imageView.setImageResource(R.mipmap.img_showerroom_selection);
                    } else {
                        textView.setTextColor(mContext.getResources().getColor(R.color.text_color_enable));
                        imageView.setImageResource(R.mipmap.img_showerroom_unchecked);
                    }
                } else if (item.equals(mContext.getString(R.string.kitchen))) {
                    if (roomSelect.contains(position)) {
                        textView.setTextColor(mContext.getResources().getColor(R.color.textColor));
                        imageView.setImageResource(R.mipmap.img_kitchen_selection);
                    } else {
                        textView.setTextColor(mContext.getResources().getColor(R.color.text_color_enable));
                        imageView.setImageResource(R.mipmap.img_kitchen_unchecked);
                    }
                } else if (item.equals(mContext.getString(R.string.bathroom_w))) {
                    if (roomSelect.contains(position)) {
                        textView.setTextColor(mContext.getResources().getColor(R.color.textColor));
                        imageView.setImageResource(R.mipmap.img_restroom_selection);
                    } else {
                        textView.setTextColor(mContext.getResources().getColor(R.color.text_color_enable));
                        imageView.setImageResource(R.mipmap.img_restroom_unchecked);
                    }
                } else if (item.equals(mContext.getString(R.string.book_room))) {
                    if (roomSelect.contains(position)) {
                        textView.setTextColor(mContext.getResources().getColor(R.color.textColor));
                        imageView.setImageResource(R.mipmap.img_study_selection);
                    } else {
                        textView.setTextColor(mContext.getResources().getColor(R.color.text_color_enable));
                        imageView.setImageResource(R.mipmap.img_study_unchecked);
                    }
                } else if (item.equals(mContext.getString(R.string.yimao_room))) {
                    if (roomSelect.contains(position)) {
                        textView.setTextColor(mContext.getResources().getColor(R.color.textColor));
                        imageView.setImageResource(R.mipmap.img_cloakroom_selection);
                    } else {
                        textView.setTextColor(mContext.getResources().getColor(R.color.text_color_enable));
                        imageView.setImageResource(R.mipmap.img_cloakroom_unchecked);
                    }
                } else if (item.equals(mContext.getString(R.string.ertong_room))) {
                    if (roomSelect.contains(position)) {
                        textView.setTextColor(mContext.getResources().getColor(R.color.textColor));
                        imageView.setImageResource(R.mipmap.img_childrenroom_selection);
                    } else {
                        textView.setTextColor(mContext.getResources().getColor(R.color.text_color_enable));
                        imageView.setImageResource(R.mipmap.img_childrenroom__unchecked);
                    }
                } else if (item.equals(mContext.getString(R.string.xuan_guan))) {
                    if (roomSelect.contains(position)) {
                        textView.setTextColor(mContext.getResources().getColor(R.color.textColor));
                        imageView.setImageResource(R.mipmap.img_vestibule_selection);
                    } else {
                        textView.setTextColor(mContext.getResources().getColor(R.color.text_color_enable));
                        imageView.setImageResource(R.mipmap.img_vestibule_unchecked);
                    }
                }
            }


        };
        // With four columns, the eleven presets fill two full rows plus three cells of a third
        // row.
        recyclerView.setLayoutManager(new GridLayoutManager(mContext, 4));
        recyclerView.setAdapter(mAnotherRoomsAdapter);
        mAnotherRoomsAdapter.setOnItemClickListener(new BaseRecyclerAdapter.ItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                // The name comes from the list captured at setup and reaches the view before the
                // highlight changes.
                mView.addRoomName(list.get(position));

                // Both branches end with exactly one position. For example, [2] becomes [5] after
                // a tap on position 5, and a second tap on position 2 leaves [2].
                if (roomSelect.isEmpty()) {
                    roomSelect.add(position);
                } else {
                    roomSelect.clear();
                    roomSelect.add(position);
                }
                // A full rebind is needed because the previously highlighted cell must return to
                // its unchecked look while the tapped cell switches to its selected look.
                mAnotherRoomsAdapter.notifyDataSetChanged();

            }
        });
    }

    /**
     * 添加房间
     */
    public void addRoom(String roomName) {
        // The home id is read from the view at each call, and a new ITuyaHome instance is created
        // for it each time.
        long homeId = mView.getHomeId();
        ITuyaHome iTuyaHome = TuyaHomeSdk.newHomeInstance(homeId);
        // The call is asynchronous and returns before the room exists; any refresh happens only in
        // the success callback.
        iTuyaHome.addRoom(roomName, new ITuyaRoomResultCallback() {
            @Override
            public void onSuccess(RoomBean roomBean) {   //刷新首页
                // The home page list is rebuilt from the current home held by FamilyManager,
                // reached through a static fragment field, rather than from the returned RoomBean.
                DeviceListFragment.mDeviceListFragment.mDeviceListFragmentPresenter.getDataFromHomeBean(FamilyManager.getInstance().getCurrentHome());
            }

            @Override
            public void onError(String errorCode, String errorMsg) {
                ToastUtil.showToast(mContext, mContext.getString(R.string.fail) + "," + errorMsg);
            }
        });
    }
}
