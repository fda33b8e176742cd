/*
 * Methods a presenter calls on a scene screen: end a refresh, show a scene list, show the empty
 * state, and start an activity for a result.
 */
package com.welritra.waviot.android.smart;

import android.content.Intent;

import com.tuya.smart.home.sdk.bean.scene.SceneBean;

import java.util.List;

public interface ISmartSettingView {
    void finishRefresh();

    void setSceneBeans(List<SceneBean> sceneBeans);

    void emptyAction();

    void startForResult(Intent intent, int requestCode);
}
