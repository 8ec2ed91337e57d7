/*
 * A single lazily created instance takes navigation status text and writes it to the debug log
 * under its class name.
 */
package com.dormetro.onLineSignApp.map.controlwindow;

import android.util.Log;

/**
 * The navigation status board: logs the latest status text.
 */
public class ControlBoardWindow {
    private static ControlBoardWindow INSTANCE;

    /**
     * Synchronized, so threads asking at the same time share one instance.
     */
    public static synchronized ControlBoardWindow getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new ControlBoardWindow();
        }
        return INSTANCE;
    }

    public void showControl(String text) {
        Log.d("ControlBoardWindow", text);
    }
}
