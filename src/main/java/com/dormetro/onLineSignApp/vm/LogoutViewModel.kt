/*
 * Backs the deregistration screen. It shows the stored driver phone, asks the view to confirm
 * through a dialog event, and then logout sends the access token to the server and clears the
 * local login on success.
 */
package com.dormetro.onLineSignApp.vm

import android.app.Application
import androidx.databinding.ObservableField
import api.UserServiceFactory
import com.blankj.utilcode.util.ToastUtils
import com.robot.base.base.vm.GLBaseViewModel
import com.robot.base.common.api.AbstractViewModelSubscriber
import com.robot.base.configs.PrefsManager
import me.goldze.mvvmhabit.binding.command.BindingAction
import me.goldze.mvvmhabit.binding.command.BindingCommand
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent
import me.goldze.mvvmhabit.http.BaseResponse

class LogoutViewModel(application: Application) : GLBaseViewModel(application) {

    //封装一个界面发生改变的观察者
    class UiChangeEvent {
        val showDialogEvent = SingleLiveEvent<Any>()
    }

    val uc = UiChangeEvent()

    val phone = ObservableField<String>()

    /**
     * 确认注销
     */
    val confirmCommand: BindingCommand<Any> = BindingCommand(BindingAction {
        // Only raises the dialog event; logout is not called from here.
        uc.showDialogEvent.call()
    })

    init {
        //get user info
        var userInfo = PrefsManager.getUserInfo()
        // A missing phone is shown as an empty string.
        phone.set(userInfo.driverPhone ?: "")
    }

    fun logout() {
        // With no stored token, an empty string is sent.
        val token = PrefsManager.getUserLoginInfo().accessToken ?: ""
        showLoadingDialog()
        UserServiceFactory.logout(token).subscribe(object : AbstractViewModelSubscriber<BaseResponse<Any>>(this){
            override fun onNext(t: BaseResponse<Any>) {
                dismissLoadingDialog()
                ToastUtils.showShort("注销成功")
                // The local login is cleared only in onNext, so a failed request leaves it in
                // place.
                PrefsManager.loginout()
            }

        })
    }

}
