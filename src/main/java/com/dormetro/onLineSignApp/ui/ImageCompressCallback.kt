/*
 * Adapts a compression listener to a key-value callback: each source is reported with the
 * compressed file's absolute path, or with null on failure.
 */
package com.dormetro.onLineSignApp.ui

import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener
import com.robot.base.util.image.OnNewCompressListener
import java.io.File

/**
 * 图片压缩回调
 */
class ImageCompressCallback(
    private val call: OnKeyValueResultCallbackListener?
) : OnNewCompressListener{

    override fun onStart() {
    }

    override fun onSuccess(source: String?, compressFile: File) {
        call?.onCallback(source, compressFile.absolutePath)
    }

    override fun onError(source: String?, e: Throwable?) {
        // A null value marks this source as having no compressed result.
        call?.onCallback(source, null)
    }
}
