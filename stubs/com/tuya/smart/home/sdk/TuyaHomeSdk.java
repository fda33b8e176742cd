/*
 * Stand-in for the vendor SDK's entry point. init seeds the in-memory cloud (StandInCloud); every
 * instance it hands out works on that state and answers its callbacks synchronously.
 */
package com.tuya.smart.home.sdk;

import android.app.Application;

import com.tuya.smart.android.user.TuyaUser;
import com.tuya.smart.home.sdk.api.ITuyaHome;
import com.tuya.smart.sdk.TuyaSdk;

public class TuyaHomeSdk {

    /**
     * The SDK's own init sets up its cloud connection; this one just reloads the seed, so a second
     * call drops all changes.
     */
    public static void init(Application application) {
        TuyaSdk.setApplication(application);
        StandInCloud.seed();
    }

    public static TuyaUser getUserInstance() {
        return new TuyaUser();
    }

    public static TuyaHomeManager getHomeManagerInstance() {
        return new TuyaHomeManager();
    }

    public static ITuyaHome newHomeInstance(long homeId) {
        return new TuyaHome(homeId);
    }

    public static TuyaSceneManager getSceneManagerInstance() {
        return new TuyaSceneManager();
    }

    public static TuyaScene newSceneInstance(String sceneId) {
        return new TuyaScene(sceneId);
    }

    public static TuyaRoom newRoomInstance(long roomId) {
        return new TuyaRoom(roomId);
    }

    public static TuyaHomeMember getMemberInstance() {
        return new TuyaHomeMember();
    }

    public static TuyaPush getPushInstance() {
        return new TuyaPush();
    }

    public static TuyaMessage getMessageInstance() {
        return new TuyaMessage();
    }

    public static TuyaFeedback getTuyaFeekback() {
        return new TuyaFeedback();
    }
}
