/*
 * Login screen on the base activity. The layout id and binding variable tie the view to
 * LoginViewModel. initComponents sets up the status bar. initData then builds the agreement prompt
 * and stops all tracking through TrackManager. The title bar setup is empty, so no title bar views
 * are touched here.
 */
package com.dormetro.onLineSignApp.ui

import android.os.Bundle
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.StringUtils
import com.gyf.immersionbar.ImmersionBar
import com.robot.base.base.activity.GLBaseActivity
import com.dormetro.onLineSignApp.BR
import com.dormetro.onLineSignApp.R
import com.dormetro.onLineSignApp.databinding.AppActivityLoginBinding
import com.dormetro.onLineSignApp.manager.AgreementsManager
import com.dormetro.onLineSignApp.utils.TrackManager
import com.dormetro.onLineSignApp.vm.login.LoginViewModel

/**
 * 登录页
 */
class LoginActivity : GLBaseActivity<AppActivityLoginBinding, LoginViewModel>() {

    override fun initData() {
        initTitleBar()

        setViewData()

        // 停止全部跟踪
        TrackManager.getInstance().stopTrackAll()
    }

    private fun setViewData() {
        // Builds the prompt from three strings. The second and third each get a blue click span
        // that opens the user agreement or the privacy agreement, and false keeps the link text
        // without underline.
        SpanUtils.with(binding.tvPrompt)
            .append(StringUtils.getString(R.string.app_en_tips_7))
            .append(StringUtils.getString(R.string.app_en_tips_8))
            .setClickSpan(ColorUtils.getColor(R.color.app_027AFF), false) {
                AgreementsManager.toUserAgreements()
            }
            .append(StringUtils.getString(R.string.app_en_tips_9))
            .setClickSpan(ColorUtils.getColor(R.color.app_027AFF), false) {
                AgreementsManager.toPrivateAgreements()
            }
            .create()
    }

    override fun initComponents() {
        initStatus()
    }

    override fun initVariableId(): Int = BR.viewModel

    override fun initContentView(savedInstanceState: Bundle?): Int = R.layout.app_activity_login

    /**
     * 标题
     */
    private fun initTitleBar() {

    }

    /**
     * 初始化状态栏
     */
    private fun initStatus() {
        // A transparent bar with fitsSystemWindows off lets the layout draw under the status bar,
        // and dark font makes the status bar icons dark.
        ImmersionBar.with(this)
            .transparentBar()
            .fitsSystemWindows(false)
            .statusBarDarkFont(true)
            .init()
    }

}
