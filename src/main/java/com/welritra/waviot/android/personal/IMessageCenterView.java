/*
 * Contract for the message centre screen: receive messages, set delete mode and redraw the list.
 */
package com.welritra.waviot.android.personal;

import com.tuya.smart.sdk.bean.message.MessageBean;

import java.util.List;

public interface IMessageCenterView {
    void setData(List<MessageBean> messageBeans);

    void setIsDelete(boolean isDelete);

    void updateView();
}
