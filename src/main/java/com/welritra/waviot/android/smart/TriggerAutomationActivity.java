/*
 * Shows the user's scenes or automations and returns the chosen one as a SceneTask. The intent
 * extra reqCode picks the mode: 0 keeps scenes without conditions and 1 keeps those with
 * conditions, each with its own title and empty-state text. A TriggerAutomationPresenter built in
 * onCreate delivers the list through setSceneBeans and the user's pick through setSceneBean. goNext
 * then checks that a pick exists, wraps it, and returns it with result code 1.
 */
package com.welritra.waviot.android.smart;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.tuya.smart.android.common.utils.L;
import com.tuya.smart.home.sdk.bean.scene.SceneBean;
import com.tuya.smart.home.sdk.bean.scene.SceneTask;
import com.welritra.waviot.android.R;
import com.welritra.waviot.android.base.activity.MyBaseActivity;
import com.welritra.waviot.android.base.utils.ToastUtil;
import com.welritra.waviot.android.smart.presenter.TriggerAutomationPresenter;

import java.util.ArrayList;
import java.util.List;

public class TriggerAutomationActivity extends MyBaseActivity implements ISceneListView {

    @BindView(R.id.rv_scene_action_list)
    public RecyclerView mSAListView;
    //  获取到场景列表
    private List<SceneBean> sceneBeanList = new ArrayList<>();
    /**
     * Holds the last selection reported through setSceneBean; it stays null until the user picks,
     * which goNext treats as nothing chosen.
     */
    private SceneBean sceneBean = null;

    @BindView(R.id.tv_title)
    public TextView mTitle;
    @BindView(R.id.no_data_tip)
    public TextView noDataTip;
    @BindView(R.id.ll_no_automation)
    public LinearLayout noData;
    //为0是场景，为1是自动化
    private int reqCode;

    private TriggerAutomationPresenter mTriggerAutomationPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose_run_auotomation);
        // A missing extra defaults to 0, the scene mode.
        reqCode = getIntent().getIntExtra("reqCode",0);
        // Values other than 0 and 1 leave the title and tip text unchanged from the layout.
        if (reqCode != 0){
            if (reqCode == 1){
                mTitle.setText(getString(R.string.select_trigger_auto));
                noDataTip.setText(getString(R.string.no_auto));
            }
        }else {
            mTitle.setText(getString(R.string.select_exe_scene));
            noDataTip.setText(getString(R.string.no_scene));
        }

        mTriggerAutomationPresenter = new TriggerAutomationPresenter(this, this);
    }

    @Override
    public void setSceneBeans(List<SceneBean> list) {
        // An empty list returns before the adapter is set, so the no-data layout keeps its state
        // from the layout.
        if (list.isEmpty()) {
            return;
        }
        // Filters on whether getConditions() is null. For example, with reqCode 1, two scenes of
        // which only one has conditions yield one entry.
        if (reqCode == 0 ){
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).getConditions() == null){
                    sceneBeanList.add(list.get(i));
                }
            }
        }else if (reqCode == 1){
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).getConditions() != null){
                    sceneBeanList.add(list.get(i));
                }
            }
        }

        // The empty-state layout is hidden only when at least one item passed the filter.
        if (!sceneBeanList.isEmpty()){
            noData.setVisibility(View.GONE);
        }

        mTriggerAutomationPresenter.setAdapter(mSAListView, sceneBeanList);
    }


    @OnClick(R.id.iv_back)
    public void goBack() {
        onBackPressed();
    }

    @Override
    public SceneBean setSceneBean(SceneBean bean) {
        sceneBean = bean;
        return sceneBean;
    }

    @OnClick(R.id.tv_more)
    public void goNext() {
        // With reqCode 0 or 1 and no selection, a toast names the missing choice and nothing is
        // returned.
        if (sceneBean == null && reqCode == 0) {
            ToastUtil.showToast(TriggerAutomationActivity.this, getString(R.string.to_select_exe_scene));
            return;
        } else if (sceneBean == null && reqCode == 1){
            ToastUtil.showToast(TriggerAutomationActivity.this, getString(R.string.to_select_trigger_auto));
            return;
        } else {
            // The result carries both the chosen SceneBean and a SceneTask built from it, under
            // "sceneBean" and "task"; the intent is only passed to setResult.
            SceneTask sceneTask = SceneTask.createSceneTask(sceneBean);
            Intent intent = new Intent(this, ChooseActionActivity.class);
            intent.putExtra("sceneBean", sceneBean);
            intent.putExtra("task", sceneTask);
            L.d("创建场景数据", JSON.toJSONString(sceneTask));
            setResult(1, intent);
            goBack();
        }

    }
}
