/*
 * Backs the feedback screen. Picked images are uploaded as multipart parts, and the returned beans
 * are kept in uploadList until the user removes them. submit then sends the text with those file
 * ids. Only images uploaded before submit is pressed are included. Each request shows the loading
 * dialog and closes it in onNext.
 */
package com.dormetro.onLineSignApp.vm

import android.app.Application
import androidx.databinding.ObservableField
import api.UserServiceFactory
import com.blankj.utilcode.util.ToastUtils
import com.robot.base.base.vm.GLBaseViewModel
import com.robot.base.common.api.AbstractViewModelSubscriber
import com.robot.base.model.UploadBean
import me.goldze.mvvmhabit.binding.command.BindingAction
import me.goldze.mvvmhabit.binding.command.BindingCommand
import me.goldze.mvvmhabit.http.BaseResponse
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import java.io.File

/**
 * 意见反馈：上传/删除图片，提交文字和已上传图片的 fileId
 */
class FeedBackViewModel(application: Application) : GLBaseViewModel(application) {

    /**
     * The feedback text bound from the layout; submit refuses a null or blank value with a toast.
     */
    val content = ObservableField<String>()

    /**
     * 已上传、未删除的图片
     */
    private val uploadList = ArrayList<UploadBean>()

    val submitCommand: BindingCommand<Any> = BindingCommand(BindingAction {
        submit()
    })

    /**
     * fileNames 和 paths 按下标一一对应
     */
    fun doUpload(fileNames: List<String>, paths: List<String>, success: (List<UploadBean>) -> Unit) {
        val files = ArrayList<MultipartBody.Part>()
        // Walks the indices of paths, so fileNames needs at least as many entries. Every part goes
        // under the form field "files". An empty paths list still sends a request with no parts.
        for (i in 0..paths.lastIndex) {
            val body = RequestBody.create("multipart/form-data".toMediaTypeOrNull(), File(paths[i]))
            files.add(MultipartBody.Part.createFormData("files", fileNames[i], body))
        }
        showLoadingDialog()
        UserServiceFactory.upload(files)
            .subscribe(object : AbstractViewModelSubscriber<BaseResponse<List<UploadBean>>>(this) {
                override fun onNext(t: BaseResponse<List<UploadBean>>) {
                    dismissLoadingDialog()
                    uploadList.addAll(t.data)
                    success.invoke(t.data)
                }
            })
    }

    fun doDelete(bean: UploadBean) {
        // Removes the bean only if the list holds an equal one; otherwise nothing changes.
        uploadList.remove(bean)
    }

    private fun submit() {
        val text = content.get()
        if (text.isNullOrBlank()) {
            ToastUtils.showShort("请输入反馈内容")
            return
        }
        showLoadingDialog()
        // A missing fileId is sent as an empty string, so the list keeps one entry per uploaded
        // image.
        UserServiceFactory.feedBack(mapOf("content" to text, "fileIds" to uploadList.map { it.fileId ?: "" }))
            .subscribe(object : AbstractViewModelSubscriber<BaseResponse<Any>>(this) {
                override fun onNext(t: BaseResponse<Any>) {
                    dismissLoadingDialog()
                    ToastUtils.showShort("提交成功")
                    finish()
                }
            })
    }
}
