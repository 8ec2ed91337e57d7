package com.robot.base.util;

import android.app.Activity;

public class ActivityUtils {

    /**
     * The activity in front, as tracked by Blankj's utils (initialised in GlApp); null if none.
     */
    public static Activity getTopActivity() {
        return com.blankj.utilcode.util.ActivityUtils.getTopActivity();
    }
}
