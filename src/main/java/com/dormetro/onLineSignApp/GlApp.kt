package com.dormetro.onLineSignApp

import android.app.Application
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.android.arouter.routes.`ARouter$$Group$$app`
import com.blankj.utilcode.util.Utils
import com.robot.base.util.AppUtils

class GlApp : Application() {

    companion object {
        private lateinit var instance: GlApp

        @JvmStatic
        fun getInstance(): GlApp = instance

        /** The app's storage folder; downloads go below it. */
        var mAppDir: String = ""
    }

    override fun onCreate() {
        super.onCreate()
        instance = this
        mAppDir = (getExternalFilesDir(null) ?: filesDir).absolutePath
        AppUtils.init(this)
        Utils.init(this)
        // No generated root class names the app's route group, so it is registered here.
        ARouter.init(this)
        ARouter.getInstance().addRouteGroup(`ARouter$$Group$$app`())
    }
}
