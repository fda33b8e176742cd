/*
 * Loads a home's scene list and shows it in a RecyclerView, where each row either runs or edits a
 * scene or turns an automation on or off. getSceneList fetches the list through the Tuya SDK and
 * hands it to the view and to SceneSpHelper; the view is then expected to call setAdapter with the
 * list to display, and refreshAdapter later once that list changes. Row buttons call executeScene,
 * enableScene or disableScene, or open an edit activity through the view.
 */
package com.welritra.waviot.android.base.presenter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.squareup.picasso.Picasso;
import com.tuya.smart.android.common.utils.L;
import com.tuya.smart.android.mvp.presenter.BasePresenter;
import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.tuya.smart.home.sdk.bean.scene.SceneBean;
import com.tuya.smart.home.sdk.callback.ITuyaResultCallback;
import com.tuya.smart.sdk.TuyaSdk;
import com.tuya.smart.sdk.api.IResultCallback;
import com.welritra.waviot.android.R;
import com.welritra.waviot.android.base.adapter.BaseRecyclerAdapter;
import com.welritra.waviot.android.base.adapter.RecyclerViewHolder;
import com.welritra.waviot.android.base.fragment.SmartSettingFragment;
import com.welritra.waviot.android.base.utils.ToastUtil;
import com.welritra.waviot.android.base.widget.RoundRectImageView;
import com.welritra.waviot.android.family.FamilyManager;
import com.welritra.waviot.android.smart.AutomationEditActivity;
import com.welritra.waviot.android.smart.ISmartSettingView;
import com.welritra.waviot.android.smart.SceneEditActivity;
import com.welritra.waviot.android.smart.SceneSpHelper;

import java.util.ArrayList;
import java.util.List;

public class SmartSettingFragmentPresenter extends BasePresenter {
    private static final String TAG = SmartSettingFragmentPresenter.class.getSimpleName();
    protected Activity mActivity;
    protected ISmartSettingView mView;
    /**
     * Receives every non-empty scene list that getSceneList fetches.
     */
    SceneSpHelper mSceneSpHelper = new SceneSpHelper();
    /**
     * The Activity is read once here and reused for intents and toasts, so the fragment should
     * already be attached when the presenter is built.
     */
    public SmartSettingFragmentPresenter(SmartSettingFragment fragment, ISmartSettingView view){
        mActivity = fragment.getActivity();
        mView = view;
    }

    //获取场景列表
    public void getSceneList(long homeId) {
        L.d("执行到这","homeId"+String.valueOf(homeId));
        // The result arrives through a callback rather than as a return value, so the view is
        // updated from onSuccess.
        TuyaHomeSdk.getSceneManagerInstance().getSceneList(homeId, new ITuyaResultCallback<List<SceneBean>>() {
            @Override
            public void onSuccess(List<SceneBean> sceneBeans) {
                L.d("执行到这","getSceneList---onSuccess: " + JSON.toJSONString(sceneBeans));
                // The refresh indicator is stopped on success whether or not the list is empty.
                mView.finishRefresh();
                // A non-empty list goes to the view and is stored in SceneSpHelper; an empty list
                // only triggers emptyAction and is not stored.
                if (sceneBeans.isEmpty() == false){
                    mView.setSceneBeans(sceneBeans);
                    mSceneSpHelper.putScene(sceneBeans);

                }else {
                    mView.emptyAction();
                }
            }
            @Override
            public void onError(String errorCode, String errorMessage) {
                mView.finishRefresh();
                ToastUtil.showToast(mActivity, mActivity.getString(R.string.fail) + "," + errorMessage);
            }
        });
    }
    /**
     * Stays null until setAdapter runs, and is replaced on each call.
     */
    public BaseRecyclerAdapter<SceneBean> adapter;
    //设置场景列表适配器
    public void setAdapter(RecyclerView recyclerView, List<SceneBean> scene_on_lineBeanList, boolean isAuto) {
        // bindConvert runs for every row as it is bound or rebound; isAuto applies to the whole
        // list, so one adapter shows either automations only or scenes only.
        adapter = new BaseRecyclerAdapter<SceneBean>(recyclerView, scene_on_lineBeanList, R.layout.recycler_smart_item) {

            @Override
            public void bindConvert(RecyclerViewHolder holder, int position, SceneBean item, boolean isScrolling) {
                RoundRectImageView imageView = holder.getView(R.id.riv_scene_bg);
                TextView tv_smart_run = holder.getView(R.id.item_run);
                Switch sw_auto_turn_onoff = holder.getView(R.id.sw_turn_onoff);
                TextView tv_smart_bianji = holder.getView(R.id.item_edit);
                imageView.setImageRound(20);
                Picasso.with(TuyaSdk.getApplication()).load(item.getBackground()).into(imageView);
                holder.setText(R.id.tv_scene_name, item.getName());

                if (isAuto) {
                    //自动化
                    tv_smart_run.setVisibility(View.GONE);
                    sw_auto_turn_onoff.setVisibility(View.VISIBLE);
                    // The old listener is cleared before setChecked because rows are recycled;
                    // otherwise setting a reused row's state would fire the previous item's
                    // listener and enable or disable that scene.
                    sw_auto_turn_onoff.setOnCheckedChangeListener(null);
                    sw_auto_turn_onoff.setChecked(item.isEnabled());//设置是否开启
                    // Only a user toggle reaches this listener; it keeps the new state on the row
                    // and sends it for this row's scene id.
                    sw_auto_turn_onoff.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                        @Override
                        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                            item.setEnabled(isChecked);
                            if (isChecked) {
                                enableScene(item.getId());
                            } else {
                                disableScene(item.getId());
                            }
                        }
                    });
                    tv_smart_bianji.setOnClickListener(new View.OnClickListener() {//编辑点击监听
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(mActivity, AutomationEditActivity.class);
                            intent.putExtra("sceneData", item);
                            // Request code 3 marks an automation edit, while scene edits below use
                            // 4, so the view can tell the two results apart.
                            mView.startForResult(intent, 3);
                        }
                    });
                } else {
                    tv_smart_run.setVisibility(View.VISIBLE);
                    sw_auto_turn_onoff.setVisibility(View.GONE);
                    // Executors are gathered once per bind so that a click only needs a list
                    // lookup; when getActions() is null the list stays empty and the run button
                    // opens the editor instead.
                    final List<String> actionExecutorList = new ArrayList<>();//动作执行者
                    if (item.getActions() != null) {
                        for (int i = 0, len = item.getActions().size(); i < len; i++) {
                            actionExecutorList.add(item.getActions().get(i).getActionExecutor());
                        }
                    }
                    // For example, a scene whose executors include "dpIssue" runs at once on
                    // click, while a scene whose actions have any other executors opens
                    // SceneEditActivity with request code 4.
                    tv_smart_run.setOnClickListener(new View.OnClickListener() {//设置点击监听
                        @Override
                        public void onClick(View v) {
                            //动作中包含 dpIssue 时直接执行场景
                            if (actionExecutorList.contains("dpIssue")) {
                                executeScene(item.getId());
                            } else {
                                //否则进入场景编辑页
                                Intent intent = new Intent(mActivity, SceneEditActivity.class);
                                intent.putExtra("sceneData", item);
                                mView.startForResult(intent, 4);
                            }
                        }
                    });
                    // The edit button always opens the editor, even for scenes that the run button
                    // would execute directly.
                    tv_smart_bianji.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(mActivity, SceneEditActivity.class);
                            intent.putExtra("sceneData", item);
                            mView.startForResult(intent, 4);

                        }
                    });
                }
            }
        };
        recyclerView.setAdapter(adapter);

        // Rows are stacked vertically in a single column.
        LinearLayoutManager layoutManager = new LinearLayoutManager(mActivity);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
    }

    /**
     * setAdapter must have run first, since adapter is null until then; it redraws every row from
     * the list passed to setAdapter.
     */
    public void refreshAdapter(){
        adapter.notifyDataSetChanged();
    }


    //执行场景
    public void executeScene(String id) {
        // A new scene instance is made for each call from the id alone; the success toast is the
        // only feedback shown.
        TuyaHomeSdk.newSceneInstance(id).executeScene(new IResultCallback() {
            @Override
            public void onSuccess() {
                ToastUtil.showToast(mActivity,R.string.execute_success);
            }

            @Override
            public void onError(String errorCode, String errorMessage) {

            }
        });
    }

    void enableScene(String id) {
        // The id is given both to newSceneInstance and to enableScene; a success toast confirms
        // that the automation is on. On failure the list is fetched again, so the switch shows the
        // cloud's state.
        TuyaHomeSdk.newSceneInstance(id).enableScene(id, new IResultCallback() {
            @Override
            public void onSuccess() {
                ToastUtil.showToast(mActivity,R.string.turn_on_auto);
            }

            @Override
            public void onError(String errorCode, String errorMessage) {
                ToastUtil.showToast(mActivity, mActivity.getString(R.string.fail) + "," + errorMessage);
                getSceneList(FamilyManager.getInstance().getCurrentHomeId());
            }
        });
    }


    void disableScene(String id) {
        // Mirrors enableScene for the off state, with its own success toast.
        TuyaHomeSdk.newSceneInstance(id).disableScene(id, new IResultCallback() {
            @Override
            public void onSuccess() {
                ToastUtil.showToast(mActivity,R.string.turn_off_auto);
            }

            @Override
            public void onError(String errorCode, String errorMessage) {
                ToastUtil.showToast(mActivity, mActivity.getString(R.string.fail) + "," + errorMessage);
                getSceneList(FamilyManager.getInstance().getCurrentHomeId());
            }
        });
    }


}
