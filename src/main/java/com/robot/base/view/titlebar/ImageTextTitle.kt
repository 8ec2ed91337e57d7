package com.robot.base.view.titlebar

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.robot.base.R

/**
 * Title bar with a center title and a right-side icon and text; the three values are applied only
 * when onBindTitleBar runs, so later changes need another bind.
 */
class ImageTextTitle(
    var title: String,//标题文字
    var rightImgResId: Int,//图标资源
    var rightTitle: String//右边标题文字
) : ITitleBar {

    override fun getViewResId() = R.layout.layout_img_text_title

    /**
     * The inflated layout must contain tv_title, iv_right and tv_title_right.
     */
    override fun onBindTitleBar(titleView: View) {
        titleView.findViewById<TextView>(R.id.tv_title).text = title
        titleView.findViewById<AppCompatImageView>(R.id.iv_right).setImageResource(rightImgResId)
        titleView.findViewById<AppCompatTextView>(R.id.tv_title_right).text = rightTitle
    }
}
