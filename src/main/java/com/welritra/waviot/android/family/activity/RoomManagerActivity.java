/*
 * Shows the rooms of one home and switches between a normal mode and an edit mode. The home id
 * comes from the launching intent. The presenter receives this activity as both context and view,
 * and getHomeId and setAdapter are the IRoomManagerView hooks exposed to it. Toggling the tv_more
 * view flips isEdit, swaps the button label and the add-room visibility, and rebuilds the list
 * adapter. Adding a room goes through RoomAddActivity, and the list is reloaded on return.
 */
package com.welritra.waviot.android.family.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tuya.smart.android.common.utils.L;
import com.welritra.waviot.android.R;
import com.welritra.waviot.android.base.activity.MyBaseActivity;
import com.welritra.waviot.android.base.utils.ActivityUtils;
import com.welritra.waviot.android.family.presenter.RoomManagerPresenter;

public class RoomManagerActivity extends MyBaseActivity implements IRoomManagerView {

    @BindView(R.id.rv_family_room_list)
    public RecyclerView mRoomListView;
    @BindView(R.id.tv_family_room_add)
    public TextView mRoomAdd;
    @BindView(R.id.tv_more)
    public TextView mEdit;
    public boolean isEdit = false;
    private long mHomeId;
    public RoomManagerPresenter mRoomManagerPresenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_room_manager);

        // This falls back to -1 when the caller sent no homeId extra.
        mHomeId = getIntent().getLongExtra("homeId", -1L);

        mRoomManagerPresenter = new RoomManagerPresenter(this, this);
    }

    @Override
    public long getHomeId() {
        return mHomeId;
    }

    @Override
    public void setAdapter() {
        mRoomManagerPresenter.setAdapter(mRoomListView, isEdit);
    }

    @OnClick(R.id.iv_back)
    public void goBack() {
        onBackPressed();
    }

    @OnClick(R.id.tv_more)
    public void toEditRooms() {
        isEdit = !isEdit;
        if (isEdit) {
            mRoomAdd.setVisibility(View.GONE);
            mEdit.setText(getString(R.string.complete));
        } else {
            mRoomAdd.setVisibility(View.VISIBLE);
            mEdit.setText(getString(R.string.edit));

            // Leaving edit mode sorts the rooms before setAdapter rebuilds the list with isEdit
            // false.
            mRoomManagerPresenter.sortRoom();
        }
        setAdapter();
    }

    @OnClick(R.id.tv_family_room_add)
    public void goAddRoom() {
        Intent intent = new Intent(this, RoomAddActivity.class);
        intent.putExtra("homeId", mHomeId);
        // onActivityResult matches request code 1 to reload the rooms.
        ActivityUtils.startActivityForResult(this, intent, 1, 3, false);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result code triggers the reload, so backing out of the add screen also runs a query.
        if (requestCode == 1) {
            L.d("RoomManagerActivity", "执行到这里啦");
            mRoomManagerPresenter.queryRoomList();
        }
    }
}
