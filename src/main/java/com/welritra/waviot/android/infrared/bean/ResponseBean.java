/*
 * Outer wrapper of an API response; its result field carries the payload as JSON text still to be
 * parsed.
 */
package com.welritra.waviot.android.infrared.bean;

import java.io.Serializable;

/**
 * 接口返回的外层：result 里是数据的 JSON 文本
 */
public class ResponseBean implements Serializable {
    private String result;

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }
}
