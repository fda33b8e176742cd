/* Stand-in for the vendor SDK's FeedbackBean: a plain bean. */
package com.tuya.smart.sdk.bean.feedback;

import java.io.Serializable;

public class FeedbackBean implements Serializable {
    private String content;
    private String contact;
    private String hdId;
    private int hdType;
    private long ctime;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getContact() {
        return contact;
    }

    public void setContact(String contact) {
        this.contact = contact;
    }

    public String getHdId() {
        return hdId;
    }

    public void setHdId(String hdId) {
        this.hdId = hdId;
    }

    public int getHdType() {
        return hdType;
    }

    public void setHdType(int hdType) {
        this.hdType = hdType;
    }

    public long getCtime() {
        return ctime;
    }

    public void setCtime(long ctime) {
        this.ctime = ctime;
    }
}
