/*
 * Lets the user pick feedback images by camera or from the gallery, shows them in a three-column
 * grid, and hands them to the view model for upload. initData sets up the title bar and then the
 * adapter, which starts with one empty UploadBean. The adapter's callback opens a two-choice
 * dialog. Each choice asks for a permission through XXPermissions and, once it is granted, opens
 * PictureSelector. Both picker results become parallel name and path lists for viewModel.doUpload,
 * whose callback inserts each returned item at the head of the grid. Tapping an item's close icon
 * removes it from the grid and passes it to the view model.
 */
package com.dormetro.onLineSignApp.ui

import android.app.AlertDialog
import android.content.DialogInterface
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.ToastUtils
import com.gyf.immersionbar.ImmersionBar
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.robot.base.base.activity.GLBaseActivity
import com.robot.base.model.UploadBean
import com.robot.base.util.Permission.PermissionInterceptor
import com.dormetro.onLineSignApp.BR
import com.dormetro.onLineSignApp.R
import com.dormetro.onLineSignApp.databinding.AppActivityFeedbackBinding
import com.dormetro.onLineSignApp.jpush.GlideEngine
import com.dormetro.onLineSignApp.ui.adapter.ImageAdapter
import com.dormetro.onLineSignApp.vm.FeedBackViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class FeedBackActivity : GLBaseActivity<AppActivityFeedbackBinding, FeedBackViewModel>() {

    /**
     * Set in initAdapter, which initData runs; the picker callbacks and the close-icon listener
     * all use it, so they need initData to have run first.
     */
    lateinit var mAdapter: ImageAdapter

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.app_activity_feedback
    }

    override fun initData() {
        initTitleBar()
        initAdapter()
    }

    private fun initAdapter() {
        mAdapter = ImageAdapter { showSelectAvatarDialog() }
        // Registering the close icon as a child click target is what lets the listener below
        // receive its taps.
        mAdapter.addChildClickViewIds(R.id.ic_close)
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.ic_close) {
                // The item is taken out of the adapter first, and the same object is then passed
                // to doDelete, so the view model gets the exact bean that was shown.
                var data = mAdapter.getItem(position)
                mAdapter.remove(data)
                viewModel.doDelete(data)
            }
        }
        binding.imgList.layoutManager = GridLayoutManager(binding.imgList.context, 3)
        binding.imgList.adapter = mAdapter
        // The list starts with this one empty bean, and uploads are inserted at index 0, so after
        // one upload the list is [uploaded, empty] and the empty bean stays last.
        mAdapter.addData(UploadBean())
    }
    private fun showSelectAvatarDialog() {
        // Index 0 is the camera option and index 1 the album; the which check below depends on
        // this order, and 0 is also the item pre-checked when the dialog opens.
        val ss = arrayOf<CharSequence>("拍照", "相册")
        val builder1 = AlertDialog.Builder(this)
        builder1.setTitle("上传图片")
            .setSingleChoiceItems(ss, 0) { dialog: DialogInterface, which: Int ->
                dialog.dismiss()
                if (which == 0) {
                    val permissionInterceptor = PermissionInterceptor()
                    permissionInterceptor.type = "2"
                    XXPermissions.with(this).permission(Permission.CAMERA).interceptor(permissionInterceptor).request(object : OnPermissionCallback {
                        override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                            // Goes on only when every requested permission was granted; a partial
                            // grant ends here with no message.
                            if (!all) {
                                return
                            }
                            takePhoto()
                        }

                        override fun onDenied(permissions: MutableList<String>, never: Boolean) {

                            ToastUtils.showShort("无相机权限!")
                        }

                    })
                } else {
                    val permissionInterceptor = PermissionInterceptor()
                    permissionInterceptor.type = "2"
                    // The album path needs the file permission only.
                    XXPermissions.with(this).permission(Permission.MANAGE_EXTERNAL_STORAGE).interceptor(permissionInterceptor).request(object : OnPermissionCallback {
                        override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                            if (!all) {
                                return
                            }
                            // The 500 ms wait runs on the IO dispatcher, and the coroutine resumes
                            // on Main afterwards, so selectPhoto starts the picker from the main
                            // thread.
                            CoroutineScope(Dispatchers.Main).launch {
                                withContext(Dispatchers.IO) {
                                    delay(500)
                                }
                                selectPhoto()
                            }
                        }

                        override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                            ToastUtils.showShort("无文件读写权限!")
                        }

                    })
                }
            }
        builder1.show()
    }
    /**
     * 从相册选择
     */
    fun selectPhoto() {
        PictureSelector.create(this)
            .openGallery(SelectMimeType.ofImage())
            .setMaxSelectNum(9)
            .setImageEngine(GlideEngine.createGlideEngine())
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>?) {
                    if(!result.isNullOrEmpty()){
                        // cash and listUrlAndType are filled in step, so index i of each refers to
                        // the same picked file; for two picks, both lists hold two entries, one
                        // holding names and the other real paths.
                        val cash = arrayListOf<String>()
                        val listUrlAndType = arrayListOf<String>()
                        result.forEach {
                            if (it != null) {
                                cash.add(it.fileName)
                                listUrlAndType.add(it.realPath)
                            }
                        }
                        viewModel.doUpload(cash,listUrlAndType,{
                            // Each item the upload callback returns goes to position 0, ahead of
                            // earlier items and the initial empty bean.
                            mAdapter.addData(0,it)
                        })
                    }
                }

                override fun onCancel() {
                }

            })

    }

    /**
     * 拍照
     */
    fun takePhoto() {
        PictureSelector.create(this)
            .openCamera(SelectMimeType.ofImage())
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>?) {
                    if(!result.isNullOrEmpty()){
                        val cash = arrayListOf<String>()
                        val listUrlAndType = arrayListOf<String>()
                        result.forEach {
                            if (it != null) {
                                cash.add(it.fileName)
                                listUrlAndType.add(it.realPath)
                            }
                        }
                        viewModel.doUpload(cash,listUrlAndType,{
                            mAdapter.addData(0,it)
                        })

                    }
                }

                override fun onCancel() {
                }

            })
    }

    private fun initTitleBar() {
        val back = findViewById<ImageView>(R.id.iv_back)
        back.setOnClickListener { finish() }
        val title = findViewById<TextView>(R.id.tv_title)
        title.text = "意见反馈"
    }

    override fun initComponents() {
        ImmersionBar.with(this)
            .transparentBar()
            .fitsSystemWindows(false) //使用该属性必须指定状态栏颜色,true/false不可与透明顶栏同时使用
            .statusBarDarkFont(true)
            .init() //初始化，默认透明状态栏和黑色导航栏.
    }

}
