/* Stand-in for the vendor SDK's SceneTask: a plain bean and the actions that the app creates. */
package com.tuya.smart.home.sdk.bean.scene;

import com.tuya.smart.home.sdk.StandInCloud;
import com.tuya.smart.sdk.bean.DeviceBean;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class SceneTask implements Serializable {
    private String entityId;
    private String entityName;
    private String actionExecutor;
    private Map<String, Object> executorProperty;

    /** Sends a message to the user's message centre. */
    public static SceneTask createPushMessage() {
        return create(null, null, "appPushTrigger", new HashMap<String, Object>());
    }

    /** Waits before the next action; minutes and seconds are kept as text. */
    public static SceneTask createDelayTask(int minutes, int seconds) {
        Map<String, Object> property = new HashMap<>();
        property.put("minutes", String.valueOf(minutes));
        property.put("seconds", String.valueOf(seconds));
        return create(null, null, "delay", property);
    }

    /** Runs the scene, or turns on the automation (a scene with conditions). */
    public static SceneTask createSceneTask(SceneBean scene) {
        String executor = scene.getConditions() == null ? "ruleTrigger" : "ruleEnable";
        return create(scene.getId(), scene.getName(), executor, new HashMap<String, Object>());
    }

    /** Sets the device's data points, keyed by data point id. */
    public static SceneTask createDpTask(String devId, Map<String, Object> dps) {
        DeviceBean device = StandInCloud.get().device(devId);
        return create(devId, device == null ? devId : device.getName(), "dpIssue", new HashMap<>(dps));
    }

    private static SceneTask create(String entityId, String entityName, String executor, Map<String, Object> property) {
        SceneTask task = new SceneTask();
        task.setEntityId(entityId);
        task.setEntityName(entityName);
        task.setActionExecutor(executor);
        task.setExecutorProperty(property);
        return task;
    }

    public String getEntityId() {
        return entityId;
    }

    public void setEntityId(String entityId) {
        this.entityId = entityId;
    }

    public String getEntityName() {
        return entityName;
    }

    public void setEntityName(String entityName) {
        this.entityName = entityName;
    }

    public String getActionExecutor() {
        return actionExecutor;
    }

    public void setActionExecutor(String actionExecutor) {
        this.actionExecutor = actionExecutor;
    }

    public Map<String, Object> getExecutorProperty() {
        return executorProperty;
    }

    public void setExecutorProperty(Map<String, Object> executorProperty) {
        this.executorProperty = executorProperty;
    }
}
