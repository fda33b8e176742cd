/* Stand-in for the vendor SDK's MessageBean: a plain bean. */
package com.tuya.smart.sdk.bean.message;

import java.io.Serializable;

public class MessageBean implements Serializable {
    private String id;
    private int time;
    private String msgTypeContent;
    private String msgContent;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getTime() {
        return time;
    }

    public void setTime(int time) {
        this.time = time;
    }

    public String getMsgTypeContent() {
        return msgTypeContent;
    }

    public void setMsgTypeContent(String msgTypeContent) {
        this.msgTypeContent = msgTypeContent;
    }

    public String getMsgContent() {
        return msgContent;
    }

    public void setMsgContent(String msgContent) {
        this.msgContent = msgContent;
    }
}
