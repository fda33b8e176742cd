/*
 * Caches the current home's scenes in a private preferences file as JSON and reads them back. The
 * home id is captured once in the constructor, and every key is a prefix followed by that id, so
 * one helper always reads and writes the same home. putScene splits the beans into those without
 * conditions and those with conditions, and stores each group under its own key. The getters parse
 * each group back, and the lookup-by-id methods scan those parsed lists.
 */
package com.welritra.waviot.android.smart;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.tuya.smart.home.sdk.bean.scene.SceneBean;
import com.welritra.waviot.android.TuyaSmartApp;
import com.welritra.waviot.android.base.utils.FastJsonUtils;
import com.welritra.waviot.android.family.FamilyManager;

import java.util.ArrayList;
import java.util.List;

/**
 * description : 保存场景数据
 */

public class SceneSpHelper {
    private static final String PREFERENCE_NAME = "tuya_Scene";
    private static final String SCENE_PREFIX = "Scene_";
    private static final String AUTOMATION_PREFIX = "Automation_";
    private SharedPreferences mPreferences;
    /**
     * Snapshot of the current home id, taken at construction and never refreshed.
     */
    private long homeId;

    public SceneSpHelper() {
        homeId = FamilyManager.getInstance().getCurrentHomeId();
        mPreferences = TuyaSmartApp.getAppContext().getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE);
    }

    public void putScene(List<SceneBean> data){
        // An empty input returns without writing, so whatever was cached before stays in place.
        if (data.isEmpty()){
            return;
        }
        SharedPreferences.Editor editor = mPreferences.edit();
        List<SceneBean> sceneList = new ArrayList<>();
        List<SceneBean> autoList = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            // A bean with null conditions counts as a scene. Any other bean, including one with an
            // empty conditions list, counts as an automation.
            if (data.get(i).getConditions() == null) {
                sceneList.add(data.get(i));
            } else {
                autoList.add(data.get(i));
            }
        }
        // A non-empty group is written and an empty one removed. For example, data holding 2
        // scenes and 0 automations overwrites the Scene_ key and removes the Automation_ key.
        if (!sceneList.isEmpty()) {
            editor.putString(SCENE_PREFIX + homeId, JSON.toJSONString(sceneList));
        } else {
            editor.remove(SCENE_PREFIX + homeId);
        }
        if (!autoList.isEmpty()) {
            editor.putString(AUTOMATION_PREFIX + homeId, JSON.toJSONString(autoList));
        } else {
            editor.remove(AUTOMATION_PREFIX + homeId);
        }
        // commit writes synchronously, so a read right after this call sees the new lists.
        editor.commit();
    }

    public List<SceneBean> getSceneList() {
        String scene = "";
        List<SceneBean> sceneBeans = new ArrayList<>();
        scene = mPreferences.getString(SCENE_PREFIX + homeId, "");
        // When nothing is stored this returns the empty list.
        if (TextUtils.isEmpty(scene)) {
            return sceneBeans;
        }
        try {
            // If parsing fails, the stack trace is printed and the empty list created above is
            // returned.
            sceneBeans = FastJsonUtils.getBeanList(scene, SceneBean.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return sceneBeans;
    }

    public List<SceneBean> getAutomationList() {
        String automation = "";
        List<SceneBean> autoBeans = new ArrayList<>();
        try {
            // The read itself is inside the try here, so a stored value of a non-String type also
            // ends in the empty list.
            automation = mPreferences.getString(AUTOMATION_PREFIX + homeId, "");
            if (TextUtils.isEmpty(automation)) {
                return autoBeans;
            }
            autoBeans = FastJsonUtils.getBeanList(automation, SceneBean.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return autoBeans;
    }

    /**
     * Returns a fresh empty SceneBean when no id matches. When several match, the last one wins
     * because the loop never breaks. Every getSceneList call re-reads and re-parses the stored
     * JSON.
     */
    public SceneBean getSceneFromId(String id) {
        SceneBean sceneBean = new SceneBean();
        for (int i = 0; i < getSceneList().size(); i++) {
            if (getSceneList().get(i).getId().equals(id)) {
                sceneBean = getSceneList().get(i);
            }
        }
        return sceneBean;
    }

    /**
     * Works like getSceneFromId but over the automation list, returning a new empty bean when
     * nothing matches.
     */
    public SceneBean getAutomationFromId(String id) {
        SceneBean automationBean = new SceneBean();
        for (int i = 0; i < getAutomationList().size(); i++) {

            if (getAutomationList().get(i).getId().equals(id)) {

                automationBean = getAutomationList().get(i);
            }
        }
        return automationBean;
    }
}
