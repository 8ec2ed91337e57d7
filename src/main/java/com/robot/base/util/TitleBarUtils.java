/*
 * Adds a custom title bar above an activity's content and colours the status bar. init wraps the
 * existing content view so that the inflated bar sits on top of it. compat sets the status bar
 * colour natively from Lollipop. On KitKat it instead paints a coloured view of status-bar height
 * into the content frame.
 */
package com.robot.base.util;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.robot.base.view.statubar.QMUIStatusBarHelper;

public class TitleBarUtils {
    private static final int INVALID_VAL = -1; // 无效值
    /**
     * Alpha 0x20 (32 of 255) over black gives a faint translucent shade, used on KitKat when -1 is
     * passed as the colour.
     */
    private static final int COLOR_DEFAULT = Color.parseColor("#20000000"); // 默认颜色值


    // 初始化头部，类似导航栏，可放自定义View（图标，文字等）
    public static View init(Activity activity, int id) {
        FrameLayout content = (FrameLayout) activity.findViewById(android.R.id.content); // 获取activity的根视图
        // This must run after setContentView, because child 0 of the content frame is taken to be
        // the activity's layout.
        View oldContent = content.getChildAt(0); // 获取activity的主视图
        View titleBar = View.inflate(activity, id, null); // 获取我们的导航栏视图
        LinearLayout parent = new LinearLayout(activity.getApplicationContext());
        parent.setOrientation(LinearLayout.VERTICAL);

        // The old content is detached first because a view can have only one parent; adding it to
        // the LinearLayout while it is still attached would throw IllegalStateException.
        content.removeView(oldContent);
        parent.addView(titleBar);
        parent.addView(oldContent);
        content.addView(parent);
        return titleBar;
    }

    // 设置状态栏颜色
    public static void compat(Activity activity, int color) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) { // 5.0及以上
            // As an int, -1 is also opaque white (0xFFFFFFFF), so passing that colour leaves the
            // status bar unchanged.
            if (color != INVALID_VAL) {
                activity.getWindow().setStatusBarColor(color); // 运行时设置状态栏背景色
            }
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT && Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            // 4.4-5.0
            int statusColor = COLOR_DEFAULT; // 状态栏背景色
            ViewGroup decorView = (ViewGroup) activity.findViewById(android.R.id.content); // id和主视图相同，此处为了拿到View类型

            statusColor = color == -1 ? statusColor : color;
            View statusBarView = new View(activity);
            ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    QMUIStatusBarHelper.getStatusbarHeight(activity)
            );

            statusBarView.setBackgroundColor(statusColor);
            decorView.addView(statusBarView, params);
        }
    }

}
