/* Stand-in for the vendor SDK's scene instance: runs, switches, changes and removes one scene or automation. */
package com.tuya.smart.home.sdk;

import com.tuya.smart.home.sdk.bean.scene.SceneBean;
import com.tuya.smart.home.sdk.bean.scene.SceneTask;
import com.tuya.smart.home.sdk.callback.ITuyaResultCallback;
import com.tuya.smart.sdk.api.IResultCallback;
import com.tuya.smart.sdk.bean.DeviceBean;
import com.tuya.smart.sdk.bean.message.MessageBean;

import java.util.HashMap;

public class TuyaScene {
    private static final String NO_SCENE = "SCENE_NOT_EXIST";
    private final String sceneId;

    TuyaScene(String sceneId) {
        this.sceneId = sceneId;
    }

    private SceneBean scene() {
        return StandInCloud.get().user == null ? null : StandInCloud.get().scene(sceneId);
    }

    /** Carries out the scene's actions in order; a delay holds nothing up here. */
    public void executeScene(IResultCallback callback) {
        SceneBean scene = scene();
        if (scene == null) {
            callback.onError(NO_SCENE, "no such scene: " + sceneId);
            return;
        }
        // This stub applies the actions directly to the shared device beans and message list, then
        // calls back on the caller's thread before returning; the vendor SDK instead sends the
        // request over the network and answers later.
        execute(scene, 0);
        callback.onSuccess();
    }

    private static void execute(SceneBean scene, int depth) {
        StandInCloud cloud = StandInCloud.get();
        for (SceneTask task : scene.getActions()) {
            String executor = task.getActionExecutor();
            if ("dpIssue".equals(executor)) {
                DeviceBean device = cloud.device(task.getEntityId());
                if (device != null) {
                    if (device.getDps() == null) {
                        device.setDps(new HashMap<String, Object>());
                    }
                    device.getDps().putAll(task.getExecutorProperty());
                }
            } else if ("appPushTrigger".equals(executor)) {
                MessageBean message = new MessageBean();
                message.setId("msg_" + cloud.newId());
                message.setTime((int) (System.currentTimeMillis() / 1000));
                message.setMsgTypeContent("场景");
                message.setMsgContent("“" + scene.getName() + "”已执行");
                cloud.messages.add(0, message);
            } else if ("ruleTrigger".equals(executor)) {
                SceneBean other = cloud.scene(task.getEntityId());
                // a scene that runs itself, directly or not, stops after a few rounds
                if (other != null && depth < 8) {
                    execute(other, depth + 1);
                }
            } else if ("ruleEnable".equals(executor)) {
                SceneBean other = cloud.scene(task.getEntityId());
                if (other != null) {
                    other.setEnabled(true);
                }
            }
        }
    }

    public void enableScene(String sceneId, IResultCallback callback) {
        setEnabled(sceneId, true, callback);
    }

    public void disableScene(String sceneId, IResultCallback callback) {
        setEnabled(sceneId, false, callback);
    }

    private void setEnabled(String sceneId, boolean enabled, IResultCallback callback) {
        SceneBean scene = StandInCloud.get().user == null ? null : StandInCloud.get().scene(sceneId);
        if (scene == null) {
            callback.onError(NO_SCENE, "no such scene: " + sceneId);
            return;
        }
        scene.setEnabled(enabled);
        callback.onSuccess();
    }

    /** Replaces the scene's name, background, flags, conditions, actions and preconditions. */
    public void modifyScene(SceneBean changed, ITuyaResultCallback<SceneBean> callback) {
        SceneBean scene = scene();
        if (scene == null) {
            callback.onError(NO_SCENE, "no such scene: " + sceneId);
            return;
        }
        SceneBean copy = StandInCloud.copy(changed, SceneBean.class);
        scene.setName(copy.getName());
        scene.setBackground(copy.getBackground());
        scene.setStickyOnTop(copy.isStickyOnTop());
        scene.setEnabled(copy.isEnabled());
        scene.setConditions(copy.getConditions());
        scene.setActions(copy.getActions());
        scene.setPreConditions(copy.getPreConditions());
        callback.onSuccess(StandInCloud.copy(scene, SceneBean.class));
    }

    public void deleteScene(IResultCallback callback) {
        for (StandInCloud.Home home : StandInCloud.get().homes) {
            if (scene() != null && home.scenes.remove(scene())) {
                callback.onSuccess();
                return;
            }
        }
        callback.onError(NO_SCENE, "no such scene: " + sceneId);
    }

    public void onDestroy() {
    }
}
