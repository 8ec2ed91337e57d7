/*
 * Shows one shipping order and lets the driver attach loading and signing photos and videos, then
 * submit the loading step or report arrival. initData builds the title bar and the four upload
 * grids and asks the view model for the order. The view model answers through its uc events:
 * initOrderView fills the grids and sets which side may upload, and submitCommand and
 * showArrivedDialog start the location-permission and distance checks. A tap on an empty slot goes
 * through showSelectAvatarDialog, a permission request and PictureSelector, then to doUpload or
 * doUploadVideo, whose callback writes the result back into the same adapter. Each upload and
 * delete names its list with one of the companion keys.
 */
package com.dormetro.onLineSignApp.ui

import android.animation.ValueAnimator
import android.app.AlertDialog
import android.content.Context
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.fastjson.JSON
import com.baidu.mapapi.model.LatLng
import com.baidu.mapapi.utils.DistanceUtil
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.ToastUtils
import com.gyf.immersionbar.ImmersionBar
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.engine.CompressFileEngine
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.luck.picture.lib.utils.DateUtils
import com.robot.base.base.activity.GLBaseActivity
import com.robot.base.configs.PrefsManager
import com.robot.base.model.ShipOrderDetailBean
import com.robot.base.model.UploadBean
import com.robot.base.util.Permission.PermissionInterceptor
import com.robot.base.util.arouter.ARouterUtil
import com.robot.base.util.image.Luban
import com.robot.base.util.image.OnNewCompressListener
import com.robot.base.view.CommonDialog
import com.dormetro.onLineSignApp.BR
import com.dormetro.onLineSignApp.R
import com.dormetro.onLineSignApp.databinding.AppActivityLogisticsDetailBinding
import com.dormetro.onLineSignApp.jpush.GlideEngine
import com.dormetro.onLineSignApp.map.CurrentLocation
import com.dormetro.onLineSignApp.ui.adapter.GoodsAdapter
import com.dormetro.onLineSignApp.ui.adapter.ImageAdapter
import com.dormetro.onLineSignApp.ui.adapter.VideoAdapter
import com.dormetro.onLineSignApp.util.MapUtil
import com.dormetro.onLineSignApp.utils.ExpandLayout
import com.dormetro.onLineSignApp.vm.LogisticsViewModel
import java.io.File
import java.util.ArrayList
import java.util.LinkedHashMap

/**
 * Screen for one order, bound to LogisticsViewModel; every observer is set up in
 * initViewObservable and every grid in initAdapter.
 */
class LogisticsDetailActivity :
    GLBaseActivity<AppActivityLogisticsDetailBinding, LogisticsViewModel>() {
    /**
     * Both flags stay false until initOrderView delivers an order, so taps on any grid are ignored
     * until then.
     */
    private var enableLoadingUpload = false
    private var enableSignUpload = false
    private lateinit var mAdapter: GoodsAdapter
    /**
     * The two ImageAdapters and two VideoAdapters hold the loading side and the signing side; the
     * "Sign" ones belong to the signing side.
     */
    internal lateinit var mImgAdapter: ImageAdapter
    internal lateinit var mImgAdapterSign: ImageAdapter
    internal lateinit var mVideoAdapter: VideoAdapter
    internal lateinit var mVideoAdapterSign: VideoAdapter
    /**
     * Empty when the starting intent carried no "order_id" extra, and that empty id is still
     * passed to fetchOrderDetail.
     */
    private var orderId = ""
    private val viewAnimParams: MutableMap<Int, Int> = LinkedHashMap()

    override fun initContentView(savedInstanceState: Bundle?): Int = R.layout.app_activity_logistics_detail

    override fun initVariableId(): Int = BR.viewModel

    /**
     * The adapters must exist before the order detail arrives, because the initOrderView observer
     * calls into the lateinit adapters.
     */
    override fun initData() {
        initTitleBar()
        initAdapter()
        MapUtil.getLocation(this)
        viewModel.fetchOrderDetail(orderId)
        viewModel.check()
    }

    /**
     * initData sends orderId to the view model, so the extra has to be read here first.
     */
    override fun initParam() {
        orderId = intent.getStringExtra("order_id") ?: ""
    }

    override fun initComponents() {
        ImmersionBar.with(this)
            .transparentBar()
            .fitsSystemWindows(false)
            .statusBarDarkFont(true)
            .init()
    }

    /**
     * Asks the view model for the logistics time again on every return to the screen, not only on
     * first start.
     */
    override fun onResume() {
        super.onResume()
        if (viewModel != null) {
            viewModel.getLogisticsTime()
        }
    }

    private var lock = false
    private fun animateToggle(isExpand: Boolean, animationDuration: Long, view: View) {
        var height = view.height
        if (viewAnimParams[view.id] == null) {
            viewAnimParams[view.id] = view.height
        }
        if (height == 0) {
            height = viewAnimParams[view.id] ?: 0
        }
        Log.d("AnimateToggle", "height-" + height + "\uff0c" + JSON.toJSONString(viewAnimParams))

        val valueAnimator =
            if (isExpand) ValueAnimator.ofFloat(0f, height.toFloat()) else ValueAnimator.ofFloat(
                height.toFloat(), 0f
            )
        valueAnimator.setDuration(animationDuration / 2)
        valueAnimator.startDelay = animationDuration / 2
        valueAnimator.addUpdateListener { valueAnimator ->
            val value = (valueAnimator.animatedValue as Float).toInt()
            ExpandLayout.setViewHeight(view, value)
            if (value == height || value == 0) {
                lock = false
            }
        }
        valueAnimator.start()
        lock = true
    }

    /**
     * Connects each view model event to the screen: permission checks before submitting, the
     * arrival dialog, the four collapse toggles and filling the grids.
     */
    override fun initViewObservable() {
        viewModel.uc.submitCommand.observe(this) {
            // All three location permissions must be granted for this branch; if even one is
            // missing, the else branch logs it and decides whether to submit anyway.
            if (XXPermissions.isGranted(
                    this,
                    Permission.ACCESS_FINE_LOCATION,
                    Permission.ACCESS_COARSE_LOCATION,
                    Permission.ACCESS_BACKGROUND_LOCATION
                )
            ) {
                // Code 55 is the track-log code this screen passes with every location-permission
                // message.
                viewModel.collectTrackLog(
                    55, "\u5df2\u6388\u6743\u4f4d\u7f6e\u6743\u9650"
                )
                viewModel.submitLoad()
            } else {
                // log every location permission that was refused
                val deniedPermissions = XXPermissions.getDenied(
                    this, Permission.ACCESS_FINE_LOCATION,
                    Permission.ACCESS_COARSE_LOCATION,
                    Permission.ACCESS_BACKGROUND_LOCATION
                )
                // Only the permissions still refused are logged, each with its own message under
                // code 55.
                for (deniedPermission in deniedPermissions) {
                    when (deniedPermission) {
                        Permission.ACCESS_FINE_LOCATION -> {
                            viewModel.collectTrackLog(
                                55,
                                "\u62d2\u7edd\u6388\u6743\u83b7\u53d6\u7cbe\u786e\u4f4d\u7f6e\u6743\u9650"
                            )
                        }

                        Permission.ACCESS_COARSE_LOCATION -> viewModel.collectTrackLog(
                            55,
                            "\u62d2\u7edd\u6388\u6743\u83b7\u53d6\u7c97\u7565\u4f4d\u7f6e\u6743\u9650"
                        )

                        Permission.ACCESS_BACKGROUND_LOCATION -> viewModel.collectTrackLog(
                            55, "\u62d2\u7edd\u6388\u6743\u5728\u540e\u53f0\u83b7\u53d6\u4f4d\u7f6e\u6743\u9650"
                        )
                    }
                }
                // Once the settings dialog has been shown for this id, its flag is saved, so later
                // submits skip the dialog and go straight to submitLoad even without the
                // permissions.
                if (PrefsManager.getLocationCheck(viewModel.id)) {
                    viewModel.submitLoad()
                } else {
                    // The dialog saves the flag on either button, so it shows at most once per id
                    // before submitting starts to go ahead.
                    showSettingDialog()
                }
            }
        }
        viewModel.uc.showArrivedDialog.observe(this) { showArrivedDialog() }

        // In each collapse observer true hides the body and turns the arrow by 180 degrees, and
        // false shows the body and puts the arrow back to 0.
        viewModel.uc.orderDetailCollapse.observe(this) { isCollapse ->
            if (isCollapse) {
                binding.ivOrderDetailCollapse.rotation = 180f
                binding.rlOrderDetailCollapseLayout.visibility = View.GONE
            } else {
                binding.ivOrderDetailCollapse.rotation = 0f
                binding.rlOrderDetailCollapseLayout.visibility = View.VISIBLE
            }
        }

        viewModel.uc.goodsDetailCollapse.observe(this) { isCollapse ->
            if (isCollapse) {
                binding.ivGoodsDetailCollapse.rotation = 180f
                binding.rlGoodsDetailCollapseLayout.visibility = View.GONE
            } else {
                binding.ivGoodsDetailCollapse.rotation = 0f
                binding.rlGoodsDetailCollapseLayout.visibility = View.VISIBLE
            }
        }

        viewModel.uc.logisticsDetailCollapse.observe(this) { isCollapse ->
            if (isCollapse) {
                binding.ivLogisticsDetailCollapse.rotation = 180f
                binding.rlLogisticsDetailCollapseLayout.visibility = View.GONE
            } else {
                binding.ivLogisticsDetailCollapse.rotation = 0f
                binding.rlLogisticsDetailCollapseLayout.visibility = View.VISIBLE
            }
        }

        viewModel.uc.signDetailCollapse.observe(this) {
            if (it) {
                binding.ivSignDetailCollapse.rotation = 180f
                binding.rlSignDetailCollapseLayout.visibility = View.GONE
            } else {
                binding.ivSignDetailCollapse.rotation = 0f
                binding.rlSignDetailCollapseLayout.visibility = View.VISIBLE
            }
        }

        // A null order is ignored, so the grids keep whatever they held before.
        viewModel.uc.initOrderView.observe(this) {
            if (it == null) return@observe
            // status "10" allows uploading loading photos, status "0" allows uploading sign photos
            enableLoadingUpload = it.status == "10"
            enableSignUpload = it.status == "0"
            // Goods are replaced as a whole, while the photo and video grids below are filled with
            // addData, which appends.
            mAdapter.setNewInstance(it.itemList as MutableList<ShipOrderDetailBean.Item>)
            mImgAdapter.apply {
                setEnableUpload(enableLoadingUpload)
            }
            mVideoAdapter.setEnableUpload(enableLoadingUpload)
            mImgAdapterSign.setEnableUpload(enableSignUpload)
            mVideoAdapterSign.setEnableUpload(enableSignUpload)
            // The order of the five placeholders matters: a tap passes its position to
            // showSelectAvatarDialog, and the upload callback writes the returned url back into
            // the bean at that same index.
            if (enableLoadingUpload) {
                mImgAdapter.addData(UploadBean().apply { title = "\u8bf7\u4e0a\u4f20\u88c5\u8d27\u5355" })
                mImgAdapter.addData(UploadBean().apply { title = "\u8bf7\u4e0a\u4f20\u8f66\u5934\u7167" })
                mImgAdapter.addData(UploadBean().apply { title = "\u8bf7\u4e0a\u4f20\u8f66\u8eab\u7167" })
                mImgAdapter.addData(UploadBean().apply { title = "\u8bf7\u4e0a\u4f20\u8f66\u5c3e\u7167" })
                mImgAdapter.addData(UploadBean().apply { title = "\u8bf7\u4e0a\u4f20\u5176\u5b83\u7167" })
                mVideoAdapter.addData(UploadBean())
            } else {
                // When uploading is off, the stored files are shown instead, five image lists in a
                // fixed order; a null list is added as empty.
                mImgAdapter.addData(it.loadingStoreImageList ?: emptyList())
                mImgAdapter.addData(it.loadingCarHeadImageList ?: emptyList())
                mImgAdapter.addData(it.loadingCarBodyImageList ?: emptyList())
                mImgAdapter.addData(it.loadingCarTailImageList ?: emptyList())
                mImgAdapter.addData(it.loadingOtherImageList ?: emptyList())
                mVideoAdapter.addData(it.loadingVideoList ?: emptyList())
            }
            // The signing grids follow the same rule, with five placeholders and one video slot
            // when signing is open, or the saved signing files otherwise.
            if (enableSignUpload) {
                mImgAdapterSign.addData(UploadBean().apply { title = "\u8bf7\u4e0a\u4f20\u7b7e\u6536\u5355" })
                mImgAdapterSign.addData(UploadBean().apply { title = "\u8bf7\u4e0a\u4f20\u8f66\u5934\u7167" })
                mImgAdapterSign.addData(UploadBean().apply { title = "\u8bf7\u4e0a\u4f20\u8f66\u8eab\u7167" })
                mImgAdapterSign.addData(UploadBean().apply { title = "\u8bf7\u4e0a\u4f20\u8f66\u5c3e\u7167" })
                mImgAdapterSign.addData(UploadBean().apply { title = "\u8bf7\u4e0a\u4f20\u5176\u5b83\u7167" })
                mVideoAdapterSign.addData(UploadBean())
            } else {
                mImgAdapterSign.addData(it.signReceiptImageList ?: emptyList())
                mImgAdapterSign.addData(it.signCarHeadImageList ?: emptyList())
                mImgAdapterSign.addData(it.signCarBodyImageList ?: emptyList())
                mImgAdapterSign.addData(it.signCarTailImageList ?: emptyList())
                mImgAdapterSign.addData(it.signOtherImageList ?: emptyList())
                mVideoAdapterSign.addData(it.signVideoList ?: emptyList())
            }
        }
    }

    /**
     * Sets up the goods list and the four three-column upload grids, with click handlers that
     * follow the upload flags.
     */
    private fun initAdapter() {
        mAdapter = GoodsAdapter()
        binding.recyclerGoods.layoutManager = LinearLayoutManager(binding.recyclerGoods.context)
        binding.recyclerGoods.adapter = mAdapter

        // A tap on an image slot opens the picker only while loading upload is on, and passes the
        // slot position so the result lands in the same slot.
        mImgAdapter = ImageAdapter { pos ->
            if (!enableLoadingUpload) {
                return@ImageAdapter
            }
            showSelectAvatarDialog(false, false, pos)
        }
        // The close icon must be registered as a child click view, or the child click listener
        // below is never called for it.
        mImgAdapter.addChildClickViewIds(R.id.ic_close)
        // Deleting an image clears the url but keeps the bean in the list, so the positions of the
        // other slots do not move.
        mImgAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.ic_close) {
                val bean = mImgAdapter.getItem(position)
                // getItem returns the bean stored in data, so bean already has an empty url when
                // it reaches doDelete.
                mImgAdapter.data[position].url = ""
                viewModel.doDelete(ORDER_IMAGE_KEY, bean, position)
                mImgAdapter.notifyItemChanged(position)
            }
        }
        binding.imgList.layoutManager = GridLayoutManager(binding.imgList.context, 3)
        binding.imgList.adapter = mImgAdapter

        // Videos always start the picker with position 0, because video results replace the whole
        // list instead of filling one slot.
        mVideoAdapter = VideoAdapter {
            if (!enableLoadingUpload) {
                return@VideoAdapter
            }
            showSelectAvatarDialog(false, true, 0)
        }
        mVideoAdapter.addChildClickViewIds(R.id.ic_close)
        mVideoAdapter.addChildClickViewIds(R.id.fl_video)
        // In the video grid the close icon removes a clip and tapping the frame plays it.
        mVideoAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.ic_close -> {
                    val bean = mVideoAdapter.getItem(position)
                    // After removing the clip an empty UploadBean is appended, so a slot stays to
                    // pick a new video; doDelete gets the position the clip had before removal.
                    mVideoAdapter.remove(bean)
                    mVideoAdapter.addData(UploadBean())
                    viewModel.doDelete(ORDER_VIDEO_KEY, bean, position)
                }

                // Opens the player through the router with the url of the tapped item under
                // "videoPath".
                R.id.fl_video -> {

                    val bundle = Bundle()
                    bundle.putString(
                        "videoPath",
                        mVideoAdapter.data[position].url
                    )
                    ARouterUtil.goToActivityWithBundle("/app/main/VideoActivity", bundle)
                }
            }
        }
        binding.videoList.layoutManager = GridLayoutManager(binding.videoList.context, 3)
        binding.videoList.adapter = mVideoAdapter

        // Same wiring as the loading grids, but gated by enableSignUpload and sending
        // SIGN_IMAGE_KEY or SIGN_VIDEO_KEY.
        mImgAdapterSign = ImageAdapter { pos ->
            if (!enableSignUpload) {
                return@ImageAdapter
            }
            showSelectAvatarDialog(true, false, pos)
        }
        mImgAdapterSign.addChildClickViewIds(R.id.ic_close)
        mImgAdapterSign.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.ic_close) {
                val bean = mImgAdapterSign.getItem(position)
                mImgAdapterSign.data[position].url = ""
                viewModel.doDelete(SIGN_IMAGE_KEY, bean, position)
                mImgAdapterSign.notifyItemChanged(position)
            }
        }
        binding.imgListSign.layoutManager = GridLayoutManager(binding.imgListSign.context, 3)
        binding.imgListSign.adapter = mImgAdapterSign

        // The signing video slot, gated by enableSignUpload like the signing image grid.
        mVideoAdapterSign = VideoAdapter {
            if (!enableSignUpload) {
                return@VideoAdapter
            }
            showSelectAvatarDialog(true, true, 0)
        }
        mVideoAdapterSign.addChildClickViewIds(R.id.ic_close)
        mVideoAdapterSign.addChildClickViewIds(R.id.fl_video)
        mVideoAdapterSign.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.ic_close -> {
                    val bean = mVideoAdapterSign.getItem(position)
                    mVideoAdapterSign.remove(bean)
                    mVideoAdapterSign.addData(UploadBean())
                    viewModel.doDelete(SIGN_VIDEO_KEY, bean, position)
                }

                R.id.fl_video -> {
                    val bundle = Bundle()
                    bundle.putString(
                        "videoPath",
                        mVideoAdapterSign.data[position].url
                    )
                    ARouterUtil.goToActivityWithBundle("/app/main/VideoActivity", bundle)
                }
            }
        }
        binding.videoListSign.layoutManager = GridLayoutManager(binding.videoListSign.context, 3)
        binding.videoListSign.adapter = mVideoAdapterSign
    }

    private fun initTitleBar() {
        findViewById<ImageView>(R.id.iv_back).setOnClickListener { finish() }
        findViewById<TextView>(R.id.tv_title).text = "\u8ba2\u5355\u8be6\u60c5"
    }

    /**
     * Choice index 0 asks for CAMERA plus MANAGE_EXTERNAL_STORAGE and goes to takePhoto or
     * takeVideo; any other index asks only for storage and goes to selectPhoto or selectVideo.
     */
    private fun showSelectAvatarDialog(isSign: Boolean, isVideo: Boolean, position: Int) {
        // Index 0 is only the pre-selected row; the work starts in the click handler after the
        // dialog is dismissed.
        var checkItem = 0
        AlertDialog.Builder(this).setTitle("\u4e0a\u4f20\u56fe\u7247")
            .setSingleChoiceItems(arrayOf<String>("\u76f8\u673a", "\u76f8\u518c"), checkItem) { dialog, which ->
                dialog.dismiss()
                checkItem = which
                if (checkItem == 0) {
                    // PermissionInterceptor wraps the request; the result comes back through the
                    // callback below.
                    XXPermissions.with(this)
                        .permission(Permission.CAMERA)
                        .permission(Permission.MANAGE_EXTERNAL_STORAGE)
                        .interceptor(PermissionInterceptor())
                        .request(object : OnPermissionCallback {
                            override fun onGranted(
                                permissions: MutableList<String>,
                                allGranted: Boolean
                            ) {
                                // If only some of the requested permissions are granted,
                                // allGranted is false and nothing is started; onDenied shows the
                                // toast.
                                if (allGranted) {
                                    if (isVideo) {
                                        takeVideo(isSign)
                                        return
                                    }
                                    takePhoto(isSign, position)
                                }
                            }

                            override fun onDenied(
                                permissions: MutableList<String>,
                                doNotAskAgain: Boolean
                            ) {
                                ToastUtils.showShort("\u65e0\u76f8\u673a\u6743\u9650!")
                            }
                        })
                } else {
                    // The gallery path asks only for storage access, since nothing is captured.
                    XXPermissions.with(this)
                        .permission(Permission.MANAGE_EXTERNAL_STORAGE)
                        .interceptor(PermissionInterceptor())
                        .request(object : OnPermissionCallback {
                            override fun onGranted(
                                permissions: MutableList<String>,
                                allGranted: Boolean
                            ) {
                                if (allGranted) {
                                    if (isVideo) {
                                        selectVideo(isSign)
                                        return
                                    }
                                    selectPhoto(isSign, position)
                                }
                            }

                            override fun onDenied(
                                permissions: MutableList<String>,
                                doNotAskAgain: Boolean
                            ) {
                                ToastUtils.showShort("\u65e0\u6587\u4ef6\u8bfb\u5199\u6743\u9650!")
                            }
                        })
                }
            }.show()
    }

    /**
     * Picks images from the gallery for one slot; isSign chooses the list key and adapter, and
     * position is the slot that gets the uploaded url.
     */
    internal fun selectPhoto(isSign: Boolean, position: Int) {
        val alreadySelectedSize = if (isSign) {
            viewModel.signImageList.size
        } else {
            viewModel.orderImageList.size
        }
        // The limit is 6 minus the images the view model already holds for that side; with 2 held,
        // up to 4 can be picked.
        val maxSelectNum = 6 - alreadySelectedSize
        PictureSelector.create(this)
            .openGallery(SelectMimeType.ofImage())
            .setMaxSelectNum(maxSelectNum)
            .setImageEngine(GlideEngine.createGlideEngine())
            .setCompressEngine(ImageFileCompressEngine())
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>?) {
                    // A cancelled or empty pick returns without calling the view model.
                    if (result.isNullOrEmpty()) {
                        return
                    }

                    val filelist: MutableList<String> = ArrayList()
                    val fileZiplist: MutableList<String> = ArrayList()

                    // filelist keeps the original names and fileZiplist the paths to send, one
                    // pair per picked item and in the same order.
                    for (media in result) {
                        if (media == null) {
                            continue
                        }
                        filelist.add(media.fileName)
                        // A compressed copy is preferred; when compression failed or was skipped,
                        // compressPath is empty and the original file is used.
                        if (!TextUtils.isEmpty(media.compressPath)) {
                            fileZiplist.add(media.compressPath)
                        } else {
                            if (Build.VERSION.SDK_INT > 28) {
                                // Android 10 and above: use the real path
                                fileZiplist.add(media.realPath)
                            } else {
                                fileZiplist.add(media.path)
                            }
                        }
                    }
                    // Several images can be picked, but the callback writes only the first
                    // returned url, it[0], into the one tapped slot.
                    viewModel.doUpload(
                        if (isSign) SIGN_IMAGE_KEY else ORDER_IMAGE_KEY,
                        filelist,
                        fileZiplist,
                        position
                    ) {
                        (if (isSign) mImgAdapterSign else mImgAdapter).data[position].url = it[0].url
                        if (isSign) mImgAdapterSign.notifyItemChanged(position) else mImgAdapter.notifyItemChanged(position)
                    }
                }

                override fun onCancel() {
                }
            })
    }

    /**
     * Gallery videos are limited to one clip and filtered at 31 seconds, so a 30 second recording
     * from takeVideo still passes the filter.
     */
    internal fun selectVideo(isSign: Boolean) {
        PictureSelector.create(this)
            .openGallery(SelectMimeType.ofVideo())
            .setMaxSelectNum(1)
            .setVideoQuality(0)
            .setFilterVideoMaxSecond(31)
            .setImageEngine(GlideEngine.createGlideEngine())
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                // Video paths are always realPath; there is no compression step for video.
                override fun onResult(result: ArrayList<LocalMedia>?) {
                    if (result.isNullOrEmpty()) {
                        return
                    }

                    val filelist: MutableList<String> = ArrayList()
                    val fileZiplist: MutableList<String> = ArrayList()

                    for (media in result) {
                        if (media == null) {
                            continue
                        }
                        filelist.add(media.fileName)
                        fileZiplist.add(media.realPath)
                    }
                    // Slot index 0 is sent because the callback swaps in the whole returned list
                    // instead of writing one slot.
                    viewModel.doUploadVideo(
                        if (isSign) SIGN_VIDEO_KEY else ORDER_VIDEO_KEY,
                        filelist,
                        fileZiplist,
                        0
                    ) {
                        // The uploaded beans take the place of the empty slot (setList refreshes the
                        // whole list); close removes that same bean from the view model's list.
                        (if (isSign) mVideoAdapterSign else mVideoAdapter).setList(it)
                    }
                }

                override fun onCancel() {
                }
            })
    }

    /**
     * Captures one photo with the camera and uploads it into the tapped slot, using the same path
     * choice and callback as selectPhoto.
     */
    internal fun takePhoto(isSign: Boolean, position: Int) {
        PictureSelector.create(this)
            .openCamera(SelectMimeType.ofImage())
            .setCompressEngine(ImageFileCompressEngine())
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>?) {
                    if (result.isNullOrEmpty()) {
                        return
                    }

                    val filelist: MutableList<String> = ArrayList()
                    val fileZiplist: MutableList<String> = ArrayList()

                    for (media in result) {
                        if (media == null) {
                            continue
                        }
                        filelist.add(media.fileName)
                        if (!TextUtils.isEmpty(media.compressPath)) {
                            fileZiplist.add(media.compressPath)
                        } else {
                            if (Build.VERSION.SDK_INT > 28) {
                                // Android 10 and above: use the real path
                                fileZiplist.add(media.realPath)
                            } else {
                                fileZiplist.add(media.path)
                            }
                        }
                    }
                    viewModel.doUpload(
                        if (isSign) SIGN_IMAGE_KEY else ORDER_IMAGE_KEY,
                        filelist,
                        fileZiplist,
                        position
                    ) {
                        (if (isSign) mImgAdapterSign else mImgAdapter).data[position].url = it[0].url
                        if (isSign) mImgAdapterSign.notifyItemChanged(position) else mImgAdapter.notifyItemChanged(position)
                    }
                }

                override fun onCancel() {
                }
            })
    }

    /**
     * Records one video with the camera and hands it to doUploadVideo like selectVideo does.
     */
    internal fun takeVideo(isSign: Boolean) {
        // Recording stops at 30 seconds; quality 0 is passed to PictureSelector as it is in
        // selectVideo.
        PictureSelector.create(this)
            .openCamera(SelectMimeType.ofVideo())
            .setRecordVideoMaxSecond(30)
            .setVideoQuality(0)
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>?) {
                    if (result.isNullOrEmpty()) {
                        return
                    }
                    val filelist: MutableList<String> = ArrayList()
                    val fileZiplist: MutableList<String> = ArrayList()
                    for (media in result) {
                        if (media == null) {
                            continue
                        }
                        filelist.add(media.fileName)
                        fileZiplist.add(media.realPath)
                    }
                    // The returned list replaces the adapter contents on the chosen side.
                    viewModel.doUploadVideo(
                        if (isSign) SIGN_VIDEO_KEY else ORDER_VIDEO_KEY,
                        filelist,
                        fileZiplist,
                        0
                    ) {
                        (if (isSign) mVideoAdapterSign else mVideoAdapter).setList(it)
                    }
                }

                override fun onCancel() {
                }
            })
    }

    /**
     * Geocodes the order address, measures from the current location and asks the driver to
     * confirm arrival.
     */
    private fun showArrivedDialog() {
        val address = viewModel.orderProAddressText.get()
        // The dialog is built inside the geocode callback, so nothing shows until the lookup
        // answers.
        MapUtil.getGeoCode(
            address ?: ""
        ) { latitude: Double, longitude: Double ->
            val distance = if (latitude != 0.0 || longitude != 0.0) {
                // Baidu's DistanceUtil gives the distance in meters between the last known
                // position in CurrentLocation and the address.
                DistanceUtil.getDistance(
                    LatLng(
                        CurrentLocation.latitude,
                        CurrentLocation.longitude
                    ), LatLng(latitude, longitude)
                )
            } else {
                // A geocode result of 0,0 counts as not found; the distance is then 0, which
                // selects the within-5000 message.
                0.0
            }
            // Up to 5000 meters a single message is shown; beyond that the whole kilometers are
            // put between two strings, so 12,345 m shows 12.
            CommonDialog.Builder(this)
                .setTitle(getString(R.string.app_en_tips_50))
                .setDes(
                    if (distance <= 5000) getString(R.string.app_en_tips_98) else getString(
                        R.string.app_en_tips_96
                    ) + (distance / 1000).toInt() + getString(
                        R.string.app_en_tips_97
                    )
                )
                .setDesColor(resources.getColor(R.color.app_333))
                .setNegativeButton(
                    getString(R.string.app_en_tips_47),
                    resources.getColor(R.color.app_999),
                    fun(_: Int, dialog: CommonDialog) {
                        dialog.dismiss()
                    })
                .setPositiveButton(
                    getString(R.string.app_en_tips_15),
                    resources.getColor(R.color.app_027AFF),
                    fun(_: Int, dialog: CommonDialog) {
                        dialog.dismiss()
                        viewModel.arrived()
                    }).create().show()
        }
    }

    /**
     * Explains the location requirement and offers the app settings page; either button saves the
     * location-check flag for viewModel.id.
     */
    private fun showSettingDialog() {
        CommonDialog.Builder(this)
            .setTitle(getString(R.string.app_en_tips_50))
            .setDes(getString(R.string.app_location_content))
            .setDesColor(resources.getColor(R.color.app_333))
            .setNegativeButton(
                getString(R.string.app_en_tips_47),
                resources.getColor(R.color.app_999),
                fun(_: Int, dialog: CommonDialog) {
                    dialog.dismiss()
                    // Saving the flag here means that after this dialog closes, the next submit
                    // goes straight to submitLoad without asking again.
                    PrefsManager.saveLocationCheck(viewModel.id)
                })
            .setPositiveButton(
                getString(R.string.to_setting),
                resources.getColor(R.color.app_027AFF),
                fun(_: Int, dialog: CommonDialog) {
                    dialog.dismiss()
                    PrefsManager.saveLocationCheck(viewModel.id)
                    PermissionUtils.launchAppDetailsSettings()
                }).create().show()
    }

    /**
     * Compression engine for PictureSelector that runs each picked image through Luban and reports
     * every source with its compressed path.
     */
    class ImageFileCompressEngine : CompressFileEngine {
        override fun onStartCompress(
            context: Context, source: ArrayList<Uri?>, call: OnKeyValueResultCallbackListener
        ) {
            // Compressed files get a new name made from the "CMP_" prefix and a created file name,
            // keeping the source suffix.
            Luban.with(context).load(source).ignoreBy(100).setRenameListener { filePath ->
                val indexOf = filePath.lastIndexOf(".")
                // The suffix is everything from the last dot of the path, so "a/photo.png" keeps
                // ".png"; a path with no dot gets ".jpg".
                val postfix = if (indexOf != -1) filePath.substring(indexOf) else ".jpg"
                DateUtils.getCreateFileName("CMP_") + postfix
            }.setCompressListener(object : OnNewCompressListener {
                override fun onStart() {
                }

                override fun onSuccess(source: String?, compressFile: File?) {
                    call.onCallback(source, compressFile?.absolutePath)
                }

                // On failure the source is reported with a null path, which leaves compressPath
                // empty and makes selectPhoto and takePhoto use the uncompressed file.
                override fun onError(source: String?, e: Throwable?) {
                    call.onCallback(source, null)
                }
            }).launch()
        }
    }

    /**
     * Keys that tell doUpload, doUploadVideo and doDelete which of the four lists, loading or
     * signing, images or videos, to change.
     */
    companion object {
        const val ORDER_IMAGE_KEY = "key_order_image"
        const val ORDER_VIDEO_KEY = "key_order_video"
        const val SIGN_IMAGE_KEY = "key_sign_image"
        const val SIGN_VIDEO_KEY = "key_sign_video"
    }
}
