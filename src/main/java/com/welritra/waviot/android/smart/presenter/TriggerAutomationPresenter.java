/*
 * Loads the current home's scenes from the cloud and builds a single-choice list of them. The
 * constructor defers the load through mHandler, and the result reaches the view through
 * setSceneBeans. setAdapter binds a list; tapping a row stores its position in mSelected, passes
 * the bean to setSceneBean and rebinds, so only that row's checkbox is ticked.
 */
package com.welritra.waviot.android.smart.presenter;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tuya.smart.android.mvp.presenter.BasePresenter;
import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.tuya.smart.home.sdk.bean.scene.SceneBean;
import com.tuya.smart.home.sdk.callback.ITuyaResultCallback;
import com.welritra.waviot.android.R;
import com.welritra.waviot.android.base.adapter.BaseRecyclerAdapter;
import com.welritra.waviot.android.base.adapter.RecyclerViewHolder;
import com.welritra.waviot.android.base.utils.ToastUtil;
import com.welritra.waviot.android.family.FamilyManager;
import com.welritra.waviot.android.smart.ISceneListView;

import java.util.List;

/**
 * 选择要执行的场景或要开启的自动化，一次只能选一个
 */
public class TriggerAutomationPresenter extends BasePresenter {
    private final Context mContext;
    private final ISceneListView mView;
    /**
     * Position of the chosen row; -1 means no row is chosen, so no checkbox is ticked.
     */
    private int mSelected = -1;

    public TriggerAutomationPresenter(Context context, ISceneListView view) {
        mContext = context;
        mView = view;
        // 等页面拿到 presenter 后再加载，列表回来时页面要用它设置适配器
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                getSceneList();
            }
        });
    }

    private void getSceneList() {
        TuyaHomeSdk.getSceneManagerInstance().getSceneList(FamilyManager.getInstance().getCurrentHomeId(), new ITuyaResultCallback<List<SceneBean>>() {
            @Override
            public void onSuccess(List<SceneBean> result) {
                mView.setSceneBeans(result);
            }

            @Override
            public void onError(String errorCode, String errorMessage) {
                // A failed load only shows the error text; the view gets no list.
                ToastUtil.showToast(mContext, errorMessage);
            }
        });
    }

    public void setAdapter(RecyclerView recyclerView, final List<SceneBean> list) {
        final BaseRecyclerAdapter<SceneBean> adapter = new BaseRecyclerAdapter<SceneBean>(recyclerView, list, R.layout.recycler_select_item) {
            @Override
            public void bindConvert(final RecyclerViewHolder holder, int position, SceneBean item, boolean isScrolling) {
                holder.setText(R.id.item_text, item.getName());
                CheckBox checkBox = holder.getView(R.id.item_checkbox);
                // Set on every bind, since a recycled row would otherwise keep an old tick.
                checkBox.setChecked(position == mSelected);
                // 点选框与点整行一样
                checkBox.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        holder.itemView.performClick();
                    }
                });
            }
        };
        adapter.setOnItemClickListener(new BaseRecyclerAdapter.ItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                // Choosing row 3 after row 1 sets mSelected to 3, and the full rebind unticks row
                // 1 and ticks row 3.
                mSelected = position;
                mView.setSceneBean(list.get(position));
                adapter.notifyDataSetChanged();
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(adapter);
    }
}
