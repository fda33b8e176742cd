/* Stand-in for the vendor SDK's DeviceBean: a plain bean. */
package com.tuya.smart.sdk.bean;

import java.io.Serializable;
import java.util.Map;

/**
 * This stub keeps only a few device fields, while the vendor SDK's DeviceBean carries many more,
 * such as online state.
 */
public class DeviceBean implements Serializable {
    private String devId;
    private String name;
    private String iconUrl;
    private ProductBean productBean;
    private Map<String, Object> dps;

    public String getDevId() {
        return devId;
    }

    public void setDevId(String devId) {
        this.devId = devId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public ProductBean getProductBean() {
        return productBean;
    }

    public void setProductBean(ProductBean productBean) {
        this.productBean = productBean;
    }

    public Map<String, Object> getDps() {
        return dps;
    }

    public void setDps(Map<String, Object> dps) {
        this.dps = dps;
    }
}
