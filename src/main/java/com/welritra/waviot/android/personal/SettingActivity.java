/*
 * A settings screen that shows the cache size, toggles push notifications, and asks for
 * confirmation before cancelling the account or logging out. Its views are filled in by
 * SettingActivity_ViewBinding. The switch and the dialogs forward the user's choice to
 * SettingPresenter, and the presenter calls back through ISettingView.setNoticeSwitch to show the
 * stored push state.
 */
package com.welritra.waviot.android.personal;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tuya.smart.sdk.bean.push.PushStatusBean;
import com.welritra.waviot.android.R;
import com.welritra.waviot.android.base.activity.MyBaseActivity;
import com.welritra.waviot.android.base.utils.ActivityUtils;
import com.welritra.waviot.android.base.utils.CleanDataUtils;
import com.welritra.waviot.android.base.utils.DialogUtil;

public class SettingActivity extends MyBaseActivity implements ISettingView {

    @BindView(R.id.sw_notice_control)
    public Switch mNoticeSwitch;
    @BindView(R.id.tv_setting_clear)
    public TextView mClearCache;
    private SettingPresenter mSettingPresenter;
    /**
     * Shared by both confirmation dialogs. Their click handlers read this field, so it refers to
     * whichever dialog was opened most recently.
     */
    private Dialog dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        // The presenter is created before the switch listener is attached, because the listener
        // calls into it on every change.
        mSettingPresenter = new SettingPresenter(this, this);
        // A "B" is appended to getCacheSize's text, so a result of "0 K" is shown as "0 KB".
        mClearCache.setText(getCacheSize() + "B");
        mNoticeSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The listener fires whenever the checked state changes, including through
                // setChecked in code. A change made by setNoticeSwitch is therefore also sent back
                // through setPushStatus.
                mSettingPresenter.setPushStatus(isChecked);
            }
        });

    }

    @OnClick(R.id.iv_back)
    public void goBack(){
        onBackPressed();
    }

    @OnClick({R.id.tv_setting_clear})
    public void goClearCache() {
        // After clearing, the label is set to the fixed text "0KB"; the cache is not measured
        // again.
        CleanDataUtils.clearAllCache(this);
        mClearCache.setText("0KB");
    }


    @OnClick({R.id.tv_setting_about})
    public void goAboutActivity() {
        ActivityUtils.startActivity(this, new Intent(this, AboutActivity.class), 0, false);
    }

    @OnClick({R.id.tv_setting_cancel})
    public void goCancelAccount(){
        // The left button only closes the dialog. The right button asks the presenter to cancel
        // the account and then closes the dialog. Any other id is ignored.
        dialog = DialogUtil.customLayoutDialog(SettingActivity.this, "", getString(R.string.cancel_account_tip), getString(R.string.cancel),
                getString(R.string.confirm), new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        switch (view.getId()){
                            case R.id.dialog_left_button:
                                dialog.dismiss();
                                break;
                            case R.id.dialog_right_button:
                                mSettingPresenter.cancelAccount();
                                dialog.dismiss();
                                break;
                            default:
                                break;
                        }
                    }
                });
    }

    @OnClick(R.id.tv_setting_loginout)
    public void goLoginOut() {
        // Same two-button dialog as goCancelAccount, except that the right button calls logout.
        dialog = DialogUtil.customLayoutDialog(SettingActivity.this, "", getString(R.string.sure_logout_tip), getString(R.string.cancel),
                getString(R.string.confirm), new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        switch (view.getId()){
                            case R.id.dialog_left_button:
                                dialog.dismiss();
                                break;
                            case R.id.dialog_right_button:
                                mSettingPresenter.logout();
                                dialog.dismiss();
                                break;
                            default:
                                break;
                        }
                    }
                });
    }



    /**
     * Returns an empty string if measuring throws, which the caller then shows as just "B". The
     * exact value "0.00K" is rewritten as "0 K".
     */
    public String getCacheSize() {
        String cacheSize = "";
        try {
            cacheSize = CleanDataUtils.getTotalCacheSize(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (cacheSize.equals("0.00K")) {
            cacheSize = "0 K";
        }
        return cacheSize;
    }

    @Override
    public void setNoticeSwitch(PushStatusBean pushStatusBean) {
        // The switch is on only when getIsPushEnable() equals the string "1"; any other value
        // turns it off.
        mNoticeSwitch.setChecked(pushStatusBean.getIsPushEnable().equals("1"));
    }
}
