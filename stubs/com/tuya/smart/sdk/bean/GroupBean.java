/* Stand-in for the vendor SDK's GroupBean: a plain bean. */
package com.tuya.smart.sdk.bean;

import java.io.Serializable;

public class GroupBean implements Serializable {
    private long id;
    private String name;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
