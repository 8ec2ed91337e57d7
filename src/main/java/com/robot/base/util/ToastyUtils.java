/*
 * Shows styled Toasty toasts using the application context from AppUtils, so no activity is
 * needed. The plain methods show the toast at its default position. The Center variants pass the
 * toast through transformToast, which stacks its content vertically and centres it on screen
 * before showing it.
 */
package com.robot.base.util;

import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.Toast;

import es.dmoral.toasty.Toasty;

/**
 * 吐司工具类
 */
public class ToastyUtils {

    //信息吐司
    public static void showInfo(String text) {
        Toasty.info(AppUtils.getApp(), text).show();
    }

    //错误吐司
    public static void showError(String text) {
        Toasty.error(AppUtils.getApp(), text).show();
    }

    //警告吐司
    public static void showWarning(String text) {
        Toasty.warning(AppUtils.getApp(), text).show();
    }

    //成功吐司
    public static void showSuccess(String text) {
        Toasty.success(AppUtils.getApp(), text).show();
    }

    //居中信息吐司
    public static void showCenterInfo(String text) {
        transformToast(Toasty.info(AppUtils.getApp(), text));
    }

    //居中错误吐司
    public static void showCenterError(String text) {
        transformToast(Toasty.error(AppUtils.getApp(), text));
    }

    //居中警告吐司
    public static void showCenterWarning(String text) {
        transformToast(Toasty.warning(AppUtils.getApp(), text));
    }

    //居中成功吐司
    public static void showCenterSuccess(String text) {
        transformToast(Toasty.success(AppUtils.getApp(), text));
    }


    private static void transformToast(Toast toast) {
        // This cast assumes Toasty's toast view is a LinearLayout; switching it to vertical
        // orientation stacks its children top to bottom.
        LinearLayout view = (LinearLayout) toast.getView();
        view.setOrientation(LinearLayout.VERTICAL);
        // Zero offsets place the toast exactly at screen centre. show is called here, so callers
        // of transformToast must not show the toast again.
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }
}
