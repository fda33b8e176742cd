/* Stand-in for the vendor SDK's user instance: the signed-in user of StandInCloud. */
package com.tuya.smart.android.user;

import com.tuya.smart.android.common.utils.L;
import com.tuya.smart.android.user.bean.User;
import com.tuya.smart.home.sdk.StandInCloud;
import com.tuya.smart.sdk.api.IResultCallback;

import java.util.Locale;
import java.util.Random;

public class TuyaUser {
    /** The signed-in user, or null when nobody is signed in. */
    public User getUser() {
        User user = StandInCloud.get().user;
        return user == null ? null : StandInCloud.copy(user, User.class);
    }

    public void logout(IResultCallback callback) {
        StandInCloud.get().user = null;
        callback.onSuccess();
    }

    /** Removes the signed-in user's account, and with it the session. */
    public void cancelAccount(IResultCallback callback) {
        StandInCloud cloud = StandInCloud.get();
        if (cloud.user == null) {
            callback.onError("USER_SESSION_LOSS", "not signed in");
            return;
        }
        cloud.user = null;
        cloud.password = null;
        callback.onSuccess();
    }

    /** Sends a new verification code to the user's phone (countryCode, number) or e-mail. */
    public void sendVerifyCode(String countryCode, String account, IResultCallback callback) {
        if (!isAccount(countryCode, account, true) && !isAccount(countryCode, account, false)) {
            callback.onError("USER_NOT_EXIST", "no such account");
            return;
        }
        StandInCloud.get().verifyCode = String.format(Locale.ROOT, "%06d", new Random().nextInt(1000000));
        // nothing is sent for real: the log shows the code that the message would carry
        L.d("TuyaUser", "verification code for " + account + ": " + StandInCloud.get().verifyCode);
        callback.onSuccess();
    }

    public void resetPhonePassword(String countryCode, String phone, String code, String newPassword, IResultCallback callback) {
        resetPassword(isAccount(countryCode, phone, true), code, newPassword, callback);
    }

    public void resetEmailPassword(String countryCode, String email, String code, String newPassword, IResultCallback callback) {
        resetPassword(isAccount(countryCode, email, false), code, newPassword, callback);
    }

    private static boolean isAccount(String countryCode, String account, boolean isPhone) {
        User user = StandInCloud.get().user;
        if (user == null) {
            return false;
        }
        return isPhone ? (countryCode + "-" + account).equals(user.getMobile()) : account.equals(user.getEmail());
    }

    /** Only the code sent last is accepted, and only once. */
    private static void resetPassword(boolean isAccount, String code, String newPassword, IResultCallback callback) {
        StandInCloud cloud = StandInCloud.get();
        if (!isAccount) {
            callback.onError("USER_NOT_EXIST", "no such account");
        } else if (cloud.verifyCode == null || !cloud.verifyCode.equals(code)) {
            callback.onError("VERIFY_CODE_ERROR", "wrong verification code");
        } else {
            cloud.password = newPassword;
            cloud.verifyCode = null;
            callback.onSuccess();
        }
    }
}
