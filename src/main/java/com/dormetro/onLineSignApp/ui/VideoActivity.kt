/*
 * Plays one video whose path arrives as the "videoPath" intent extra, through a surface view in
 * the data-bound layout. initComponents sets up the view, onPause pauses it and onDestroy releases
 * it, so the player's lifetime follows the activity's.
 */
package com.dormetro.onLineSignApp.ui

import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import com.gyf.immersionbar.ImmersionBar
import com.robot.base.base.activity.GLBaseActivity
import com.dormetro.onLineSignApp.BR
import com.dormetro.onLineSignApp.R
import com.dormetro.onLineSignApp.databinding.AppActivityVideoBinding
import com.dormetro.onLineSignApp.vm.VideoViewModel

class VideoActivity : GLBaseActivity<AppActivityVideoBinding, VideoViewModel>() {
    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.app_activity_video
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    /**
     * Lays the screen out under transparent bars with dark status icons, makes the back arrow
     * close the screen, blanks the title and passes the path to the player; a missing extra passes
     * null.
     */
    override fun initComponents() {
        ImmersionBar.with(this).apply {
            transparentBar()//透明状态栏和导航栏
            fitsSystemWindows(false)//界面从状态栏开始
            statusBarDarkFont(true)//深色状态栏字体
        }.init()

        findViewById<ImageView>(R.id.iv_back).setOnClickListener {
            finish()
        }

        findViewById<TextView>(R.id.tv_title).text = ""

        binding.surfaceView.setDataPath(intent.getStringExtra("videoPath"))

    }

    override fun onPause() {
        super.onPause()
        binding.surfaceView.pause()
    }

    override fun onDestroy() {
        super.onDestroy()
        binding.surfaceView.destory()
    }
}
