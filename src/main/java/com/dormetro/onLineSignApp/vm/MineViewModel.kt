/*
 * Backs the personal page. initUserInfo copies the login state and the driver's details from
 * PrefsManager into bound fields. The three commands route to feedback, settings and login screens
 * by ARouter path. The view should call initUserInfo before the fields are shown, and again after
 * they change.
 */
package com.dormetro.onLineSignApp.vm

import android.app.Application
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.robot.base.base.vm.GLBaseViewModel
import com.robot.base.configs.PrefsManager
import com.robot.base.util.arouter.ARouterUtil
import me.goldze.mvvmhabit.binding.command.BindingCommand

class MineViewModel(application: Application) : GLBaseViewModel(application) {

    //是否登录
    val isLogin = ObservableBoolean()

    val userName = ObservableField<String>()
    val phone = ObservableField<String>()
    val idCard = ObservableField<String>()
    val carNumber = ObservableField<String>()

    /**
     * 跳转意见反馈
     */
    val toFeedBackPage = BindingCommand<Any>({
        ARouterUtil.goToActivity("/app/mine/FeedBackActivity")
    })

    /**
     * 跳转设置界面
     */
    val toSettingPage = BindingCommand<Any>({
        ARouterUtil.goToActivity("/app/mine/SettingActivity")
    })

    /**
     * 跳转登录
     */
    val toLoginPage = BindingCommand<Any>({
        ARouterUtil.goToActivity("/app/login/LoginActivity")
    })

    /**
     * isLogin is true only when the stored login type equals that exact literal. Each text field
     * falls back to "" when its stored value is null.
     */
    fun initUserInfo() {
        isLogin.set(PrefsManager.getLoginType() == "dlld")
        userName.set(PrefsManager.getUserInfo()?.driverName ?: "")
        phone.set(PrefsManager.getUserInfo().driverPhone ?: "")
        idCard.set(PrefsManager.getUserInfo().driverIdCard ?: "")
        carNumber.set(PrefsManager.getUserInfo().vehicleVesselNumber ?: "")
    }

}
