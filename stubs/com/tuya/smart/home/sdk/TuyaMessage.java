/* Stand-in for the vendor SDK's message instance: the user's messages in StandInCloud. */
package com.tuya.smart.home.sdk;

import com.tuya.smart.android.user.api.IBooleanCallback;
import com.tuya.smart.sdk.api.ITuyaDataCallback;
import com.tuya.smart.sdk.bean.message.MessageBean;

import java.util.Iterator;
import java.util.List;

public class TuyaMessage {
    public void getMessageList(ITuyaDataCallback<List<MessageBean>> callback) {
        callback.onSuccess(StandInCloud.copyList(StandInCloud.get().messages, MessageBean.class));
    }

    public void deleteMessages(List<String> ids, IBooleanCallback callback) {
        for (Iterator<MessageBean> it = StandInCloud.get().messages.iterator(); it.hasNext(); ) {
            if (ids.contains(it.next().getId())) {
                it.remove();
            }
        }
        callback.onSuccess();
    }

    /** The time of the newest message, 0 when there is none. */
    public void getMessageMaxTime(ITuyaDataCallback<Integer> callback) {
        int max = 0;
        for (MessageBean message : StandInCloud.get().messages) {
            max = Math.max(max, message.getTime());
        }
        callback.onSuccess(max);
    }
}
