package com.dormetro.onLineSignApp.map;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

public class BNDemoUtils {

    /** Turn-by-turn guidance: this build has no guidance screen, so nothing is started. */
    public static void gotoNavi(Activity activity, Bundle bundle) {
        Log.d("BNDemoUtils", "gotoNavi: no guidance screen in this build");
    }
}
