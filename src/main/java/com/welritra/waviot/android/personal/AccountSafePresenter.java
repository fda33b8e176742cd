/*
 * Supplies the account-security screen's data and actions. The constructor reads the current user
 * from the home SDK and pushes the phone number to the view. It then parses the bundled
 * state_code.json asset to find the region name for the user's phone code, sends it in Chinese or
 * English by device language, and finally creates the SettingModel used for logout. resetPassword
 * opens the account-confirm screen with the phone number or email. stopAccount asks for
 * confirmation, cancels the account through the SDK and, on success, logs out and tells the view.
 */
package com.welritra.waviot.android.personal;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.tuya.smart.android.base.utils.PreferencesUtil;
import com.tuya.smart.android.common.utils.L;
import com.tuya.smart.android.mvp.presenter.BasePresenter;
import com.tuya.smart.android.user.bean.User;
import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.tuya.smart.sdk.api.IResultCallback;
import com.welritra.waviot.android.R;
import com.welritra.waviot.android.base.utils.CommonUtil;
import com.welritra.waviot.android.base.utils.DialogUtil;
import com.welritra.waviot.android.base.utils.FastJsonUtils;
import com.welritra.waviot.android.base.utils.ProgressUtil;
import com.welritra.waviot.android.base.utils.ToastUtil;
import com.welritra.waviot.android.infrared.bean.ResponseBean;
import com.welritra.waviot.android.infrared.bean.StateCodeBean;
import com.welritra.waviot.android.infrared.bean.StateCodeDataBean;
import com.welritra.waviot.android.login.activity.AccountConfirmActivity;

import java.util.List;
import java.util.Locale;

public class AccountSafePresenter extends BasePresenter {

    private SettingModel mSettingModel;
    public Context mContext;
    public IAccountSafeView mView;
    /**
     * Overwritten in the constructor with the user's phone code, for example "86", which selects
     * the region entry shown.
     */
    public String country_code = "";
    public User user;
    private String lang;
    /**
     * Kept in a field so the button listener created along with it can dismiss it. It is assigned
     * when stopAccount returns, before any button can be clicked.
     */
    private Dialog dialog;

    public AccountSafePresenter(Context context, IAccountSafeView view) {
        mContext = context;
        mView = view;
        // A logged-in user is required: the result is dereferenced at once, outside the try block,
        // so a null user makes construction fail.
        user = TuyaHomeSdk.getUserInstance().getUser();
        mView.setPhoneNumber(user.getMobile());
        lang = Locale.getDefault().getLanguage();
        country_code = user.getPhoneCode();
        try {
            // Any failure from here to the end of the lookup is caught below and leaves the
            // address label unset. This covers a missing asset, bad JSON, a null phone code or an
            // empty list.
            String state_code = CommonUtil.AssetJSONFile("state_code.json",mContext);
            ResponseBean rsp = FastJsonUtils.getSingleBean(state_code,ResponseBean.class);
            // The asset is nested: the outer object's result field holds JSON text, which is
            // parsed again into StateCodeBean, whose cn, us and eu parts are each parsed into
            // StateCodeDataBean lists.
            String result_code = rsp.getResult();
            StateCodeBean stateCodeBean = FastJsonUtils
                    .getSingleBean(result_code,StateCodeBean.class);

                // Code "86" always shows the first cn entry without comparing codes. For example,
                // code 86 with device language "zh" shows beans_cn.get(0).getchinese().
                if (country_code.equals("86")) {
                    List<StateCodeDataBean> beans_cn = FastJsonUtils.getBeanList(stateCodeBean.getcn(), StateCodeDataBean.class);
                    if (lang.equals("zh")) {
                        mView.setAccountAddress(beans_cn.get(0).getchinese());
                    } else {
                        mView.setAccountAddress(beans_cn.get(0).getenglish());
                    }
                } else {
                    List<StateCodeDataBean> beans_us = FastJsonUtils.getBeanList(stateCodeBean.getus(), StateCodeDataBean.class);
                    List<StateCodeDataBean> beans_eu = FastJsonUtils.getBeanList(stateCodeBean.geteu(), StateCodeDataBean.class);
                    // The us and eu entries are searched as one list with us first, so if both
                    // held the same code the us name is shown.
                    beans_us.addAll(beans_eu);
                    // Show the region whose code matches the user's country code
                    for (int i = 0; i < beans_us.size(); i++) {
                        // Stops at the first match, and with no match no address is set. For code
                        // "44", the loop walks the us entries and then the eu ones until getcode()
                        // equals "44".
                        if (country_code.equals(beans_us.get(i).getcode())) {
                            if (lang.equals("zh")) {
                                mView.setAccountAddress(beans_us.get(i).getchinese());
                            } else {
                                mView.setAccountAddress(beans_us.get(i).getenglish());
                            }
                            break;
                        }
                    }
                }

        } catch (Exception e) {
         e.printStackTrace();
        }
        L.d("执行到这", "用户信息" + PreferencesUtil.getString("user") + "====" + JSON.toJSONString(user));
        // Built last, after the view is filled, with the base presenter's handler.
        mSettingModel = new SettingModel(mContext, mHandler);
    }

    @Override
    public boolean handleMessage(Message msg) {
        return super.handleMessage(msg);
    }

    /**
     * The view is told right after the model call, without waiting for a result. The view then
     * returns to login and hides the loading indicator started in stopAccount.
     */
    public void logout() {
        mSettingModel.logout();
        mView.onLogout();
    }

    public void resetPassword(){
        // A phone number takes precedence over an email, and with neither set nothing happens.
        // mContext must be an Activity for the cast. The two calls differ in the identifier passed
        // and in the fourth number, 1 for phone and 0 for email.
        if(!TextUtils.isEmpty(user.getMobile())){
            String phoneNumber = CommonUtil.getPhoneNumberFormMobile(user.getMobile());
            AccountConfirmActivity.gotoAccountConfirmActivityForResult((Activity) mContext,phoneNumber,user.getPhoneCode(), 2,1,0);
        }else if(!TextUtils.isEmpty(user.getEmail())){
            String email = user.getEmail();
            AccountConfirmActivity.gotoAccountConfirmActivityForResult((Activity) mContext,email,user.getPhoneCode(), 2,0,0);
        }
    }

    public void stopAccount(){
        // One listener serves both dialog buttons and tells them apart by view id. The left button
        // only dismisses; the right button starts the cancellation.
        dialog = DialogUtil.customLayoutDialog(mContext, mContext.getString(R.string.sure_disable_account),mContext.getString(R.string.disable_account_tip),mContext.getString(R.string.cancel),mContext.getString(R.string.confirm), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.dialog_left_button:
                        dialog.dismiss();
                        break;
                    case R.id.dialog_right_button:
                        ProgressUtil.showLoading(mContext, "");
                        // The outcome arrives through this callback after the dialog has already
                        // been dismissed. Both branches hide the loading indicator. On error the
                        // SDK's message is shown as a toast and the session stays, while on
                        // success logout() ends it.
                        TuyaHomeSdk.getUserInstance().cancelAccount(new IResultCallback(){

                            @Override
                            public void onError(String code, String error) {
                                ProgressUtil.hideLoading();
                                ToastUtil.showToast(mContext,error);
                            }

                            @Override
                            public void onSuccess() {
                                ProgressUtil.hideLoading();
                                logout();

                            }
                        });
                        dialog.dismiss();
                        break;
                }
            }
        });
    }
}
