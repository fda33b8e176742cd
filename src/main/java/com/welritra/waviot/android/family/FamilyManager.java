/*
 * Process-wide singleton that takes the first home in the signed-in user's home list as the
 * current home, and builds a home instance from that id.
 */
package com.welritra.waviot.android.family;

import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.tuya.smart.home.sdk.bean.HomeBean;
import com.tuya.smart.home.sdk.callback.ITuyaGetHomeListCallback;

import java.util.List;

/**
 * 当前家庭：登录用户家庭列表里的第一个
 */
public class FamilyManager {
    private static final FamilyManager INSTANCE = new FamilyManager();

    public static FamilyManager getInstance() {
        return INSTANCE;
    }

    /**
     * 未登录或没有家庭时为 0
     */
    public long getCurrentHomeId() {
        // One-element array so the anonymous callback can write the id; the method returns
        // whatever it holds once queryHomeList returns, which stays 0 unless onSuccess has already
        // run with a non-empty list.
        final long[] homeId = {0};
        TuyaHomeSdk.getHomeManagerInstance().queryHomeList(new ITuyaGetHomeListCallback() {
            @Override
            public void onSuccess(List<HomeBean> homeBeans) {
                if (!homeBeans.isEmpty()) {
                    homeId[0] = homeBeans.get(0).getHomeId();
                }
            }

            @Override
            public void onError(String errorCode, String error) {
            }
        });
        return homeId[0];
    }

    /**
     * 当前家庭的最新数据，没有时为 null
     */
    public HomeBean getCurrentHome() {
        return TuyaHomeSdk.newHomeInstance(getCurrentHomeId()).getHomeBean();
    }
}
