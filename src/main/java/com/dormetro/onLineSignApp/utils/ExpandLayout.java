package com.dormetro.onLineSignApp.utils;

import android.view.View;
import android.view.ViewGroup;

public class ExpandLayout {

    /**
     * Sets the view's layout height in pixels and lays it out again.
     */
    public static void setViewHeight(View view, int height) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.height = height;
        view.setLayoutParams(params);
    }
}
