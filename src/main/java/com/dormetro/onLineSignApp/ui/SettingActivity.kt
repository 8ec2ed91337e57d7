/*
 * Settings screen that sets up its title bar, asks SettingViewModel to load its settings, and
 * shows an update dialog whenever the view model reports a new version. The dialog is created on
 * first use and reused after that.
 */
package com.dormetro.onLineSignApp.ui

import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import com.gyf.immersionbar.ImmersionBar
import com.robot.base.base.activity.GLBaseActivity
import com.dormetro.onLineSignApp.BR
import com.dormetro.onLineSignApp.R
import com.dormetro.onLineSignApp.databinding.AppActivitySettingBinding
import com.dormetro.onLineSignApp.utils.UpdateDialog
import com.dormetro.onLineSignApp.vm.SettingViewModel

class SettingActivity : GLBaseActivity<AppActivitySettingBinding, SettingViewModel>() {

    override fun initContentView(savedInstanceState: Bundle?) = R.layout.app_activity_setting

    override fun initVariableId() = BR.viewModel

    private var updateDialog: UpdateDialog? = null

    override fun initData() {
        initTitleBar()
        viewModel.initSettingConfig()
    }

    override fun initViewObservable() {
        // Each update event fills the same dialog with the new version info and shows it again.
        // The !! holds because getUpdateDialog always assigns a dialog before returning.
        viewModel.uc.updateVersionEvent.observe(this) {
            getUpdateDialog()!!.setVersionInfo(it).show()
        }
    }

    private fun initTitleBar() {
        findViewById<ImageView>(R.id.iv_back).setOnClickListener { finish() }

        val tvTitle = findViewById<TextView>(R.id.tv_title)
        tvTitle.text = "设置"
    }

    override fun initComponents() {
        ImmersionBar.with(this).apply {
            transparentBar()
            fitsSystemWindows(false)
            statusBarDarkFont(true)
            init()
        }
    }

    /**
     * Creates the dialog only on the first call and returns the stored instance on every later
     * call.
     */
    private fun getUpdateDialog(): UpdateDialog? {
        if (null == updateDialog)
            updateDialog = UpdateDialog(this)
        return updateDialog
    }
}
