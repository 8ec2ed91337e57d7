package com.robot.base.util.arouter;

import android.os.Bundle;

import com.alibaba.android.arouter.launcher.ARouter;

/**
 * Opens a routed screen by path. The green channel skips ARouter's interceptor service, which
 * ARouter finds only by scanning dex files and which no screen here needs.
 */
public class ARouterUtil {

    public static void goToActivity(String path) {
        ARouter.getInstance().build(path).greenChannel().navigation();
    }

    public static void goToActivityWithBundle(String path, Bundle bundle) {
        ARouter.getInstance().build(path).with(bundle).greenChannel().navigation();
    }
}
