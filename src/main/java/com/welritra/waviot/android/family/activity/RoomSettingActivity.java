/*
 * Edits one room by showing its name and letting the user rename it through an input dialog. It
 * also holds two device lists, one for devices in the room and one for devices not in it, which
 * the presenter reaches through getInRoomView and getNotInRoomView. The ids and the starting name
 * come from the launching intent. A rename only changes the displayed text and sets isNameChange,
 * and nothing is sent until toComplete. toComplete updates the name if it changed, saves through
 * the presenter, refreshes the home device list when this room's home is the current one, and then
 * closes.
 */
package com.welritra.waviot.android.family.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.welritra.waviot.android.R;
import com.welritra.waviot.android.base.activity.MyBaseActivity;
import com.welritra.waviot.android.base.fragment.DeviceListFragment;
import com.welritra.waviot.android.base.utils.DialogUtil;
import com.welritra.waviot.android.base.utils.ToastUtil;
import com.welritra.waviot.android.family.FamilyManager;
import com.welritra.waviot.android.family.presenter.RoomSettingPresenter;

public class RoomSettingActivity extends MyBaseActivity implements IRoomSettingView {
    @BindView(R.id.tv_room_name)
    public TextView mRoomName;
    @BindView(R.id.rv_device_list_in_room)
    public RecyclerView mInRoomDevList;
    @BindView(R.id.rv_device_list_not_in_room)
    public RecyclerView mNotInRoomDevList;

    private Dialog dialog;

    /**
     * This is set only when the dialog accepts a non-empty name within the limit, and it is never
     * reset. Any accepted edit therefore counts as a change, even if the text equals the original.
     */
    public boolean isNameChange = false;

    public long homeId;
    public long roomId;
    public String roomName;
    public RoomSettingPresenter mRoomSettingPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_room_setting);

        // Both ids default to -1 if the extras are missing.
        homeId = getIntent().getLongExtra("homeId", -1L);
        roomId = getIntent().getLongExtra("roomId", -1L);
        roomName = getIntent().getStringExtra("roomName");

        mRoomName.setText(roomName);

        mRoomSettingPresenter = new RoomSettingPresenter(this, this);
    }

    @OnClick(R.id.tv_room_name)
    public void toEditName() {
        // The listener reads the dialog field, so the field must be assigned here before any
        // button can be tapped.
        dialog = DialogUtil.customInputLayoutDialog(this,
                getString(R.string.room_name),
                mRoomName.getText().toString(),
                getString(R.string.cancel),
                getString(R.string.confirm),
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        switch (v.getId()) {
                            case R.id.dialog_left_button:
                                dialog.dismiss();
                                break;
                            case R.id.dialog_right_button:
                                dialog.dismiss();
                                EditText editText = dialog.findViewById(R.id.dialog_content);
                                String changeRoomName = editText.getText().toString();
                                // A name longer than the change_device_name_limit integer is
                                // rejected with a toast, and the displayed name is kept.
                                int limit = getResources().getInteger(R.integer.change_device_name_limit);
                                if (changeRoomName.length() > limit) {
                                    ToastUtil.showToast(RoomSettingActivity.this, R.string.name_length_limit);
                                } else {
                                    if (!TextUtils.isEmpty(changeRoomName)) {
                                        isNameChange = true;
                                        mRoomName.setText(changeRoomName);
                                    } else {
                                        ToastUtil.showToast(RoomSettingActivity.this, R.string.name_can_not_null);
                                    }
                                }
                                break;
                        }
                    }
                });
    }

    @OnClick(R.id.iv_back)
    public void goBack() {
        onBackPressed();
    }

    @OnClick(R.id.tv_more)
    public void toComplete() {
        //保存修改的房间信息
        if (isNameChange) {
            // getRoomName reads the TextView, so this check uses the name the dialog last
            // accepted, not the roomName extra.
            if (TextUtils.isEmpty(getRoomName())) {
                ToastUtil.showToast(this, getString(R.string.room_not_empty));
                return;
            }
            mRoomSettingPresenter.updateRoom(getRoomName());
        }

        mRoomSettingPresenter.saveData();

        // The device list fragment is refreshed only if something changed and this room belongs to
        // the home that FamilyManager reports as current.
        if ((mRoomSettingPresenter.isRoomDevDataChange || isNameChange) && FamilyManager.getInstance().getCurrentHome().getHomeId() == homeId) {
            DeviceListFragment.mDeviceListFragment.mDeviceListFragmentPresenter.getDataFromHomeBean(FamilyManager.getInstance().getCurrentHome());
        }
        goBack();
    }

    @Override
    public RecyclerView getInRoomView() {
        return mInRoomDevList;
    }

    @Override
    public RecyclerView getNotInRoomView() {
        return mNotInRoomDevList;
    }

    public String getRoomName() {
        return mRoomName.getText().toString();
    }

    @Override
    public long getRoomId() {
        return roomId;
    }

    @Override
    public long getHomeId() {
        return homeId;
    }
}
