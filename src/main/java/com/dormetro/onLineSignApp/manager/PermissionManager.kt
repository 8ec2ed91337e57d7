/*
 * Each method asks PermissionUtils for one permission group named by a string and runs the
 * caller's lambda only when the user grants it. On denial the lambda is dropped and a short toast
 * says the permission is missing. No state is kept between calls, so each call starts a fresh
 * request with its own callback.
 */
package com.dormetro.onLineSignApp.manager

import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.ToastUtils

object PermissionManager {
    /**
     * The lambda is invoked only from onGranted, so work placed after this call is not gated by
     * the permission.
     */
    fun permissionPhoneAfter(method: () -> Unit) {
        PermissionUtils.permission("PHONE")
            .callback(object : PermissionUtils.SimpleCallback {
                override fun onGranted() {
                    method()
                }

                // On denial the caller gets no signal besides the toast, since method is never
                // called.
                override fun onDenied() {
                    ToastUtils.showShort("无电话权限")
                }
            }).request()
    }

    fun permissionStorageAfter(method: () -> Unit) {
        PermissionUtils.permission("STORAGE")
            .callback(object : PermissionUtils.SimpleCallback {
                override fun onGranted() {
                    method()
                }

                override fun onDenied() {
                    ToastUtils.showShort("无文件权限")
                }
            }).request()
    }

    fun permissionCameraAfter(method: () -> Unit) {
        PermissionUtils.permission("CAMERA")
            .callback(object : PermissionUtils.SimpleCallback {
                override fun onGranted() {
                    method()
                }

                override fun onDenied() {
                    ToastUtils.showShort("无相机权限")
                }
            })
            .request()
    }

    fun permissionLocationAfter(method: () -> Unit) {
        PermissionUtils.permission("LOCATION")
            .callback(object : PermissionUtils.SimpleCallback {
                override fun onGranted() {
                    method()
                }

                override fun onDenied() {
                    ToastUtils.showShort("无位置权限")
                }
            })
            .request()
    }
}
