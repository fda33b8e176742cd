/* Stand-in for the vendor SDK's FeedbackTypeRespBean: a plain bean. */
package com.tuya.smart.sdk.bean.feedback;

import java.io.Serializable;
import java.util.List;

public class FeedbackTypeRespBean implements Serializable {
    private String type;
    private List<FeedbackTypeBean> list;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public List<FeedbackTypeBean> getList() {
        return list;
    }

    public void setList(List<FeedbackTypeBean> list) {
        this.list = list;
    }
}
