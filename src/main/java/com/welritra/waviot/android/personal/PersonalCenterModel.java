/*
 * Reads the signed-in user's profile from the Tuya SDK for the personal center. Every getter
 * returns an empty string when the SDK has no user, so callers need no separate check for that
 * case.
 */
package com.welritra.waviot.android.personal;

import android.content.Context;
import android.text.TextUtils;

import com.tuya.smart.android.common.utils.SafeHandler;
import com.tuya.smart.android.mvp.model.BaseModel;
import com.tuya.smart.android.user.bean.User;
import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.welritra.waviot.android.base.utils.CommonUtil;

public class PersonalCenterModel extends BaseModel implements IPersonalCenterModel {

    public PersonalCenterModel(Context context, SafeHandler mHandle) {
        super(context, mHandle);
    }

    @Override
    public String getHeadIcon() {
        User user = TuyaHomeSdk.getUserInstance().getUser();
        if (user == null)
            return "";
        return user.getHeadPic();
    }

    @Override
    public String getNickName() {
        User user = TuyaHomeSdk.getUserInstance().getUser();
        if (user == null)
            return "";
        return user.getNickName();
    }

    /**
     * Prefers the mobile number. With no mobile, the username is returned only if
     * CommonUtil.isEmail accepts it. For example, a user with no mobile and a username that is not
     * an email address yields "".
     */
    @Override
    public String getUserName() {
        User user = TuyaHomeSdk.getUserInstance().getUser();
        if (user == null) {
            return "";
        }

        String phone = user.getMobile();
        if (TextUtils.isEmpty(phone)) {
            String email = user.getUsername();
            if (CommonUtil.isEmail(email)) {
                return email;
            }
        } else {
            return phone;
        }

        return "";
    }

    @Override
    public void onDestroy() {

    }
}
