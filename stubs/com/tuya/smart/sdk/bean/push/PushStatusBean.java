/* Stand-in for the vendor SDK's PushStatusBean: a plain bean. */
package com.tuya.smart.sdk.bean.push;

import java.io.Serializable;

public class PushStatusBean implements Serializable {
    private String isPushEnable;

    public String getIsPushEnable() {
        return isPushEnable;
    }

    public void setIsPushEnable(String isPushEnable) {
        this.isPushEnable = isPushEnable;
    }
}
