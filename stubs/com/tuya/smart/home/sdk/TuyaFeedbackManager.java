/*
 * Stand-in for the vendor SDK's feedback manager: the feedback types and the user's feedback in
 * StandInCloud. The device type's items are the user's devices.
 */
package com.tuya.smart.home.sdk;

import com.tuya.smart.sdk.api.ITuyaDataCallback;
import com.tuya.smart.sdk.bean.DeviceBean;
import com.tuya.smart.sdk.bean.feedback.FeedbackBean;
import com.tuya.smart.sdk.bean.feedback.FeedbackMsgBean;
import com.tuya.smart.sdk.bean.feedback.FeedbackTypeBean;
import com.tuya.smart.sdk.bean.feedback.FeedbackTypeRespBean;

import java.util.List;

public class TuyaFeedbackManager {
    /**
     * Unlike the Tuya SDK, which asks its cloud and answers later, this stub calls back at once,
     * before the method returns.
     */
    public void getFeedbackType(ITuyaDataCallback<List<FeedbackTypeRespBean>> callback) {
        StandInCloud cloud = StandInCloud.get();
        List<FeedbackTypeRespBean> types = StandInCloud.copyList(cloud.feedbackTypes, FeedbackTypeRespBean.class);
        for (int i = 0; i < types.size(); i++) {
            int hdType = cloud.feedbackTypes.get(i).deviceHdType;
            if (hdType == 0 || cloud.user == null) {
                continue;
            }
            for (StandInCloud.Home home : cloud.homes) {
                for (DeviceBean device : home.getDeviceList()) {
                    FeedbackTypeBean item = new FeedbackTypeBean();
                    item.setHdId(device.getDevId());
                    item.setHdType(hdType);
                    item.setTitle(device.getName());
                    types.get(i).getList().add(item);
                }
            }
        }
        callback.onSuccess(types);
    }

    public void getFeedbackList(ITuyaDataCallback<List<FeedbackBean>> callback) {
        callback.onSuccess(StandInCloud.copyList(StandInCloud.get().feedbacks, FeedbackBean.class));
    }

    public void addFeedback(String content, String contact, String hdId, int hdType, ITuyaDataCallback<FeedbackMsgBean> callback) {
        StandInCloud cloud = StandInCloud.get();
        FeedbackBean feedback = new FeedbackBean();
        feedback.setContent(content);
        feedback.setContact(contact);
        feedback.setHdId(hdId);
        feedback.setHdType(hdType);
        feedback.setCtime(System.currentTimeMillis() / 1000);
        cloud.feedbacks.add(feedback);
        FeedbackMsgBean msg = new FeedbackMsgBean();
        msg.setId(String.valueOf(cloud.newId()));
        msg.setContent(content);
        msg.setCtime(feedback.getCtime());
        callback.onSuccess(msg);
    }
}
