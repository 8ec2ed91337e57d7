/*
 * Permission handler. Once every requested permission is granted, it opens the video or photo
 * picker on the logistics detail activity for the sign or normal section. A denial shows a toast
 * about missing file access.
 */
package com.dormetro.onLineSignApp.ui

import com.blankj.utilcode.util.ToastUtils
import com.hjq.permissions.OnPermissionCallback

/**
 * 选择权限回调
 */
class SelectPermissionCallback(
    private val isVideo: Boolean,
    private val activity: LogisticsDetailActivity,
    private val isSign: Boolean,
    private val position: Int,
) : OnPermissionCallback {

    override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {
        // A partial grant does nothing and shows no toast.
        if (allGranted) {
            if (isVideo) {
                activity.selectVideo(isSign)
            } else {
                activity.selectPhoto(isSign, position)
            }
        }
    }

    override fun onDenied(permissions: MutableList<String>, doNotAskAgain: Boolean) {
        ToastUtils.showShort("无文件读写权限!")
    }
}
