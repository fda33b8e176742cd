/* Stand-in for the vendor SDK's FeedbackMsgBean: a plain bean. */
package com.tuya.smart.sdk.bean.feedback;

import java.io.Serializable;

public class FeedbackMsgBean implements Serializable {
    private String id;
    private String content;
    private long ctime;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public long getCtime() {
        return ctime;
    }

    public void setCtime(long ctime) {
        this.ctime = ctime;
    }
}
