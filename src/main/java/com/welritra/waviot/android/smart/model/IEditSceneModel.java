/*
 * Three operations on the edited scene; the edit screen calls destroyScene from onDestroy.
 */
package com.welritra.waviot.android.smart.model;

import com.tuya.smart.home.sdk.bean.scene.SceneBean;

public interface IEditSceneModel {
    void modifyScene(SceneBean mSceneBean);

    void deleteScene(SceneBean mSceneBean);

    void destroyScene(SceneBean mSceneBean);
}
