/* Stand-in for the vendor SDK's PlaceFacadeBean: a plain bean. */
package com.tuya.smart.home.sdk.bean.scene;

import java.io.Serializable;

public class PlaceFacadeBean implements Serializable {
    private long cityId;
    private String city;

    public long getCityId() {
        return cityId;
    }

    public void setCityId(long cityId) {
        this.cityId = cityId;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }
}
