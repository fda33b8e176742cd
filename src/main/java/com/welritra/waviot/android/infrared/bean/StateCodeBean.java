/*
 * Holds three regional groups of country codes, each a JSON text of a StateCodeDataBean list, with
 * a plain getter and setter per group.
 */
package com.welritra.waviot.android.infrared.bean;

import java.io.Serializable;

/**
 * 国家/地区码，按区域分组：每组是 StateCodeDataBean 列表的 JSON 文本
 */
public class StateCodeBean implements Serializable {
    private String cn;
    private String us;
    private String eu;

    public String getcn() {
        return cn;
    }

    public void setCn(String cn) {
        this.cn = cn;
    }

    public String getus() {
        return us;
    }

    public void setUs(String us) {
        this.us = us;
    }

    public String geteu() {
        return eu;
    }

    public void setEu(String eu) {
        this.eu = eu;
    }
}
