package com.dormetro.onLineSignApp.map.controlwindow;

import android.util.Log;

/**
 * The navigation status board: keeps and logs the latest status text.
 */
public class ControlBoardWindow {
    private static ControlBoardWindow INSTANCE;

    private String text;

    public static synchronized ControlBoardWindow getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new ControlBoardWindow();
        }
        return INSTANCE;
    }

    public void showControl(String text) {
        this.text = text;
        Log.d("ControlBoardWindow", text);
    }

    public String getText() {
        return text;
    }
}
