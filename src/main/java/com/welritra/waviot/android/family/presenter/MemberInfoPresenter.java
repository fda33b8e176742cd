/*
 * Forwards member removal and update requests from a member screen to the Tuya home SDK member
 * API. The stored context is used only to show toast feedback for removal and update results.
 */
package com.welritra.waviot.android.family.presenter;

import android.content.Context;

import com.tuya.smart.android.mvp.presenter.BasePresenter;
import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.tuya.smart.sdk.api.IResultCallback;
import com.welritra.waviot.android.R;
import com.welritra.waviot.android.base.utils.ToastUtil;
import com.welritra.waviot.android.family.activity.IMemberInfoView;

public class MemberInfoPresenter extends BasePresenter{

    public IMemberInfoView mView;

    public Context mContext;

    /**
     * Keeps the context and the view as given; the callbacks below read the context when they
     * fire, after the call has returned.
     */
    public MemberInfoPresenter(Context mContext, IMemberInfoView mView) {
        this.mContext = mContext;
        this.mView = mView;
    }
    public void removeMember(long memberId) {
        // The call is asynchronous, so the toast appears later. On failure it shows the fail
        // string, a comma, then the SDK error text; on success it shows the delete-success string.
        TuyaHomeSdk.getMemberInstance().removeMember(memberId, new IResultCallback() {
            @Override
            public void onError(String code, String error) {
                ToastUtil.showToast(mContext, mContext.getString(R.string.fail) + "," + error);
            }

            @Override
            public void onSuccess() {
                ToastUtil.showToast(mContext, R.string.delete_success);
            }
        });
    }
    public void updateMember(long memberId, String name, boolean admin) {
        // Name and admin flag go to the SDK together in one call. A failure is shown as a toast
        // like a failed removal; success takes no action.
        TuyaHomeSdk.getMemberInstance().updateMember(memberId, name, admin, new IResultCallback() {
            @Override
            public void onError(String code, String error) {
                ToastUtil.showToast(mContext, mContext.getString(R.string.fail) + "," + error);
            }

            @Override
            public void onSuccess() {

            }
        });
    }
}
