/*
 * Account-security screen that shows the user's phone number and region and passes the
 * password-change and account-disable taps to AccountSafePresenter. The presenter fills both
 * labels through the IAccountSafeView callbacks. When it reports a finished logout, onLogout sends
 * the user back to login and hides the loading indicator that the disable flow started.
 */
package com.welritra.waviot.android.personal;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.welritra.waviot.android.R;
import com.welritra.waviot.android.base.activity.MyBaseActivity;
import com.welritra.waviot.android.base.utils.LoginHelper;
import com.welritra.waviot.android.base.utils.ProgressUtil;

public class AccountSafeActivity extends MyBaseActivity implements IAccountSafeView {

    public AccountSafePresenter mAccountSafePresenter;

    @BindView(R.id.tv_phone_number)
    public
    TextView mPhone;

    @BindView(R.id.tv_account_address)
    public
    TextView mAccAddr;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_account_safe);
        // Created only after setContentView, because the presenter's constructor immediately
        // writes to mPhone and mAccAddr through setPhoneNumber and setAccountAddress.
        mAccountSafePresenter = new AccountSafePresenter(this,this);

    }

    @OnClick(R.id.iv_back)
    public void goBack() {
        onBackPressed();
    }

    @OnClick(R.id.tv_change_password)
    public void resetPassword() {
        mAccountSafePresenter.resetPassword();
    }

    @OnClick(R.id.tv_top_account)
    public void stopAccount() {
        mAccountSafePresenter.stopAccount();
    }

    @Override
    public void setPhoneNumber(String phone) {
        mPhone.setText(phone);
    }

    @Override
    public void setAccountAddress(String address) {
        mAccAddr.setText(address);
    }

    @Override
    public void onLogout() {
        LoginHelper.reLogin(this, false);
        ProgressUtil.hideLoading();
    }
}
