/* Stand-in for the vendor SDK's MemberBean: a plain bean. */
package com.tuya.smart.home.sdk.bean;

import java.io.Serializable;

public class MemberBean implements Serializable {
    private long memberId;
    private String nickName;
    private String account;
    private boolean admin;

    public long getMemberId() {
        return memberId;
    }

    public void setMemberId(long memberId) {
        this.memberId = memberId;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public boolean isAdmin() {
        return admin;
    }

    public void setAdmin(boolean admin) {
        this.admin = admin;
    }
}
