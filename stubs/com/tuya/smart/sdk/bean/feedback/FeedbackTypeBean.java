/* Stand-in for the vendor SDK's FeedbackTypeBean: a plain bean. */
package com.tuya.smart.sdk.bean.feedback;

import java.io.Serializable;

public class FeedbackTypeBean implements Serializable {
    private String hdId;
    private int hdType;
    private String title;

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

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
