/*
 * Shows upload slots for pictures. A slot with an empty url shows the upload placeholder, and
 * tapping it passes its adapter position to the upload callback. A slot with a url shows the
 * loaded picture, and tapping the picture opens the image viewer route with that url. enableUpload
 * only controls whether the close icon is shown, and it is read at bind time.
 */
package com.dormetro.onLineSignApp.ui.adapter

import android.os.Bundle
import android.text.TextUtils
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.robot.base.model.UploadBean
import com.robot.base.util.arouter.ARouterUtil
import com.robot.base.utils.pic.ImageLoaderUtils
import com.dormetro.onLineSignApp.R
import me.goldze.mvvmhabit.utils.StringUtils

class ImageAdapter(
    private val upload: (Int) -> Unit = {}
) :
    BaseQuickAdapter<UploadBean, BaseViewHolder>(R.layout.app_item_img) {

    private var enableUpload = true


    override fun convert(holder: BaseViewHolder, item: UploadBean) {
        holder.setGone(R.id.img, StringUtils.isEmpty(item.url))
        holder.setGone(R.id.ic_close, StringUtils.isEmpty(item.url) || !enableUpload)
        holder.setGone(R.id.upload, !StringUtils.isEmpty(item.url))
        if (!TextUtils.isEmpty(item.title)) {
            holder.setText(R.id.tv_prompt, item.title)
        }
        holder.getView<ImageView>(R.id.img).setOnClickListener {
            ARouterUtil.goToActivityWithBundle("/app/main/ImageActivity", Bundle().apply{
                putString("imagePath", item.url)
            })
        }
        holder.itemView.setOnClickListener {
            if (!StringUtils.isEmpty(item.url)) {
                return@setOnClickListener
            } else {
                upload(holder.bindingAdapterPosition)
            }
        }
        // Rows without a url stop here, so nothing is loaded into their image view.
        if (StringUtils.isEmpty(item.url)) return
        ImageLoaderUtils.display(context, holder.getView(R.id.img), item.url)
    }

    // Only rows bound after this call see the new value; visible rows keep their close icon until
    // rebound.
    fun setEnableUpload(enableUpload: Boolean) {
        this.enableUpload = enableUpload
    }

}
