/* Stand-in for the vendor SDK's TimerRule: a plain bean. */
package com.tuya.smart.home.sdk.bean.scene.condition.rule;

import java.io.Serializable;

public class TimerRule implements Serializable {
    private String loops;
    private String time;
    private String date;

    /**
     * @param loops seven 0/1 digits, Sunday first; "0000000" runs once
     * @param time  HH:mm
     * @param date  yyyyMMdd of the single run
     */
    public static TimerRule newInstance(String loops, String time, String date) {
        TimerRule rule = new TimerRule();
        rule.setLoops(loops);
        rule.setTime(time);
        rule.setDate(date);
        return rule;
    }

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
