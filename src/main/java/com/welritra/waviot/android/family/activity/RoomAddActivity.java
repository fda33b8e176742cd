/*
 * Screen for adding a room to a home. RoomAddPresenter fills the recommendation list, and
 * addRoomName copies a recommended name into the input box. The done button sends the trimmed name
 * to the presenter and closes the page.
 */
package com.welritra.waviot.android.family.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.welritra.waviot.android.R;
import com.welritra.waviot.android.base.activity.MyBaseActivity;
import com.welritra.waviot.android.base.utils.ToastUtil;
import com.welritra.waviot.android.family.presenter.RoomAddPresenter;

/**
 * 添加房间：输入房间名，或点击推荐的房间名
 */
public class RoomAddActivity extends MyBaseActivity implements IRoomAddView {
    @BindView(R.id.tv_recommend_list)
    public RecyclerView mRecommendView;
    @BindView(R.id.et_add_room_name)
    public EditText mAddRoomName;
    public RoomAddPresenter mRoomAddPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_room_add);
        mRoomAddPresenter = new RoomAddPresenter(this, this);
        mRoomAddPresenter.setRecyclerViewAdapter(mRecommendView, mRoomAddPresenter.getData());
    }

    @Override
    public void addRoomName(String name) {
        mAddRoomName.setText(name);
        // Puts the cursor after the inserted text so typing continues at the end.
        mAddRoomName.setSelection(name.length());
    }

    @Override
    public long getHomeId() {
        // -1 when the caller gave no homeId extra.
        return getIntent().getLongExtra("homeId", -1L);
    }

    @OnClick(R.id.iv_back)
    public void goBack() {
        onBackPressed();
    }

    @OnClick(R.id.tv_more)
    public void goComplete() {
        // Trimmed, so blank input shows a toast and keeps the page open.
        String roomName = mAddRoomName.getText().toString().trim();
        if (TextUtils.isEmpty(roomName)) {
            ToastUtil.showToast(this, R.string.room_not_empty);
            return;
        }
        mRoomAddPresenter.addRoom(roomName);
        finish();
    }
}
