/*
 * Profile data for the personal centre: avatar, nickname and user name, plus cleanup.
 */
package com.welritra.waviot.android.personal;

public interface IPersonalCenterModel {
    String getHeadIcon();

    String getNickName();

    String getUserName();

    void onDestroy();
}
