package com.robot.base.util;

import android.app.Application;

/**
 * Holds the Application for code that has no Context of its own; GlApp calls init first.
 */
public class AppUtils {

    private static Application app;

    public static void init(Application application) {
        app = application;
    }

    public static Application getApp() {
        return app;
    }
}
