/* Stand-in for the vendor SDK's scene manager: a home's scenes and automations, and what editing them offers. */
package com.tuya.smart.home.sdk;

import com.tuya.smart.home.sdk.bean.scene.PlaceFacadeBean;
import com.tuya.smart.home.sdk.bean.scene.SceneBean;
import com.tuya.smart.home.sdk.bean.scene.condition.ConditionListBean;
import com.tuya.smart.home.sdk.bean.scene.dev.TaskListBean;
import com.tuya.smart.home.sdk.callback.ITuyaResultCallback;

import java.util.ArrayList;
import java.util.List;

public class TuyaSceneManager {

    private static StandInCloud.Home home(long homeId) {
        return StandInCloud.get().user == null ? null : StandInCloud.get().home(homeId);
    }

    public void getSceneList(long homeId, ITuyaResultCallback<List<SceneBean>> callback) {
        StandInCloud.Home home = home(homeId);
        if (home == null) {
            callback.onError(TuyaHome.NO_HOME, "no such home: " + homeId);
        } else {
            callback.onSuccess(StandInCloud.copyList(home.scenes, SceneBean.class));
        }
    }

    /** Creates the scene (without conditions) or automation in the home; the answer carries its new id. */
    public void createScene(long homeId, SceneBean scene, ITuyaResultCallback<SceneBean> callback) {
        StandInCloud.Home home = home(homeId);
        if (home == null) {
            callback.onError(TuyaHome.NO_HOME, "no such home: " + homeId);
            return;
        }
        SceneBean created = StandInCloud.copy(scene, SceneBean.class);
        created.setId("scene_" + StandInCloud.get().newId());
        if (created.getConditions() != null) {
            created.setEnabled(true);
        }
        home.scenes.add(created);
        callback.onSuccess(StandInCloud.copy(created, SceneBean.class));
    }

    public void getSceneBgs(ITuyaResultCallback<ArrayList<String>> callback) {
        callback.onSuccess(new ArrayList<>(StandInCloud.get().sceneBackgrounds));
    }

    /** The device's data points that an action can set or a condition can compare. */
    public void getDeviceConditionOperationList(String devId, ITuyaResultCallback<List<TaskListBean>> callback) {
        if (StandInCloud.get().device(devId) == null) {
            callback.onError("DEVICE_NOT_EXIST", "no such device: " + devId);
        } else {
            callback.onSuccess(StandInCloud.copyList(StandInCloud.get().functions(devId), TaskListBean.class));
        }
    }

    /** The weather kinds that an automation can be triggered by. */
    public void getConditionList(ITuyaResultCallback<List<ConditionListBean>> callback) {
        callback.onSuccess(StandInCloud.copyList(StandInCloud.get().conditionKinds, ConditionListBean.class));
    }

    /** The cities of the given country, none for a country that the cloud doesn't hold. */
    public void getCityListByCountryCode(String countryCode, ITuyaResultCallback<List<PlaceFacadeBean>> callback) {
        List<PlaceFacadeBean> cities = StandInCloud.get().cities.get(countryCode);
        callback.onSuccess(cities == null ? new ArrayList<>() : StandInCloud.copyList(cities, PlaceFacadeBean.class));
    }

    public void onDestroy() {
    }
}
