/*
 * Shows one upload slot for a video. With an empty url it shows the upload placeholder, and
 * tapping the row calls upload without a position. With a url it shows the video frame and loads
 * the url into its image view through the image loader.
 */
package com.dormetro.onLineSignApp.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.robot.base.model.UploadBean
import com.robot.base.utils.pic.ImageLoaderUtils
import com.dormetro.onLineSignApp.R
import me.goldze.mvvmhabit.utils.StringUtils

class VideoAdapter(
    private val upload: () -> Unit = {}
) :
    BaseQuickAdapter<UploadBean, BaseViewHolder>(R.layout.app_item_video) {

    private var enableUpload = true

    override fun convert(holder: BaseViewHolder, item: UploadBean) {
        holder.setGone(R.id.fl_video, StringUtils.isEmpty(item.url))
        holder.setGone(R.id.upload, !StringUtils.isEmpty(item.url))
        // The close icon needs both a url and enableUpload. setEnableUpload affects only rows
        // bound after the call.
        holder.setGone(R.id.ic_close, StringUtils.isEmpty(item.url) || !enableUpload)
        holder.itemView.setOnClickListener {
            if (!StringUtils.isEmpty(item.url)) {
                return@setOnClickListener
            } else {
                upload()
            }
        }
        if (StringUtils.isEmpty(item.url)) return
        ImageLoaderUtils.display(context, holder.getView(R.id.img), item.url)
    }

    fun setEnableUpload(enableUpload: Boolean) {
        this.enableUpload = enableUpload
    }
}
