/*
 * Shows a menu of action types for a scene or automation. Each entry launches a picker screen for
 * a result under its own request code, 0 to 4. onActivityResult forwards the returned task, scene
 * and device type to the caller with result code 2 and closes this screen. The reqCode extra read
 * in onCreate decides which rows are hidden and which class the returned intent names.
 */
package com.welritra.waviot.android.smart;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.tuya.smart.android.common.utils.L;
import com.tuya.smart.home.sdk.bean.scene.SceneBean;
import com.tuya.smart.home.sdk.bean.scene.SceneTask;
import com.welritra.waviot.android.R;
import com.welritra.waviot.android.base.activity.MyBaseActivity;
import com.welritra.waviot.android.base.utils.ActivityUtils;

public class ChooseActionActivity extends MyBaseActivity {

    @BindView(R.id.tv_run_scence)
    public TextView mRunScene;
    @BindView(R.id.tv_send_remind)
    public TextView mSendRemind;
    /**
     * Defaults to 0 when the extra is absent; it is read once in onCreate, before any result can
     * arrive.
     */
    public int receiveCode;   //为2时结果返回情景编辑界面，否则返回自动化编辑界面
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose_action);
        receiveCode = getIntent().getIntExtra("reqCode",0);
        // For reqCode 2 the run-scene and send-remind rows are removed, leaving trigger
        // automation, delay and device.
        if(receiveCode == 2){
            mRunScene.setVisibility(View.GONE);
            mSendRemind.setVisibility(View.GONE);
        }

    }

    @OnClick(R.id.iv_back)
    public void goBack() {
        onBackPressed();
    }

    /**
     * Opens the same screen as goChooseTriggerAutomation; the two are told apart only by reqCode 0
     * versus 1 and by request code 0 versus 1.
     */
    @OnClick(R.id.tv_run_scence)
    public void goChooseRunScene() {
        Intent intent = new Intent(ChooseActionActivity.this, TriggerAutomationActivity.class);
        intent.putExtra("reqCode", 0);
        // The third argument is the request code that onActivityResult later receives and checks.
        ActivityUtils.startActivityForResult(
                ChooseActionActivity.this, intent, 0, 0, false);
    }

    @OnClick(R.id.tv_trigger_automation)
    public void goChooseTriggerAutomation() {
        Intent intent = new Intent(ChooseActionActivity.this, TriggerAutomationActivity.class);
        intent.putExtra("reqCode", 1);
        ActivityUtils.startActivityForResult(
                ChooseActionActivity.this, intent, 1, 0, false);
    }

    @OnClick(R.id.tv_send_remind)
    public void goChooseSendRemind() {
        Intent intent = new Intent(ChooseActionActivity.this, SendRemindActivity.class);
        ActivityUtils.startActivityForResult(
                ChooseActionActivity.this, intent, 2, 0, false);
    }

    @OnClick(R.id.tv_timing)
    public void goEditDelayTime() {
        Intent intent = new Intent(ChooseActionActivity.this, SetDelayTimeActivity.class);
        ActivityUtils.startActivityForResult(
                ChooseActionActivity.this, intent, 3, 0, false);
    }

    @OnClick(R.id.tv_device)
    public void goDeviceList(){
        Intent intent = new Intent(ChooseActionActivity.this, DeviceListAcitivity.class);
        intent.putExtra("reqCode", 4);
        ActivityUtils.startActivityForResult(
                ChooseActionActivity.this, intent, 4, 0, false);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A picker closed without setting a result gives null data, so nothing is forwarded and
        // this screen stays open; resultCode is never checked, so any returned intent is accepted.
        if(data==null){
            return;
        }
        // This covers every request code the handlers above use, so every non-null result is
        // forwarded.
        if (requestCode == 0 || requestCode == 1||requestCode == 2||requestCode == 3||requestCode == 4) {
            // Missing extras come back as null and are still put on the outgoing intent, so the
            // caller can receive a null task or sceneBean.
            SceneTask task = (SceneTask) data.getSerializableExtra("task");
            SceneBean sceneBean = (SceneBean) data.getSerializableExtra("sceneBean");
            String devType = data.getStringExtra("devType");
            Intent intent = new Intent();
            // setClass only labels the returned intent; setResult does not start that activity,
            // because the result goes to whichever activity started this one.
            if (receiveCode == 2) {
                intent.setClass(ChooseActionActivity.this, SceneEditActivity.class);
            } else {
                intent.setClass(ChooseActionActivity.this, AutomationEditActivity.class);
            }
                intent.putExtra("task", task);
                intent.putExtra("sceneBean", sceneBean);
                intent.putExtra("devType",devType);
                // Result code 2 is the only code this screen returns, so the caller must compare
                // against 2 rather than RESULT_OK.
                setResult(2, intent);
            L.d("执行到这","ChooseActionActivity----task=="+ JSON.toJSONString(task));
            L.d("执行到这","ChooseActionActivity----sceneBean=="+ JSON.toJSONString(sceneBean));
            L.d("执行到这","ChooseActionActivity----devType=="+devType);
            // goBack goes through onBackPressed, which closes this screen and delivers the result
            // set just above.
            goBack();
        }
    }

}
