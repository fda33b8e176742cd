/* Stand-in for the vendor SDK's member instance: the members of StandInCloud's homes. */
package com.tuya.smart.home.sdk;

import com.tuya.smart.home.sdk.bean.MemberBean;
import com.tuya.smart.home.sdk.callback.ITuyaResultCallback;
import com.tuya.smart.sdk.api.IResultCallback;

import java.util.List;

public class TuyaHomeMember {
    static final String NO_MEMBER = "MEMBER_NOT_EXIST";

    /**
     * Unlike the Tuya SDK, which asks its cloud and answers later, this stub calls back at once,
     * before the method returns.
     */
    public void queryMemberList(long homeId, ITuyaResultCallback<List<MemberBean>> callback) {
        StandInCloud.Home home = StandInCloud.get().user == null ? null : StandInCloud.get().home(homeId);
        if (home == null) {
            callback.onError(TuyaHome.NO_HOME, "no such home: " + homeId);
        } else {
            callback.onSuccess(StandInCloud.copyList(home.members, MemberBean.class));
        }
    }

    public void removeMember(long memberId, IResultCallback callback) {
        if (StandInCloud.get().user != null) {
            for (StandInCloud.Home home : StandInCloud.get().homes) {
                if (home.members.removeIf(member -> member.getMemberId() == memberId)) {
                    callback.onSuccess();
                    return;
                }
            }
        }
        callback.onError(NO_MEMBER, "no such member: " + memberId);
    }

    public void updateMember(long memberId, String name, boolean admin, IResultCallback callback) {
        if (StandInCloud.get().user != null) {
            for (StandInCloud.Home home : StandInCloud.get().homes) {
                for (MemberBean member : home.members) {
                    if (member.getMemberId() == memberId) {
                        member.setNickName(name);
                        member.setAdmin(admin);
                        callback.onSuccess();
                        return;
                    }
                }
            }
        }
        callback.onError(NO_MEMBER, "no such member: " + memberId);
    }
}
