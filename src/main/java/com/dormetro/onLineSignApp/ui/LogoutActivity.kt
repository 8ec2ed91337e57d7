/*
 * Account cancellation screen. It sets up the status bar and a title bar with a back button, then
 * waits for the view model's showDialogEvent. Each event opens a confirmation dialog, and only the
 * positive button calls viewModel.logout(). The negative button only dismisses the dialog.
 */
package com.dormetro.onLineSignApp.ui

import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import com.gyf.immersionbar.ImmersionBar
import com.robot.base.base.activity.GLBaseActivity
import com.robot.base.view.CommonDialog
import com.dormetro.onLineSignApp.BR
import com.dormetro.onLineSignApp.R
import com.dormetro.onLineSignApp.databinding.AppActivityLogoutBinding
import com.dormetro.onLineSignApp.vm.LogoutViewModel

/**
 * 注销账户
 */
class LogoutActivity : GLBaseActivity<AppActivityLogoutBinding, LogoutViewModel>() {

    override fun initComponents() {
        initStatus()

        initTitleBar()
    }

    override fun initVariableId(): Int = BR.viewModel

    override fun initContentView(savedInstanceState: Bundle?): Int = R.layout.app_activity_logout

    override fun initViewObservable() {
        super.initViewObservable()

        // Observed with this activity as lifecycle owner, and every emitted event builds and shows
        // a new dialog.
        viewModel.uc.showDialogEvent.observe(this) {
            showLogoutDialog()
        }
    }

    /**
     * 标题栏
     */
    private fun initTitleBar() {
        // 返回
        findViewById<ImageView>(R.id.iv_back).setOnClickListener {
            // Closes the screen without involving the view model.
            finish()
        }
        // 标题
        findViewById<TextView>(R.id.tv_title).text = getString(R.string.app_en_tips_80)
    }

    /**
     * 初始化状态栏
     */
    private fun initStatus() {
        ImmersionBar.with(this)
            .transparentBar()
            .fitsSystemWindows(false)
            .statusBarDarkFont(true)
            .init()
    }

    /**
     * 弹出注销提示弹窗
     */
    private fun showLogoutDialog() {
        // Description and buttons take colours from resources, so the positive action stands out
        // in blue.
        CommonDialog.Builder(this)
            .setDes(getString(R.string.app_en_tips_86))
            .setDesColor(resources.getColor(R.color.app_333))
            .setNegativeButton(getString(R.string.app_en_tips_88), resources.getColor(R.color.app_999)) { _, dialog ->
                dialog.dismiss()
            }
            .setPositiveButton(getString(R.string.app_en_tips_87), resources.getColor(R.color.app_027AFF)) { _, dialog ->
                dialog.dismiss()
                // Logout runs only after the user confirms, and the dialog is dismissed before the
                // view model work starts.
                viewModel.logout()
            }
            .create()
            .show()
    }
}
