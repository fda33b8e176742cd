/*
 * Resets a password by verification code for a phone or email account.
 * gotoAccountConfirmActivityForResult packs the account, country code and phone flag into the
 * intent, and onCreate reads them back. The send and confirm buttons call the home SDK's user
 * instance. On a successful reset the page sets RESULT_OK and closes, so the caller's activity
 * result sees it.
 */
package com.welritra.waviot.android.login.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.tuya.smart.sdk.api.IResultCallback;
import com.welritra.waviot.android.R;
import com.welritra.waviot.android.base.activity.MyBaseActivity;
import com.welritra.waviot.android.base.utils.ActivityUtils;
import com.welritra.waviot.android.base.utils.ToastUtil;

/**
 * 重置密码：向账号发送验证码，填验证码和新密码后重置
 */
public class AccountConfirmActivity extends MyBaseActivity implements View.OnClickListener {
    private String mAccount;
    private String mCountryCode;
    private boolean isPhone;
    private EditText mCode;
    private EditText mPassword;

    /**
     * @param type    页面用途，2 为重置密码（本页只做重置密码）
     * @param isPhone 1：手机号账号，0：邮箱账号
     */
    public static void gotoAccountConfirmActivityForResult(Activity activity, String account, String countryCode, int type, int isPhone, int requestCode) {
        Intent intent = new Intent(activity, AccountConfirmActivity.class);
        intent.putExtra("account", account);
        intent.putExtra("countryCode", countryCode);
        // Sent as an int; onCreate turns it back into a boolean.
        intent.putExtra("isPhone", isPhone);
        ActivityUtils.startActivityForResult(activity, intent, requestCode, 0, false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_account_confirm);
        mAccount = getIntent().getStringExtra("account");
        mCountryCode = getIntent().getStringExtra("countryCode");
        // Only 1 means phone; 0, any other value or a missing extra takes the email reset path.
        isPhone = getIntent().getIntExtra("isPhone", 0) == 1;
        ((TextView) findViewById(R.id.tv_account)).setText(mAccount);
        mCode = findViewById(R.id.et_verify_code);
        mPassword = findViewById(R.id.et_new_password);
        findViewById(R.id.iv_back).setOnClickListener(this);
        findViewById(R.id.tv_send_code).setOnClickListener(this);
        findViewById(R.id.tv_reset_confirm).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.tv_send_code:
                sendCode();
                break;
            case R.id.tv_reset_confirm:
                resetPassword();
                break;
            default:
                break;
        }
    }

    private void sendCode() {
        // The code is sent to the same country code and account that the reset later uses, and the
        // SDK error text is shown as is.
        TuyaHomeSdk.getUserInstance().sendVerifyCode(mCountryCode, mAccount, new IResultCallback() {
            @Override
            public void onError(String code, String error) {
                ToastUtil.showToast(AccountConfirmActivity.this, error);
            }

            @Override
            public void onSuccess() {
                ToastUtil.showToast(AccountConfirmActivity.this, R.string.verify_code_sent);
            }
        });
    }

    private void resetPassword() {
        String code = mCode.getText().toString();
        String password = mPassword.getText().toString();
        // Both fields must be non-empty; the text is sent as typed, without trimming.
        if (TextUtils.isEmpty(code) || TextUtils.isEmpty(password)) {
            ToastUtil.showToast(this, R.string.input_code_and_password);
            return;
        }
        // One callback serves both reset calls; the page stays open on error so the user can try
        // again.
        IResultCallback callback = new IResultCallback() {
            @Override
            public void onError(String code, String error) {
                ToastUtil.showToast(AccountConfirmActivity.this, getString(R.string.reset_password_fail) + "，" + error);
            }

            @Override
            public void onSuccess() {
                ToastUtil.showToast(AccountConfirmActivity.this, R.string.reset_password_success);
                // Set before finish so the result reaches the caller.
                setResult(RESULT_OK);
                finish();
            }
        };
        // Phone and email accounts use separate SDK reset calls with the same arguments.
        if (isPhone) {
            TuyaHomeSdk.getUserInstance().resetPhonePassword(mCountryCode, mAccount, code, password, callback);
        } else {
            TuyaHomeSdk.getUserInstance().resetEmailPassword(mCountryCode, mAccount, code, password, callback);
        }
    }
}
