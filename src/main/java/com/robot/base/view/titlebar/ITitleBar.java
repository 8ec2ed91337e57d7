/*
 * Contract for a title bar that gives a replacement layout resource id and binds a given view.
 */
package com.robot.base.view.titlebar;

import android.view.View;

public interface ITitleBar {

    /**
     * 返回要替换布局的资源id
     */
    int getViewResId();

    /**
     * 绑定TitleBar
     */
    void onBindTitleBar(View view);
}
