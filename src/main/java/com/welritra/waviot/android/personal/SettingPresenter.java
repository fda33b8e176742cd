/*
 * Backs the settings screen. Loading the push-notification switch, changing it, closing the
 * account and logging out all go straight to the SDK user and push singletons, with SDK errors
 * shown as toasts. Construction starts the push-status read at once, so the view must be ready to
 * accept setNoticeSwitch as soon as the presenter exists. Closing the account chains into the same
 * logout path used by the logout button: the model's SDK logout, then a return to the login flow.
 */
package com.welritra.waviot.android.personal;

import android.content.Context;

import com.tuya.smart.android.mvp.presenter.BasePresenter;
import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.tuya.smart.home.sdk.callback.ITuyaResultCallback;
import com.tuya.smart.sdk.api.IResultCallback;
import com.tuya.smart.sdk.api.ITuyaDataCallback;
import com.tuya.smart.sdk.bean.push.PushStatusBean;
import com.welritra.waviot.android.base.utils.LoginHelper;
import com.welritra.waviot.android.base.utils.ToastUtil;

/**
 * 设置：推送开关、注销账号、退出登录
 */
public class SettingPresenter extends BasePresenter {
    private Context mContext;
    private ISettingView mView;
    private SettingModel mSettingModel;

    public SettingPresenter(Context context, ISettingView view) {
        mContext = context;
        mView = view;
        // The model shares the base presenter's handler, so any messages it posts come back
        // through this presenter.
        mSettingModel = new SettingModel(context, mHandler);
        // Runs during construction, so the switch state arrives asynchronously without a separate
        // call from the view.
        getPushStatus();
    }

    // 读取推送设置，交给页面显示
    private void getPushStatus() {
        TuyaHomeSdk.getPushInstance().getPushStatus(new ITuyaResultCallback<PushStatusBean>() {
            @Override
            public void onSuccess(PushStatusBean result) {
                // Hands the whole status bean to the view, which decides what to show.
                mView.setNoticeSwitch(result);
            }

            @Override
            public void onError(String errorCode, String errorMessage) {
                ToastUtil.showToast(mContext, errorMessage);
            }
        });
    }

    public void setPushStatus(boolean isOpen) {
        // A successful change does nothing here; the view's switch is assumed to already show the
        // new state.
        TuyaHomeSdk.getPushInstance().setPushStatus(isOpen, new ITuyaDataCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean result) {
            }

            @Override
            public void onError(String errorCode, String errorMessage) {
                ToastUtil.showToast(mContext, errorMessage);
            }
        });
    }

    // 注销成功后退出登录
    public void cancelAccount() {
        // Logout runs only after the SDK confirms the account is closed; on error the user stays
        // logged in and sees the message.
        TuyaHomeSdk.getUserInstance().cancelAccount(new IResultCallback() {
            @Override
            public void onError(String code, String error) {
                ToastUtil.showToast(mContext, error);
            }

            @Override
            public void onSuccess() {
                logout();
            }
        });
    }

    public void logout() {
        mSettingModel.logout();
        // Runs right after the model call without waiting for its callback, so the app leaves for
        // login even if SDK logout reports an error.
        LoginHelper.reLogin(mContext, false);
    }
}
