/*
 * Edits one home member passed in as a serialized MemberBean. onCreate fills the name box, admin
 * switch and account label from it. onClick either sends the edited name and admin flag, or a
 * removal by member id, to MemberInfoPresenter and then closes. Any other registered click, such
 * as the back icon, just closes.
 */
package com.welritra.waviot.android.family.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import com.tuya.smart.home.sdk.bean.MemberBean;
import com.welritra.waviot.android.R;
import com.welritra.waviot.android.base.activity.MyBaseActivity;
import com.welritra.waviot.android.base.utils.ToastUtil;
import com.welritra.waviot.android.family.presenter.MemberInfoPresenter;

/**
 * 成员信息：修改名称和管理员身份，或移除成员；成员由 "memberBean" 传入
 */
public class MemberInfoActivity extends MyBaseActivity implements IMemberInfoView, View.OnClickListener {
    private MemberBean mMember;
    private EditText mName;
    private Switch mAdmin;
    private MemberInfoPresenter mMemberInfoPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_member_info);
        // The memberBean extra must be present, because the lines below read from it straight
        // away.
        mMember = (MemberBean) getIntent().getSerializableExtra("memberBean");
        mMemberInfoPresenter = new MemberInfoPresenter(this, this);

        mName = findViewById(R.id.et_member_name);
        mAdmin = findViewById(R.id.sw_member_admin);
        mName.setText(mMember.getNickName());
        mAdmin.setChecked(mMember.isAdmin());
        ((TextView) findViewById(R.id.tv_member_account)).setText(mMember.getAccount());

        findViewById(R.id.iv_back).setOnClickListener(this);
        findViewById(R.id.tv_more).setOnClickListener(this);
        findViewById(R.id.tv_member_remove).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_more:
                // Trimmed, so a name of only spaces counts as empty and keeps the page open with a
                // toast.
                String name = mName.getText().toString().trim();
                if (TextUtils.isEmpty(name)) {
                    ToastUtil.showToast(this, R.string.name_can_not_null);
                    return;
                }
                mMemberInfoPresenter.updateMember(mMember.getMemberId(), name, mAdmin.isChecked());
                // Closes as soon as the request is handed to the presenter; its outcome is not
                // awaited here.
                finish();
                break;
            case R.id.tv_member_remove:
                // No confirmation step: one tap sends the removal and closes the page.
                mMemberInfoPresenter.removeMember(mMember.getMemberId());
                finish();
                break;
            default:
                finish();
                break;
        }
    }
}
