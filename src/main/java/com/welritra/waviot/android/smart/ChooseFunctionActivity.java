/*
 * Lists the conditions a device supports through ChooseFunctionPresenter. The presenter reports
 * the chosen data-point id back through setDpId and fills the list through setAdapter. When a
 * request-code 1 result arrives, the screen packs type, dpId and the typed value into a result for
 * its caller and closes.
 */
package com.welritra.waviot.android.smart;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.welritra.waviot.android.R;
import com.welritra.waviot.android.base.activity.MyBaseActivity;
import com.welritra.waviot.android.smart.presenter.ChooseFunctionPresenter;

public class ChooseFunctionActivity extends MyBaseActivity implements IChooseFunctionView {
    public ChooseFunctionPresenter mChooseFunctionPresenter;

    @BindView(R.id.rv_device_list)
    public RecyclerView mDeviceListView;
    public String deviceId;
    public String type;
    public String dpId;
    public boolean boolValue;
    public String enumValue;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose_function);
        // The device id is passed to the presenter as read, so it is null when the extra is
        // missing.
        deviceId = getIntent().getStringExtra("deviceId");
        mChooseFunctionPresenter = new ChooseFunctionPresenter(this, this);
        mChooseFunctionPresenter.getDeviceConditionList(deviceId);
    }

    @Override
    public void setDpId(String id) {
        dpId = id;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(data==null){
            return;
        }
        // Only request code 1 is handled; any other result is ignored and the screen stays open.
        if (requestCode == 1) {
            // type decides which values are copied: bool as isOn (default true), enum as
            // enumValue, value as valueRule plus value (default 0); any other type forwards only
            // type and dpId.
            type = data.getStringExtra("type");
            // The class set here only labels the result intent; setResult does not start it.
            Intent intent = new Intent(ChooseFunctionActivity.this, DeviceListAcitivity.class);
            intent.putExtra("type", type);
            intent.putExtra("dpId", dpId);
            /*** 若type为布尔型*/
            if (type.equals("bool")) {
                boolValue = data.getBooleanExtra("boolValue", true);
                intent.putExtra("isOn", boolValue);
            }
            else if (type.equals("enum")) {
                enumValue = data.getStringExtra("enumValue");
                intent.putExtra("enumValue", enumValue);
            }
            else if (type.equals("value")) {
                intent.putExtra("valueRule", data.getStringExtra("valueRule"));
                intent.putExtra("value", data.getIntExtra("value",0));
            }
            // Returns result code 1 to the caller, and goBack then closes the screen.
            setResult(1, intent);
            goBack();
        }
    }

    @Override
    public void setAdapter() {
        // The presenter fills the list itself; this method only hands it the RecyclerView.
        mChooseFunctionPresenter.setRecyclerViewAdapter(mDeviceListView);
    }

    @OnClick(R.id.iv_back)
    public void goBack() {
        onBackPressed();
    }

}
