/*
 * Requests the city list for the fixed country code "cn" as soon as the presenter is built. It
 * logs the returned places as JSON and hands them to the view.
 */
package com.welritra.waviot.android.smart.presenter;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.tuya.smart.android.common.utils.L;
import com.tuya.smart.android.mvp.presenter.BasePresenter;
import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.tuya.smart.home.sdk.bean.scene.PlaceFacadeBean;
import com.tuya.smart.home.sdk.callback.ITuyaResultCallback;
import com.welritra.waviot.android.smart.ICityListView;

import java.util.List;

public class CityListPresenter extends BasePresenter {

    private Context mContext;
    private ICityListView mView;

    public CityListPresenter  (Context context,ICityListView view){
        mContext =context;
        mView=view;
       // The fetch starts inside the constructor, before the caller can do anything else with the
       // presenter.
       getCityList();
    }

    public void getCityList(){
        TuyaHomeSdk.getSceneManagerInstance().getCityListByCountryCode("cn", new ITuyaResultCallback<List<PlaceFacadeBean>>() {
            @Override
            public void onSuccess(List<PlaceFacadeBean> result) {
                L.d("执行到这","placeFacadeBeans=="+ JSON.toJSONString(result));
                mView.setCityList(result);
            }

            @Override
            public void onError(String errorCode, String errorMessage) {

            }
        });

    }
}
