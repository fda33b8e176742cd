/* Stand-in for the vendor SDK's user instance: the signed-in user of StandInCloud. */
package com.tuya.smart.android.user;

import com.tuya.smart.android.user.bean.User;
import com.tuya.smart.home.sdk.StandInCloud;

public class TuyaUser {
    /** The signed-in user, or null when nobody is signed in. */
    public User getUser() {
        User user = StandInCloud.get().user;
        return user == null ? null : StandInCloud.copy(user, User.class);
    }
}
