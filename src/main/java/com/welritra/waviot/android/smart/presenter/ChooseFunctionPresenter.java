/*
 * Lists the data-point tasks a device offers in a scene and lets the user pick one.
 * getDeviceConditionList fetches the tasks into taskList and then calls the view's setAdapter.
 * setRecyclerViewAdapter builds a vertical list over the current taskList, so it has to run after
 * a successful fetch, because taskList stays null until then. Tapping a row reports the task's dp
 * id to the view and opens EditFunctionActivity with the chosen task.
 */
package com.welritra.waviot.android.smart.presenter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.tuya.smart.android.common.utils.L;
import com.tuya.smart.android.mvp.presenter.BasePresenter;
import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.tuya.smart.home.sdk.bean.scene.dev.TaskListBean;
import com.tuya.smart.home.sdk.callback.ITuyaResultCallback;
import com.welritra.waviot.android.R;
import com.welritra.waviot.android.base.adapter.BaseRecyclerAdapter;
import com.welritra.waviot.android.base.adapter.RecyclerViewHolder;
import com.welritra.waviot.android.base.utils.ActivityUtils;
import com.welritra.waviot.android.base.utils.ToastUtil;
import com.welritra.waviot.android.smart.EditFunctionActivity;
import com.welritra.waviot.android.smart.IChooseFunctionView;

import java.util.List;

public class ChooseFunctionPresenter extends BasePresenter {

    private Context mContext;
    private IChooseFunctionView  mView;
    /**
     * Null until the first successful fetch; each later fetch replaces it rather than appending to
     * it.
     */
    public List<TaskListBean> taskList;

    public ChooseFunctionPresenter (Context context,IChooseFunctionView view){
        mContext =context;
        mView=view;
    }

    public BaseRecyclerAdapter<TaskListBean> mAdapter;

    //获取设备任务
    public void getDeviceConditionList(String devId){
        TuyaHomeSdk.getSceneManagerInstance().getDeviceConditionOperationList(devId, new ITuyaResultCallback<List<TaskListBean>>() {
            @Override
            public void onSuccess(List<TaskListBean> result) {
                // Stored before mView.setAdapter runs, so anything that call builds from taskList
                // sees this result.
                taskList = result;
                mView.setAdapter();
                L.d("执行到这","获取设备任务getDeviceConditionOperationList"+ JSON.toJSONString(result));
            }

            @Override
            public void onError(String errorCode, String errorMessage) {
                ToastUtil.showToast(mContext, errorMessage);
            }
        });
    }



  public void setRecyclerViewAdapter(RecyclerView recyclerView ) {
        // The adapter wraps the list object taskList holds right now; a later fetch that replaces
        // the field does not change this adapter's data.
        mAdapter = new BaseRecyclerAdapter<TaskListBean>(recyclerView, taskList, R.layout.recycler_click_item) {
            @Override
            public void bindConvert(
                    RecyclerViewHolder holder, final int position, final TaskListBean item, boolean isScrolling
            ) {
                holder.setText(R.id.tv_item_name, item.getName());
            }
        };


        recyclerView.setAdapter(mAdapter);
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(manager);
        mAdapter.setOnItemClickListener(new BaseRecyclerAdapter.ItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The dp id is handed over as a string, so dp id 1 becomes "1".
                mView.setDpId(String.valueOf(taskList.get(position).getDpId()));
                Intent intent = new Intent(mContext, EditFunctionActivity.class);
                // The whole task bean is sent under the key "taskBean", with request code 1.
                intent.putExtra("taskBean",taskList.get(position));
                ActivityUtils.startActivityForResult((Activity) mContext, intent, 1, 0, false);
            }
        });
    }


}
