/*
 * Camera permission handler. Once all permissions are granted, it starts video recording or photo
 * capture on the logistics detail activity for the sign or normal section. Otherwise a denial
 * shows a no-camera-permission toast.
 */
package com.dormetro.onLineSignApp.ui

import com.blankj.utilcode.util.ToastUtils
import com.hjq.permissions.OnPermissionCallback

/**
 * 拍摄权限回调
 */
class TakePermissionCallback(
    private val isVideo: Boolean,
    private val activity: LogisticsDetailActivity,
    private val isSign: Boolean,
    private val position: Int,
) : OnPermissionCallback {

    override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {
        // If only some permissions are granted, nothing starts and no toast appears.
        if (allGranted) {
            if (isVideo) {
                activity.takeVideo(isSign)
            } else {
                activity.takePhoto(isSign, position)
            }
        }
    }

    override fun onDenied(permissions: MutableList<String>, doNotAskAgain: Boolean) {
        ToastUtils.showShort("无相机权限!")
    }
}
