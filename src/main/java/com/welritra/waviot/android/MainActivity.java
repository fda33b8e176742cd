/*
 * Home screen: shows the signed-in user's nickname, user name and rounded avatar, and wires eight
 * entry rows that open other screens through ActivityUtils or load the member list in place. When
 * the SDK reports no user, it shows a not-signed-in label, hides the content block and returns, so
 * no entry gets a click listener. The member presenter is built on the first tap and reused, and
 * onRestart asks it to query again. The personal-center model lives from onCreate to onDestroy.
 */
package com.welritra.waviot.android;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.squareup.picasso.Picasso;
import com.tuya.smart.android.common.utils.SafeHandler;
import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.welritra.waviot.android.base.activity.MyBaseActivity;
import com.welritra.waviot.android.base.utils.ActivityUtils;
import com.welritra.waviot.android.base.widget.RoundRectImageView;
import com.welritra.waviot.android.family.FamilyManager;
import com.welritra.waviot.android.family.activity.RoomManagerActivity;
import com.welritra.waviot.android.family.presenter.MemberListPresenter;
import com.welritra.waviot.android.personal.AccountSafeActivity;
import com.welritra.waviot.android.personal.FeedbackActivity;
import com.welritra.waviot.android.personal.HelpCenterActivity;
import com.welritra.waviot.android.personal.MessageCenterActivity;
import com.welritra.waviot.android.personal.MoreServiceActivity;
import com.welritra.waviot.android.personal.PersonalCenterModel;
import com.welritra.waviot.android.personal.SettingActivity;

/**
 * 首页：个人信息、各功能入口、按房间分组的设备
 */
public class MainActivity extends MyBaseActivity implements View.OnClickListener {
    private PersonalCenterModel mPersonalCenterModel;
    private MemberListPresenter mMemberListPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Built before the signed-in check, so onDestroy finds it set even when onCreate returns
        // early.
        mPersonalCenterModel = new PersonalCenterModel(this, new SafeHandler(null));
        TextView nickName = findViewById(R.id.tv_nick_name);
        if (TuyaHomeSdk.getUserInstance().getUser() == null) {
            nickName.setText(R.string.not_signed_in);
            findViewById(R.id.ll_main_content).setVisibility(View.GONE);
            return;
        }
        nickName.setText(mPersonalCenterModel.getNickName());
        ((TextView) findViewById(R.id.tv_user_name)).setText(mPersonalCenterModel.getUserName());
        RoundRectImageView headIcon = findViewById(R.id.iv_head_icon);
        // 24 is in dp; RoundRectImageView scales it by screen density.
        headIcon.setImageRound(24);
        // Picasso loads the avatar asynchronously and puts it into the view when it arrives.
        Picasso.with(this).load(mPersonalCenterModel.getHeadIcon()).into(headIcon);

        // Every id here gets this activity as its listener; an id without a case in onClick falls
        // to default and the tap does nothing.
        int[] entries = {R.id.tv_main_rooms, R.id.tv_main_members, R.id.tv_main_messages, R.id.tv_main_feedback,
                R.id.tv_main_help, R.id.tv_main_more_service, R.id.tv_main_account, R.id.tv_main_setting};
        for (int id : entries) {
            findViewById(id).setOnClickListener(this);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_main_help:
                open(HelpCenterActivity.class);
                break;
            case R.id.tv_main_more_service:
                open(MoreServiceActivity.class);
                break;
            case R.id.tv_main_rooms:
                // Unlike open(), this attaches the current home id, read at tap time so a home
                // switched since onCreate is picked up.
                ActivityUtils.startActivity(this, new Intent(this, RoomManagerActivity.class)
                        .putExtra("homeId", FamilyManager.getInstance().getCurrentHomeId()), 0, false);
                break;
            case R.id.tv_main_members:
                // Created once, on the first tap, and bound to rv_main_members; later taps reuse
                // it and only query again.
                if (mMemberListPresenter == null) {
                    mMemberListPresenter = new MemberListPresenter(this, findViewById(R.id.rv_main_members));
                }
                mMemberListPresenter.queryMemberList();
                break;
            case R.id.tv_main_messages:
                open(MessageCenterActivity.class);
                break;
            case R.id.tv_main_feedback:
                // 反馈可选的设备：当前家庭的设备
                Intent feedback = new Intent(this, FeedbackActivity.class);
                // The devices travel as a fastjson string, not as objects, built at tap time from
                // whichever home is current.
                feedback.putExtra("deviceBeans", JSON.toJSONString(FamilyManager.getInstance().getCurrentHome().getDeviceList()));
                ActivityUtils.startActivity(this, feedback, 0, false);
                break;
            case R.id.tv_main_account:
                open(AccountSafeActivity.class);
                break;
            case R.id.tv_main_setting:
                open(SettingActivity.class);
                break;
            default:
                break;
        }
    }

    /**
     * Starts the given screen with no extras and keeps this activity on the stack (isFinish
     * false).
     */
    private void open(Class<?> screen) {
        ActivityUtils.startActivity(this, new Intent(this, screen), 0, false);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // 从成员信息返回后刷新成员列表
        if (mMemberListPresenter != null) {
            mMemberListPresenter.queryMemberList();
        }
    }

    @Override
    protected void onDestroy() {
        // Released before super.onDestroy, which also unbinds the ButterKnife views in
        // MyBaseActivity.
        mPersonalCenterModel.onDestroy();
        super.onDestroy();
    }
}
