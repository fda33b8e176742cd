/* Stand-in for the vendor SDK's SceneCondition: a plain bean and the conditions that the app creates. */
package com.tuya.smart.home.sdk.bean.scene;

import com.tuya.smart.home.sdk.StandInCloud;
import com.tuya.smart.home.sdk.bean.scene.condition.rule.TimerRule;
import com.tuya.smart.home.sdk.bean.scene.dev.TaskListBean;
import com.tuya.smart.sdk.bean.DeviceBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class SceneCondition implements Serializable {
    private int entityType;
    private String entityId;
    private String entityName;
    private String entitySubIds;
    private String exprDisplay;
    private List<Object> expr;

    private static final int TYPE_DEVICE = 1;
    private static final int TYPE_WEATHER = 3;
    private static final int TYPE_TIMER = 6;

    public static SceneCondition createTimerCondition(String display, String name, String type, TimerRule rule) {
        List<Object> expr = new ArrayList<>();
        expr.add(rule);
        return create(TYPE_TIMER, type, name, type, rule.getTime() + " " + display, expr);
    }

    /** The city's weather of the given kind compared with a value, e.g. temp > 30. */
    public static SceneCondition createWeatherCondition(PlaceFacadeBean city, String type, String operator, Object value, String display) {
        return create(TYPE_WEATHER, String.valueOf(city.getCityId()), city.getCity(), type, display, rule("$" + type, operator, value));
    }

    /** The device's data point compared with a value, e.g. dp 1 == true. */
    public static SceneCondition createDevCondition(String devId, String dpId, String operator, Object value) {
        DeviceBean device = StandInCloud.get().device(devId);
        String dpName = dpId;
        for (TaskListBean function : StandInCloud.get().functions(devId)) {
            if (String.valueOf(function.getDpId()).equals(dpId)) {
                dpName = function.getName();
            }
        }
        return create(TYPE_DEVICE, devId, device == null ? devId : device.getName(), dpId,
                dpName + " " + operator + " " + value, rule("$dp" + dpId, operator, value));
    }

    private static List<Object> rule(String subject, String operator, Object value) {
        List<Object> expr = new ArrayList<>();
        expr.add(new ArrayList<>(Arrays.asList(subject, operator, value)));
        return expr;
    }

    private static SceneCondition create(int entityType, String entityId, String entityName, String subIds, String display, List<Object> expr) {
        SceneCondition condition = new SceneCondition();
        condition.setEntityType(entityType);
        condition.setEntityId(entityId);
        condition.setEntityName(entityName);
        condition.setEntitySubIds(subIds);
        condition.setExprDisplay(display);
        condition.setExpr(expr);
        return condition;
    }

    public int getEntityType() {
        return entityType;
    }

    public void setEntityType(int entityType) {
        this.entityType = entityType;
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

    public String getEntitySubIds() {
        return entitySubIds;
    }

    public void setEntitySubIds(String entitySubIds) {
        this.entitySubIds = entitySubIds;
    }

    public String getExprDisplay() {
        return exprDisplay;
    }

    public void setExprDisplay(String exprDisplay) {
        this.exprDisplay = exprDisplay;
    }

    public List<Object> getExpr() {
        return expr;
    }

    public void setExpr(List<Object> expr) {
        this.expr = expr;
    }
}
