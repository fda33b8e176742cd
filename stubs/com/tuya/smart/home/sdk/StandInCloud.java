/*
 * Stand-in for the vendor SDK's cloud: the in-memory state that every stand-in call reads and
 * changes. TuyaHomeSdk.init seeds it from cloud_seed.json (stubs/); nothing is sent anywhere.
 * Calls hand out copies of the state, so the app changes it only through the SDK's calls.
 */
package com.tuya.smart.home.sdk;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.tuya.smart.android.user.bean.User;
import com.tuya.smart.home.sdk.bean.HomeBean;
import com.tuya.smart.home.sdk.bean.MemberBean;
import com.tuya.smart.home.sdk.bean.RoomBean;
import com.tuya.smart.home.sdk.bean.scene.PlaceFacadeBean;
import com.tuya.smart.home.sdk.bean.scene.SceneBean;
import com.tuya.smart.home.sdk.bean.scene.condition.ConditionListBean;
import com.tuya.smart.home.sdk.bean.scene.dev.TaskListBean;
import com.tuya.smart.sdk.bean.DeviceBean;
import com.tuya.smart.sdk.bean.feedback.FeedbackBean;
import com.tuya.smart.sdk.bean.feedback.FeedbackTypeRespBean;
import com.tuya.smart.sdk.bean.message.MessageBean;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class StandInCloud {
    /** A home as the cloud keeps it: the SDK's HomeBean plus its members and scenes. */
    public static class Home extends HomeBean {
        public List<MemberBean> members = new ArrayList<>();
        public List<SceneBean> scenes = new ArrayList<>();
    }

    /** A feedback type as the cloud keeps it: with deviceHdType set, its items are the user's devices. */
    public static class FeedbackType extends FeedbackTypeRespBean {
        public int deviceHdType;
    }

    private static StandInCloud sCloud;

    /** The signed-in user, null once signed out. */
    public User user;
    public boolean pushEnabled;
    public List<Home> homes = new ArrayList<>();
    /** The data points of each device, by device id. */
    public Map<String, List<TaskListBean>> deviceFunctions;
    public List<MessageBean> messages = new ArrayList<>();
    public List<FeedbackType> feedbackTypes = new ArrayList<>();
    public List<FeedbackBean> feedbacks = new ArrayList<>();
    public List<String> sceneBackgrounds = new ArrayList<>();
    public List<ConditionListBean> conditionKinds = new ArrayList<>();
    /** The cities that weather conditions can name, by country code. */
    public Map<String, List<PlaceFacadeBean>> cities = new HashMap<>();
    /** The last verification code sent, the only one that a reset accepts. */
    public String verifyCode;
    /** The signed-in user's password, set by a reset. */
    public String password;
    private long lastId = 100000;

    public static StandInCloud get() {
        return sCloud;
    }

    /** Replaces the whole state with the seed's. */
    static void seed() {
        try (InputStream in = StandInCloud.class.getClassLoader().getResourceAsStream("cloud_seed.json")) {
            sCloud = JSON.parseObject(new String(in.readAllBytes(), StandardCharsets.UTF_8), StandInCloud.class);
        } catch (Exception e) {
            throw new IllegalStateException("cloud_seed.json is missing or broken", e);
        }
        // the seed lists each device once, in its room or among the home's unassigned devices
        for (Home home : sCloud.homes) {
            List<DeviceBean> all = new ArrayList<>();
            for (RoomBean room : home.getRooms()) {
                all.addAll(room.getDeviceList());
            }
            if (home.getDeviceList() != null) {
                all.addAll(home.getDeviceList());
            }
            home.setDeviceList(all);
        }
    }

    public long newId() {
        return ++lastId;
    }

    public Home home(long homeId) {
        for (Home home : homes) {
            if (home.getHomeId() == homeId) {
                return home;
            }
        }
        return null;
    }

    /** The device of any home, or null. */
    public DeviceBean device(String devId) {
        for (Home home : homes) {
            for (DeviceBean device : home.getDeviceList()) {
                if (device.getDevId().equals(devId)) {
                    return device;
                }
            }
        }
        return null;
    }

    /** The device's data points; none for an unknown device. */
    public List<TaskListBean> functions(String devId) {
        List<TaskListBean> functions = deviceFunctions.get(devId);
        return functions == null ? new ArrayList<TaskListBean>() : functions;
    }

    /** The scene or automation of any home, or null. */
    public SceneBean scene(String sceneId) {
        for (Home home : homes) {
            for (SceneBean scene : home.scenes) {
                if (scene.getId().equals(sceneId)) {
                    return scene;
                }
            }
        }
        return null;
    }

    public static <T> T copy(Object bean, Class<T> type) {
        return JSON.parseObject(JSON.toJSONString(bean, SerializerFeature.DisableCircularReferenceDetect), type);
    }

    public static <T> List<T> copyList(List<?> beans, Class<T> type) {
        return JSON.parseArray(JSON.toJSONString(beans, SerializerFeature.DisableCircularReferenceDetect), type);
    }
}
