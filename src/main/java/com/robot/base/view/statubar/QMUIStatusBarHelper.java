package com.robot.base.view.statubar;

import android.content.Context;

public class QMUIStatusBarHelper {

    /**
     * The system's status bar height in pixels, 0 if the platform does not define it.
     */
    public static int getStatusbarHeight(Context context) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }
}
