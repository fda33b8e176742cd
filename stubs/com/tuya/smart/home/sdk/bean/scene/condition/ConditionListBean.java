/* Stand-in for the vendor SDK's ConditionListBean: a plain bean. */
package com.tuya.smart.home.sdk.bean.scene.condition;

import java.io.Serializable;
import java.util.Map;

public class ConditionListBean implements Serializable {
    private String entityName;
    private String type;
    private String newIcon;
    private Map<String, Object> property;

    public String getEntityName() {
        return entityName;
    }

    public void setEntityName(String entityName) {
        this.entityName = entityName;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getNewIcon() {
        return newIcon;
    }

    public void setNewIcon(String newIcon) {
        this.newIcon = newIcon;
    }

    public Map<String, Object> getProperty() {
        return property;
    }

    public void setProperty(Map<String, Object> property) {
        this.property = property;
    }
}
