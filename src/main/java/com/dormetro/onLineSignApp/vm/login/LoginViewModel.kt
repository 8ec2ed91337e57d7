/*
 * Drives SMS-code login. The phone and code fields update private state through binding commands,
 * and that state enables the buttons. Requesting a code starts a countdown that sets countingDown
 * and switches isPhoneEnable off until the finish callback clears it. Login needs the agreement
 * box ticked. It stores the token, then fetches and stores the user profile, saves the login type,
 * posts the login-state event and opens the main screen.
 */
package com.dormetro.onLineSignApp.vm.login

import android.app.Application
import androidx.databinding.ObservableField
import api.UserServiceFactory
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.RegexUtils
import com.blankj.utilcode.util.ToastUtils
import com.dormetro.onLineSignApp.bus.LiveDataBusManager
import com.robot.base.base.vm.GLBaseViewModel
import com.robot.base.common.api.AbstractViewModelSubscriber
import com.robot.base.configs.AppConstants
import com.robot.base.configs.PrefsManager
import com.robot.base.model.LoginBean
import com.robot.base.model.UserInfoBean
import com.robot.base.model.VerifyCodeTime
import com.robot.base.util.arouter.ARouterUtil
import com.robot.base.utils.JobUtil
import me.goldze.mvvmhabit.binding.command.BindingAction
import me.goldze.mvvmhabit.binding.command.BindingCommand
import me.goldze.mvvmhabit.binding.command.BindingConsumer
import me.goldze.mvvmhabit.http.BaseResponse

/**
 * 验证码登录：手机号、获取验证码（倒计时）、验证码、勾选协议后登录
 */
class LoginViewModel(application: Application) : GLBaseViewModel(application) {

    companion object {
        /**
         * Saved as the stored login type once the user profile has been saved.
         */
        const val LOGIN_TYPE = "dlld"
        const val GET_CODE_TEXT = "获取验证码"
    }

    val isLoginEnable = ObservableField(false)
    val verifyCodeBtnText = ObservableField(GET_CODE_TEXT)
    val isPhoneEnable = ObservableField(false)
    val promptSelect = ObservableField(false)

    private var phone = ""
    private var code = ""

    // 倒计时中不能再次获取验证码
    private var countingDown = false

    /**
     * 勾选/取消勾选协议
     */
    val promptClick: BindingCommand<Any> = BindingCommand(BindingAction {
        // An unset value counts as unticked, so the first click ticks the box.
        promptSelect.set(promptSelect.get() != true)
    })

    val phoneCommand: BindingCommand<String> = BindingCommand(BindingConsumer {
        phone = it ?: ""
        // Stays false during a countdown even for a valid number. For example, a valid number
        // typed mid-countdown leaves isPhoneEnable off until the finish callback runs.
        isPhoneEnable.set(!countingDown && RegexUtils.isMobileSimple(phone))
        updateLoginEnable()
    })

    val verifyCodeCommand: BindingCommand<String> = BindingCommand(BindingConsumer {
        code = it ?: ""
        updateLoginEnable()
    })

    /**
     * 获取验证码
     */
    val btnGetVerifyCodeCommand: BindingCommand<Any> = BindingCommand(BindingAction {
        // A press during the countdown gets the same wrong-number toast as an invalid phone,
        // because both cases share one check.
        if (countingDown || !RegexUtils.isMobileSimple(phone)) {
            ToastUtils.showShort("请输入正确的手机号")
            return@BindingAction
        }
        showLoadingDialog()
        UserServiceFactory.sendSmsVerifyCode(mapOf("phone" to phone))
            .subscribe(object : AbstractViewModelSubscriber<BaseResponse<VerifyCodeTime>>(this) {
                override fun onNext(t: BaseResponse<VerifyCodeTime>) {
                    dismissLoadingDialog()
                    ToastUtils.showShort("验证码已发送")
                    // The reply's time field sets the countdown length in seconds.
                    countDown(t.data.time)
                }
            })
    })

    /**
     * 登录：保存 token，再获取并保存用户信息
     */
    val btnLoginCommand: BindingCommand<Any> = BindingCommand(BindingAction {
        if (promptSelect.get() != true) {
            ToastUtils.showShort("请先阅读并同意用户协议和隐私协议")
            return@BindingAction
        }
        // Re-checks the same rule as updateLoginEnable before anything is sent.
        if (!RegexUtils.isMobileSimple(phone) || code.isEmpty()) {
            ToastUtils.showShort("请输入手机号和验证码")
            return@BindingAction
        }
        showLoadingDialog()
        UserServiceFactory.login(mapOf("phone" to phone, "code" to code))
            .subscribe(object : AbstractViewModelSubscriber<BaseResponse<LoginBean>>(this) {
                override fun onNext(t: BaseResponse<LoginBean>) {
                    // 先保存 token，用户信息接口需要它
                    PrefsManager.saveUserLoginInfo(t.data)
                    // The loading dialog stays up here; fetchUserInfo closes it when the profile
                    // arrives.
                    fetchUserInfo()
                }
            })
    })

    private fun fetchUserInfo() {
        UserServiceFactory.userInfo()
            .subscribe(object : AbstractViewModelSubscriber<BaseResponse<UserInfoBean>>(this) {
                override fun onNext(t: BaseResponse<UserInfoBean>) {
                    dismissLoadingDialog()
                    PrefsManager.saveUserInfo(t.data)
                    PrefsManager.saveLoginType(LOGIN_TYPE)
                    LiveDataBusManager.postLoginStateEvent()
                    // A fresh start loads the tracking config and the list with the new login
                    ARouterUtil.goToActivity(AppConstants.Router.Main.A_MAIN)
                    // Closes the open activities once the main screen has been requested.
                    ActivityUtils.finishAllActivities()
                }
            })
    }

    private fun countDown(seconds: Int) {
        countingDown = true
        isPhoneEnable.set(false)
        // Each tick shows its value with an "s" suffix, for example "42s". The finish callback
        // clears countingDown, restores the label, and re-enables the phone state only if the
        // number is still valid.
        JobUtil.countDownCoroutines(seconds, {
            verifyCodeBtnText.set("${it}s")
        }, {
            countingDown = false
            verifyCodeBtnText.set(GET_CODE_TEXT)
            isPhoneEnable.set(RegexUtils.isMobileSimple(phone))
        })
    }

    private fun updateLoginEnable() {
        // Needs a simple-valid phone and a non-empty code. The agreement box is not part of this
        // check; the login click enforces it instead.
        isLoginEnable.set(RegexUtils.isMobileSimple(phone) && code.isNotEmpty())
    }
}
