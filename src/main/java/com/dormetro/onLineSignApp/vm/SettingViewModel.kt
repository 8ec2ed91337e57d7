/*
 * Backs the settings page. initSettingConfig fills the login flag and the version label. The
 * commands log out, open the account-cancel screen or the agreement pages, or check for updates.
 * getVersion asks the server for the latest Android version and compares it with the installed
 * one. An update is handed to the view through uc.updateVersionEvent; otherwise a toast is shown.
 */
package com.dormetro.onLineSignApp.vm

import android.app.Application
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import api.UserServiceFactory
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ToastUtils
import com.robot.base.base.vm.GLBaseViewModel
import com.robot.base.common.api.AbstractViewModelSubscriber
import com.robot.base.configs.PrefsManager
import com.robot.base.model.VersionUpdateBean
import com.robot.base.util.arouter.ARouterUtil
import com.dormetro.onLineSignApp.bus.LiveDataBusManager
import com.dormetro.onLineSignApp.manager.AgreementsManager
import com.dormetro.onLineSignApp.utils.VersionUtil
import me.goldze.mvvmhabit.binding.command.BindingCommand
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent
import me.goldze.mvvmhabit.http.BaseResponse

class SettingViewModel(application: Application) : GLBaseViewModel(application) {

    //是否登录
    val isLogin = ObservableBoolean()
    /**
     * The version label is prefixed with "v", so "1.2.0" becomes "v1.2.0".
     */
    fun initSettingConfig() {
        isLogin.set(PrefsManager.getLoginType() == "dlld")
        versionName.set("v" + AppUtils.getAppVersionName())
    }

    val versionName = ObservableField<String>()

    val uc by lazy { UiChangeEvent() }

    /**
     * 退出登录
     */
    val logout =
        BindingCommand<Any> {
            // Listeners of the login-state event are notified before PrefsManager clears the
            // stored login.
            LiveDataBusManager.postLoginStateEvent()
            PrefsManager.loginout()
        }

    /**
     * 注销登录
     */
    val toLogoutCommand = BindingCommand<Any> {
        ARouterUtil.goToActivity("/app/setting/LogoutActivity")
    }

    /**
     * 跳转法律条约页面
     */
    val toUserWeb = BindingCommand<Any> {
        AgreementsManager.toUserAgreements()
    }

    /**
     * 跳转隐私条约页面
     */
    val toPrivateWeb = BindingCommand<Any> {
        AgreementsManager.toPrivateAgreements()
    }

    val updateCommand = BindingCommand<Any> {
        getVersion()
    }

    class UiChangeEvent {
        val updateVersionEvent by lazy { SingleLiveEvent<VersionUpdateBean>() }
    }

    /**
     * The loading dialog is dismissed in onNext, before the comparison runs.
     */
    private fun getVersion() {
        showLoadingDialog()
        UserServiceFactory.version("android").subscribe(object :
            AbstractViewModelSubscriber<BaseResponse<VersionUpdateBean>>(this) {
            override fun onNext(t: BaseResponse<VersionUpdateBean>) {
                dismissLoadingDialog()
                val lastVersion = t.data.version
                val currentVersion = AppUtils.getAppVersionName()
                // Only a result of exactly -1 posts the update event. Any other result shows the
                // up-to-date toast.
                if (VersionUtil.compare(currentVersion, lastVersion) == -1) {
                    uc.updateVersionEvent.postValue(t.data)
                } else {
                    ToastUtils.showShort("您当前已是最新版本")
                }
            }
        })
    }
}
