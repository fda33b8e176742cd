/*
 * Callbacks for the account security screen: show the phone, show the address, and handle logout.
 */
package com.welritra.waviot.android.personal;

public interface IAccountSafeView {
    void setPhoneNumber(String phone);

    void setAccountAddress(String address);

    void onLogout();
}
