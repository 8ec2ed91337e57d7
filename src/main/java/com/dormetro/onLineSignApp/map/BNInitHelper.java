package com.dormetro.onLineSignApp.map;

import android.app.Activity;
import android.content.Intent;

import com.baidu.navisdk.adapter.BaiduNaviManagerFactory;

/**
 * Initialises the navigation SDK and, once it is ready, sends the broadcast "com.navi.ready" that
 * MapActivity waits for.
 */
public class BNInitHelper {
    private final Activity activity;

    public BNInitHelper(Activity activity) {
        this.activity = activity;
    }

    public void init() {
        BaiduNaviManagerFactory.getBaiduNaviManager().init(activity.getApplicationContext());
        if (BaiduNaviManagerFactory.getBaiduNaviManager().isInited()) {
            activity.sendBroadcast(new Intent("com.navi.ready").setPackage(activity.getPackageName()));
        }
    }
}
