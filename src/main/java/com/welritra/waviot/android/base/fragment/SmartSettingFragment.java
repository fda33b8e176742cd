/*
 * Lists the current home's scenes and automations in one RecyclerView under two tabs; the
 * presenter loads the home's scene list and calls back through ISmartSettingView. All loaded beans
 * sit in mSceneBeans, and showList filters them by isAuto whenever a tab is tapped or data
 * arrives, so switching tabs never reloads. Adding a scene or automation opens an editor for
 * result, and its return, like a pull to refresh, reloads from the presenter.
 */
package com.welritra.waviot.android.base.fragment;

import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.tuya.smart.home.sdk.bean.scene.SceneBean;
import com.welritra.waviot.android.R;
import com.welritra.waviot.android.base.presenter.SmartSettingFragmentPresenter;
import com.welritra.waviot.android.family.FamilyManager;
import com.welritra.waviot.android.smart.AutomationEditActivity;
import com.welritra.waviot.android.smart.ISmartSettingView;
import com.welritra.waviot.android.smart.SceneEditActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页智能：场景和自动化两个标签共用一个列表
 */
public class SmartSettingFragment extends Fragment implements ISmartSettingView, View.OnClickListener {
    public SmartSettingFragmentPresenter mPresenter;
    private SwipeRefreshLayout mRefresh;
    private RecyclerView mSmartList;
    private TextView mEmpty;
    private TextView mTabScene;
    private TextView mTabAutomation;
    /**
     * Starts empty so showList can run before the first load answers; replaced whole by
     * setSceneBeans or emptyAction.
     */
    private List<SceneBean> mSceneBeans = new ArrayList<>();
    /**
     * False shows the scene tab, true the automation tab.
     */
    private boolean isAuto = false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_smart_setting, container, false);
        mRefresh = view.findViewById(R.id.srl_smart_list);
        mSmartList = view.findViewById(R.id.rv_smart_list);
        mEmpty = view.findViewById(R.id.tv_smart_empty);
        mTabScene = view.findViewById(R.id.tv_tab_scene);
        mTabAutomation = view.findViewById(R.id.tv_tab_automation);
        mTabScene.setOnClickListener(this);
        mTabAutomation.setOnClickListener(this);
        view.findViewById(R.id.tv_add_scene).setOnClickListener(this);
        view.findViewById(R.id.tv_add_automation).setOnClickListener(this);
        mRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadScenes();
            }
        });

        // The presenter must exist before showList, which passes the filtered list to
        // mPresenter.setAdapter; showing the empty list first puts up the empty-state text while
        // the load runs.
        mPresenter = new SmartSettingFragmentPresenter(this, this);
        showList();
        loadScenes();
        return view;
    }

    private void loadScenes() {
        mPresenter.getSceneList(FamilyManager.getInstance().getCurrentHomeId());
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_tab_scene:
                isAuto = false;
                showList();
                break;
            case R.id.tv_tab_automation:
                isAuto = true;
                showList();
                break;
            case R.id.tv_add_scene:
                startForResult(new Intent(getActivity(), SceneEditActivity.class), 4);
                break;
            case R.id.tv_add_automation:
                startForResult(new Intent(getActivity(), AutomationEditActivity.class), 3);
                break;
            default:
                break;
        }
    }

    /**
     * 当前标签的列表：没有条件的是场景，有条件的是自动化
     */
    private void showList() {
        List<SceneBean> list = new ArrayList<>();
        for (SceneBean bean : mSceneBeans) {
            // A bean goes to the automation tab when getConditions() is non-null and to the scene
            // tab when it is null; an empty but non-null list still counts as an automation.
            if ((bean.getConditions() != null) == isAuto) {
                list.add(bean);
            }
        }
        // The tabs always take opposite colours: with isAuto true the scene tab gets
        // text_color_enable and the automation tab textColor, and the reverse when false.
        mTabScene.setTextColor(getResources().getColor(isAuto ? R.color.text_color_enable : R.color.textColor));
        mTabAutomation.setTextColor(getResources().getColor(isAuto ? R.color.textColor : R.color.text_color_enable));
        mEmpty.setText(isAuto ? R.string.no_auto : R.string.no_scene);
        mEmpty.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
        mPresenter.setAdapter(mSmartList, list, isAuto);
    }

    @Override
    public void finishRefresh() {
        mRefresh.setRefreshing(false);
    }

    @Override
    public void setSceneBeans(List<SceneBean> sceneBeans) {
        // Keeps the presenter's list by reference.
        mSceneBeans = sceneBeans;
        showList();
    }

    @Override
    public void emptyAction() {
        mSceneBeans = new ArrayList<>();
        showList();
    }

    @Override
    public void startForResult(Intent intent, int requestCode) {
        startActivityForResult(intent, requestCode);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 3：编辑自动化，4：编辑场景，返回后刷新列表
        if (requestCode == 3 || requestCode == 4) {
            loadScenes();
        }
    }
}
