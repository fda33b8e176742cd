/*
 * Callbacks for passing a list of scenes or a single scene.
 */
package com.welritra.waviot.android.smart;

import com.tuya.smart.home.sdk.bean.scene.SceneBean;

import java.util.List;

public interface ISceneListView {
    void setSceneBeans(List<SceneBean> list);

    SceneBean setSceneBean(SceneBean bean);
}
