/*
 * Wraps the home SDK's scene calls for one scene bean. It builds a scene instance from the bean's
 * id to push edits or delete the scene, logging on success and showing the error on failure. It
 * also releases the SDK scene objects when editing ends.
 */
package com.welritra.waviot.android.smart.model;

import android.util.Log;

import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.tuya.smart.home.sdk.bean.scene.SceneBean;
import com.tuya.smart.home.sdk.callback.ITuyaResultCallback;
import com.tuya.smart.sdk.api.IResultCallback;
import com.welritra.waviot.android.TuyaSmartApp;
import com.welritra.waviot.android.base.utils.ToastUtil;

public class EditSceneModel implements IEditSceneModel{
    @Override
    public void modifyScene(SceneBean mSceneBean) {
        // A fresh scene instance is built on each call from the bean's id, so the bean must
        // already carry the id of a saved scene.
        TuyaHomeSdk.newSceneInstance(mSceneBean.getId()).
                modifyScene(mSceneBean, new ITuyaResultCallback<SceneBean>() {
                    @Override
                    public void onSuccess(SceneBean result) {
                        Log.d("SceneEditPresenter", "Modify Scene Success");
                    }

                    @Override
                    public void onError(String errorCode, String errorMessage) {
                        ToastUtil.showToast(TuyaSmartApp.getAppContext(), errorMessage);
                    }
                });
    }

    @Override
    public void deleteScene(SceneBean mSceneBean) {
        TuyaHomeSdk.newSceneInstance(mSceneBean.getId()).deleteScene(new IResultCallback() {
            @Override
            public void onError(String code, String error) {
                ToastUtil.showToast(TuyaSmartApp.getAppContext(), error);
            }

            @Override
            public void onSuccess() {
                Log.d("SceneEditPresenter", "Delete Scene Success");
            }
        });
    }

    @Override
    public void destroyScene(SceneBean mSceneBean) {
        // The id is read before either onDestroy call runs.
        String sceneId = mSceneBean.getId();
        // Releases both the shared scene manager and the scene instance for this id.
        TuyaHomeSdk.getSceneManagerInstance().onDestroy();
        TuyaHomeSdk.newSceneInstance(sceneId).onDestroy();
    }
}
