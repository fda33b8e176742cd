/* Stand-in for the vendor SDK's ProductBean: a plain bean. */
package com.tuya.smart.sdk.bean;

import java.io.Serializable;

public class ProductBean implements Serializable {
    private String category;

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }
}
