package com.robot.base.configs;

import android.content.Context;
import android.content.SharedPreferences;

import com.alibaba.fastjson.JSON;
import com.robot.base.model.LoginBean;
import com.robot.base.model.UserInfoBean;
import com.robot.base.util.AppUtils;
import com.robot.base.util.LiveDataBus;

/**
 * Stored login state. Beans are kept as fastjson strings; the getters return an empty bean when
 * nothing is stored, so callers never check for null.
 */
public class PrefsManager {

    private static final String KEY_LOGIN_INFO = "login_info";
    private static final String KEY_USER_INFO = "user_info";
    private static final String KEY_LOGIN_TYPE = "login_type";
    private static final String KEY_LOCATION_CHECK = "location_check_";

    private static SharedPreferences prefs() {
        return AppUtils.getApp().getSharedPreferences("prefs", Context.MODE_PRIVATE);
    }

    public static LoginBean getUserLoginInfo() {
        LoginBean bean = JSON.parseObject(prefs().getString(KEY_LOGIN_INFO, null), LoginBean.class);
        return bean == null ? new LoginBean() : bean;
    }

    public static void saveUserLoginInfo(LoginBean bean) {
        prefs().edit().putString(KEY_LOGIN_INFO, JSON.toJSONString(bean)).apply();
    }

    public static UserInfoBean getUserInfo() {
        UserInfoBean bean = JSON.parseObject(prefs().getString(KEY_USER_INFO, null), UserInfoBean.class);
        return bean == null ? new UserInfoBean() : bean;
    }

    public static void saveUserInfo(UserInfoBean bean) {
        prefs().edit().putString(KEY_USER_INFO, JSON.toJSONString(bean)).apply();
    }

    public static String getLoginType() {
        return prefs().getString(KEY_LOGIN_TYPE, "");
    }

    public static void saveLoginType(String type) {
        prefs().edit().putString(KEY_LOGIN_TYPE, type).apply();
    }

    /**
     * Whether the location-settings prompt was already shown for this order.
     */
    public static boolean getLocationCheck(String orderId) {
        return prefs().getBoolean(KEY_LOCATION_CHECK + orderId, false);
    }

    public static void saveLocationCheck(String orderId) {
        prefs().edit().putBoolean(KEY_LOCATION_CHECK + orderId, true).apply();
    }

    /**
     * Clears the login and tells the Mine page through the login-state event ("bus_key_login_state"
     * in the app's BusKeyConstant), since the 401 path and account deletion do not post it.
     */
    public static void loginout() {
        prefs().edit().remove(KEY_LOGIN_INFO).remove(KEY_USER_INFO).remove(KEY_LOGIN_TYPE).apply();
        LiveDataBus.get().with("bus_key_login_state").postValue("");
    }
}
