/*
 * Lets the user pick an automation condition type and passes the chosen condition back to its
 * caller. The timer entry opens the timing screen; the device entry opens the device list in
 * condition mode; the presenter fills the list of other types, such as weather, and calls
 * setAdapter when it is ready. Any child screen that returns a "mCondition" extra causes this
 * screen to forward that extra with result code 1 and close.
 */
package com.welritra.waviot.android.smart;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.welritra.waviot.android.R;
import com.welritra.waviot.android.base.activity.MyBaseActivity;
import com.welritra.waviot.android.base.utils.ActivityUtils;
import com.welritra.waviot.android.smart.presenter.ChooseTermPresenter;

/**
 * 选择自动化条件：定时、设备状态或天气，选好的条件以 "mCondition" 返回
 */
public class ChooseTermActivity extends MyBaseActivity implements IChooseTermView, View.OnClickListener {
    private RecyclerView mTermListView;
    private ChooseTermPresenter mPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose_term);
        mTermListView = findViewById(R.id.rv_term_list);
        findViewById(R.id.iv_back).setOnClickListener(this);
        findViewById(R.id.tv_term_timer).setOnClickListener(this);
        findViewById(R.id.tv_term_device).setOnClickListener(this);
        mPresenter = new ChooseTermPresenter(this, this);
        // Loads the term list with false as its flag; the list appears only when the presenter
        // calls setAdapter.
        mPresenter.getTermList(false);
    }

    @Override
    public void setAdapter() {
        // The presenter owns the list data, so it also binds the adapter.
        mPresenter.setRecyclerViewAdapter(mTermListView);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_term_timer:
                // Request codes 10 and 11 are not checked in onActivityResult; only the returned
                // extra matters.
                ActivityUtils.startActivityForResult(this, new Intent(this, TimingActivity.class), 10, 0, false);
                break;
            case R.id.tv_term_device:
                // reqCode 不是 4，设备列表返回设备条件
                Intent intent = new Intent(this, DeviceListAcitivity.class);
                intent.putExtra("reqCode", 5);
                ActivityUtils.startActivityForResult(this, intent, 11, 0, false);
                break;
            default:
                // Every other click target registered here is the back icon.
                onBackPressed();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Child screens that return no condition leave this screen open so the user can pick
        // again.
        if (data == null || data.getSerializableExtra("mCondition") == null) {
            return;
        }
        Intent intent = new Intent();
        intent.putExtra("mCondition", data.getSerializableExtra("mCondition"));
        // Result code 1 is fixed, whichever child screen produced the condition.
        setResult(1, intent);
        finish();
    }
}
