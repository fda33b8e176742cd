/* Stand-in for the vendor SDK's TimerRule: a plain bean. */
package com.tuya.smart.home.sdk.bean.scene.condition.rule;

import java.io.Serializable;

public class TimerRule implements Serializable {
    private String loops;
    private String time;
    private String date;

    public String getLoops() {
        return loops;
    }

    public void setLoops(String loops) {
        this.loops = loops;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }
}
