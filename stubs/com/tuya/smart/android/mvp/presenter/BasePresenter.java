/* Stand-in for the vendor SDK's mvp BasePresenter: owns a SafeHandler whose messages reach handleMessage. */
package com.tuya.smart.android.mvp.presenter;

import android.os.Handler;
import android.os.Message;

import com.tuya.smart.android.common.utils.SafeHandler;

public class BasePresenter implements Handler.Callback {
    protected SafeHandler mHandler = new SafeHandler(this);

    @Override
    public boolean handleMessage(Message msg) {
        return false;
    }
}
