/* Stand-in for the vendor SDK's TaskListBean: a plain bean. */
package com.tuya.smart.home.sdk.bean.scene.dev;

import java.io.Serializable;
import java.util.List;

public class TaskListBean implements Serializable {
    private String name;
    private long dpId;
    private String type;
    private List<String> values;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public long getDpId() {
        return dpId;
    }

    public void setDpId(long dpId) {
        this.dpId = dpId;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public List<String> getValues() {
        return values;
    }

    public void setValues(List<String> values) {
        this.values = values;
    }
}
