/*
 * One country or region entry: its dial code and its Chinese and English names, each a string with
 * a plain getter and setter.
 */
package com.welritra.waviot.android.infrared.bean;

import java.io.Serializable;

/**
 * 一个国家/地区：电话区号与中英文名称
 */
public class StateCodeDataBean implements Serializable {
    private String code;
    private String chinese;
    private String english;

    public String getcode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getchinese() {
        return chinese;
    }

    public void setChinese(String chinese) {
        this.chinese = chinese;
    }

    public String getenglish() {
        return english;
    }

    public void setEnglish(String english) {
        this.english = english;
    }
}
