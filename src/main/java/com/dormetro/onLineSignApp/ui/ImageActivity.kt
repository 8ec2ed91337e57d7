/*
 * Shows one image under a transparent status bar, with its path read from the imagePath intent
 * extra; the back button closes the screen.
 */
package com.dormetro.onLineSignApp.ui

import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import com.gyf.immersionbar.ImmersionBar
import com.robot.base.base.activity.GLBaseActivity
import com.robot.base.utils.pic.ImageLoaderUtils
import com.dormetro.onLineSignApp.BR
import com.dormetro.onLineSignApp.R
import com.dormetro.onLineSignApp.databinding.AppActivityImageBinding
import com.dormetro.onLineSignApp.vm.ImageViewModel

class ImageActivity : GLBaseActivity<AppActivityImageBinding, ImageViewModel>() {
    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.app_activity_image
    }

    override fun initComponents() {
        ImmersionBar.with(this)
            .transparentBar()
            .fitsSystemWindows(false) //使用该属性必须指定状态栏颜色,true/false不可与透明顶栏同时使用
            .statusBarDarkFont(true)
            .init() //初始化，默认透明状态栏和黑色导航栏.

        val back = findViewById<ImageView>(R.id.iv_back)
        back.setOnClickListener { finish() }
        val title = findViewById<TextView>(R.id.tv_title)
        // The title bar text is set to empty, so only the back button shows above the image.
        title.text = ""

        // getStringExtra gives null when the caller set no imagePath, and that value goes to
        // ImageLoaderUtils.display unchanged.
        val data = intent.getStringExtra("imagePath")
        ImageLoaderUtils.display(this, binding.ivImg, data)
    }

}
