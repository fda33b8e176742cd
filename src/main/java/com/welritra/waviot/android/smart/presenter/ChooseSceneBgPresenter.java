/*
 * Fetches the list of scene background strings from the scene manager, logs each one, and hands
 * the whole list to the view. On failure it only turns the view's progress indicator off.
 */
package com.welritra.waviot.android.smart.presenter;

import android.content.Context;

import com.tuya.smart.android.common.utils.L;
import com.tuya.smart.android.mvp.presenter.BasePresenter;
import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.tuya.smart.home.sdk.callback.ITuyaResultCallback;
import com.welritra.waviot.android.smart.IChooseSceneBgView;

import java.util.ArrayList;

public class ChooseSceneBgPresenter extends BasePresenter {

    private Context mContext;
    private IChooseSceneBgView mView;

    public ChooseSceneBgPresenter(Context context, IChooseSceneBgView view){
        mContext =context;
        mView=view;
    }

    //获取场景背景
    public void getSceneBgs(){
        TuyaHomeSdk.getSceneManagerInstance().getSceneBgs(new ITuyaResultCallback<ArrayList<String>>() {
            @Override
            public void onSuccess(ArrayList<String> result) {

                for(int i=0;i<result.size();i++){
                    L.d("执行到这","场景背景"+result.get(i));
                }
                // The view receives the list exactly as returned; an empty list still reaches
                // setAdapter.
                mView.setAdapter(result);
            }

            @Override
            public void onError(String errorCode, String errorMessage) {

                mView.showProgress(false);
            }
        });
    }
}
