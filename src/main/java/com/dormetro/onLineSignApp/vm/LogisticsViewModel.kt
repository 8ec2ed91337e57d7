/*
 * Drives one shipment order's detail screen, from loading through arrival and sign-off.
 * fetchOrderDetail fills the bound fields from the server bean and then chains into shipTrack for
 * the travelled time and distance. Upload callbacks store returned file beans in the four order
 * and sign collections through doInsert and doDelete. submitLoad and submitSign later read those
 * collections into request maps. After a successful arrival, load or sign request, the code starts
 * or stops TrackManager tracking keyed by signNo, which fetchOrderDetail sets, so the detail fetch
 * must finish first.
 */
package com.dormetro.onLineSignApp.vm

import android.Manifest
import android.app.Application
import android.os.Bundle
import android.text.TextUtils
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import api.UserServiceFactory
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.PhoneUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ToastUtils
import com.hjq.permissions.XXPermissions
import com.robot.base.base.vm.GLBaseViewModel
import com.robot.base.common.api.AbstractViewModelSubscriber
import com.robot.base.common.api.GlBaseApi
import com.robot.base.common.api.RefreshTokenHelper
import com.robot.base.common.api.UserService
import com.robot.base.model.ShipOrderDetailBean
import com.robot.base.model.ShipOrderListBean
import com.robot.base.model.ShipTrackBean
import com.robot.base.model.UploadBean
import com.robot.base.util.LiveDataBus
import com.robot.base.util.Permission.PermissionInterceptor
import com.robot.base.util.arouter.ARouterUtil
import com.dormetro.onLineSignApp.R
import com.dormetro.onLineSignApp.utils.TrackManager
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.File
import me.goldze.mvvmhabit.binding.command.BindingCommand
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent
import me.goldze.mvvmhabit.http.BaseResponse
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody

class LogisticsViewModel(application: Application) : GLBaseViewModel(application) {

    /**
     * Not read or written anywhere in this class.
     */
    var distance = 0.0
    /**
     * Set by fetchOrderDetail and sent as "id" by submitLoad and submitSign. It stays empty until
     * fetchOrderDetail runs.
     */
    private var orderId = ""
    /**
     * Last fetched detail. toMapCommand and shipTrack read it, and both fall back to null-safe
     * defaults before the first fetch returns.
     */
    var detailBean: ShipOrderDetailBean? = null
    val uc = UiChangeEvent()
    val orderSignHint = "温馨提示：您上传的图片、视频将作为提供给货主，收货方作的重 要材料，请您认真上传"
    val faceSignHint = "温馨提示：人脸识别将作为提供给货主、收货方的重要依据，请确保为签收人本人操作。"
    val loadingTime = ObservableField("装货时间：")
    val signTime = ObservableField("签收时间：")
    /**
     * One-shot events that the observing view consumes. The collapse events carry the flag value
     * after it has been toggled.
     */
    class UiChangeEvent {
        val orderDetailCollapse = SingleLiveEvent<Boolean>()
        val goodsDetailCollapse = SingleLiveEvent<Boolean>()
        val logisticsDetailCollapse = SingleLiveEvent<Boolean>()
        val signDetailCollapse = SingleLiveEvent<Boolean>()
        // Posts the raw response data so the view can build the parts of the layout that the bound
        // fields do not cover.
        val initOrderView = SingleLiveEvent<ShipOrderDetailBean?>()
        val showArrivedDialog = SingleLiveEvent<Void>()
        val submitCommand = SingleLiveEvent<Void>()
    }

    val orderDetailCollapse = ObservableBoolean(false)
    val goodsDetailCollapse = ObservableBoolean(false)
    val logisticsDetailCollapse = ObservableBoolean(false)
    val signDetailCollapse = ObservableBoolean(false)

    /**
     * Flips the flag and then posts its new value. With the flag false, a tap makes it true and
     * the view receives true.
     */
    val btnOrderDetailCollapseCommand = BindingCommand<Any>{
        orderDetailCollapse.set(!orderDetailCollapse.get());
        uc.orderDetailCollapse.postValue(orderDetailCollapse.get())
    }

    val btnGoodsDetailCollapseCommand = BindingCommand<Any>{
        goodsDetailCollapse.set(!goodsDetailCollapse.get());
        uc.goodsDetailCollapse.postValue(goodsDetailCollapse.get())
    }

    val btnLogisticsDetailCollapseCommand = BindingCommand<Any>{
        signDetailCollapse.set(!signDetailCollapse.get());
        uc.logisticsDetailCollapse.postValue(signDetailCollapse.get())
    }

    val btnSignDetailCollapseCommand = BindingCommand<Any>{
        logisticsDetailCollapse.set(!logisticsDetailCollapse.get());
        uc.signDetailCollapse.postValue(logisticsDetailCollapse.get())
    }

    val signHintText = ObservableField(orderSignHint)
    val orderStatusText = ObservableField("待装货")
    val orderFactoryAddressText = ObservableField<String?>()
    val personAndMobileText = ObservableField<String?>()
    val orderProAddressText = ObservableField<String?>()

    val orderNoText = ObservableField<String?>()
    val wayBillNoText = ObservableField<String?>()

    val remarkText = ObservableField<String?>()
    val loadingRemarkText = ObservableField<String?>()
    val loadingHintText = ObservableField<String?>("请输入备注")
    val logisticsDistanceText = ObservableField("0km")
    val logisticsTimeText = ObservableField<String?>()
    val arriveStatus = ObservableField(true)
    val arriveStatusText = ObservableField<String?>()

    val status = ObservableField<String?>()
    val isWait= ObservableField<Boolean?>()
    val isComplete = ObservableField<Boolean?>()
    /**
     * Switches back to receipt signing: mode 0, the receipt hint text and the plain submit label.
     */
    val btnOrderSignCommand= BindingCommand<Any>{
        isFaceSign.set(0)
        signHintText.set(orderSignHint)
        submitText.set(StringUtils.getString(R.string.submit))
    }

    val submitText = ObservableField(StringUtils.getString(R.string.submit))
    val enableSignRemarkEditText = ObservableBoolean(true)
    val enableSignRemarkEditHint = ObservableField("请输入备注")
    /**
     * Face signing is refused while arriveStatus is true, which means the order is not yet marked
     * as arrived. Otherwise it sets mode 1 and changes the button label to the completion string.
     */
    val btnFaceSignCommand= BindingCommand<Any>{
        if(arriveStatus.get()==true){
            ToastUtils.showShort(StringUtils.getString(R.string.app_error_14))
            return@BindingCommand
        }
        isFaceSign.set(1)
        signHintText.set(faceSignHint)
        submitText.set(StringUtils.getString(R.string.app_complete))
    }
    /**
     * Sign mode. 0 is receipt signing and 1 is face signing chosen on this screen. 2 is only set
     * by fetchOrderDetail, for a completed order whose signType is "2".
     */
    val isFaceSign = ObservableField(0)
    val signQrCode = ObservableField<String?>()
    val signTypeText = ObservableField<String?>()
    val signNameText = ObservableField("签收人：")
    val isSign = ObservableField(false)

    /**
     * Does not call arrived() directly. It asks the view to show a confirmation dialog first.
     */
    val btnFinishCommand = BindingCommand<Any>{
        uc.showArrivedDialog.call()
    }

    /**
     * Order id taken from the detail bean. shipTrack and arrived use it, and getLogisticsTime
     * skips the call while it is empty.
     */
    var id = ""
    /**
     * Filled from the bean's shipNo. It is the key TrackManager uses to start and stop tracking,
     * so an empty value reaches TrackManager if no detail has been loaded.
     */
    var signNo = ""
    /**
     * 点击跳转地图
     */
    val toMapCommand = BindingCommand<Any> {
        // Times are sent as millisecond values parsed from the bean's strings. An empty or null
        // time string becomes 0, for example a missing arriveTime gives endTime 0.
        val bundle = Bundle()
        bundle.putString("status", detailBean?.status)
        bundle.putString("order_id", detailBean?.id)
        bundle.putString("arriveStatus", detailBean?.arriveStatus)
        bundle.putLong("startTime",
            if (!TextUtils.isEmpty(detailBean?.shipTime)) TimeUtils.string2Millis(detailBean?.shipTime) else 0)
        bundle.putLong("endTime",
            if (!TextUtils.isEmpty(detailBean?.arriveTime)) TimeUtils.string2Millis(detailBean?.arriveTime) else 0)
        bundle.putString("proAddress", detailBean?.proAddress?:"")
        bundle.putString("factoryAddress", detailBean?.factoryAddress ?: "")
        bundle.putString("proManagerName", detailBean?.proManagerName ?: "")
        bundle.putString("proManagerPhone", detailBean?.proManagerPhone)
        ARouterUtil.goToActivityWithBundle("/app/main/MapActivity", bundle)
    }

    /**
     * 复制运单号
     */
    val btnCopyWayBillNoCommand = BindingCommand<Any> {
        ClipboardUtils.copyText(wayBillNoValue)
        ToastUtils.showShort("复制成功")
    }

    /**
     * 复制订单号
     */
    val btnCopyOrderNoCommand = BindingCommand<Any> {
        ClipboardUtils.copyText(orderNoValue)
        ToastUtils.showShort("复制成功")
    }

    /**
     * 拨打电话
     */
    val btnCallPro = BindingCommand<Any>{
        // Asks for CALL_PHONE permission through the shared interceptor and dials proMobile only
        // in the grant callback. proMobile is empty until a detail fetch succeeds.
        XXPermissions.with(ActivityUtils.getTopActivity())
            .permission(Manifest.permission.CALL_PHONE)
            .interceptor(PermissionInterceptor())
            .request { _, _ -> PhoneUtils.call(proMobile) }
    }

    val btnSubmit = BindingCommand<Any>{
        // An order in status "10" has not been loaded yet. In that case the submission is handed
        // to the view through submitCommand instead of going through the sign flow.
        if(isWait.get()==true){
            uc.submitCommand.call()
            return@BindingCommand
        }
        submitSign()
    }

    val btnBack = BindingCommand<Any>{
        finish()
    }

    /**
     * Image uploads keyed by slot 0 to 4. Writing to an existing slot replaces the earlier bean,
     * and each slot maps to one request field in submitLoad or submitSign.
     */
    val orderImageList = HashMap<Int, UploadBean>()
    /**
     * Video beans kept in upload order. All of their fileIds are sent together as videoIds.
     */
    val orderVideoList = ArrayList<UploadBean>()
    val signImageList = HashMap<Int, UploadBean>()
    val signVideoList = ArrayList<UploadBean>()
    /**
     * Raw values copied from the detail for calling and copying. They stay separate from the
     * display fields, which carry label prefixes.
     */
    internal var proMobile = ""
    internal var orderNoValue = ""
    internal var wayBillNoValue = ""
    val enableLoadingRemarkEditText = ObservableBoolean(true)

    /**
     * Stores the id and requests the detail. onNext then maps status codes onto UI state: "1"
     * means completed, "10" means waiting to load, and "0" is the only status that enables the
     * sign remark.
     */
    fun fetchOrderDetail(orderId: String){
        this.orderId = orderId
        val observable = UserServiceFactory.shipOrderDetail(orderId)
        observable.subscribe(object : AbstractViewModelSubscriber<BaseResponse<ShipOrderDetailBean>>(this){
            override fun onNext(t: BaseResponse<ShipOrderDetailBean>) {
                val bean = t.data
                detailBean = bean
                // The sign mode is only reset for completed orders. In other statuses the user's
                // own choice between 0 and 1 is kept.
                if(bean.status=="1"){
                    if(bean.signType=="2"){
                        isFaceSign.set(2)
                    }else{
                        isFaceSign.set(0)
                    }
                }
                // Joins signer names with commas and no trailing separator. For the names A and B
                // the label becomes the prefix followed by "A,B", and an absent list leaves just
                // the prefix.
                var buffer = StringBuffer()
                bean.signedUserList?.forEachIndexed { index, bean ->
                    if(index!=0){
                        buffer.append(",")
                    }
                    buffer.append(bean.signName)
                }
                signNameText.set("签收人：$buffer")

                isSign.set(bean.status=="1")
                signTypeText.set(if(bean.signType=="2") "人脸识别签收" else "单据签收")
                orderStatusText.set(bean.statusDesc)
                isWait.set(bean.status=="10")
                isComplete.set(bean.status=="1")
                orderFactoryAddressText.set(bean.factoryAddress)
                personAndMobileText.set("${bean.proManagerName ?: ""}  ${bean.proManagerPhone ?: ""}")
                orderProAddressText.set(bean.proAddress)
                uc.initOrderView.postValue(t.data)
                wayBillNoText.set("运单号：${bean.waybillNo ?: ""}")
                orderNoText.set("订单号：${bean.orderNo}")
                proMobile = bean.proManagerPhone ?: ""
                orderNoValue = bean.orderNo ?: ""
                wayBillNoValue = bean.waybillNo ?: ""

                status.set(bean.status ?: "")
                this@LogisticsViewModel.id = bean.id ?:""
                signNo = bean.shipNo ?: ""

                // A completed order always shows as arrived. Otherwise arriveStatus is true when
                // the bean's arriveStatus is anything other than "1", including null, so true
                // means arrival is still pending.
                if(bean.status=="1"){
                    arriveStatus.set(false)
                    arriveStatusText.set("已到达")
                    // The "-" placeholders hold the time text until shipTrack replaces it with the
                    // server total.
                    logisticsTimeText.set("共行驶-分钟")
                }else{
                    arriveStatus.set(bean.arriveStatus!="1")
                    arriveStatusText.set(if(bean.arriveStatus!="1") "点击到达" else "已到达")
                    logisticsTimeText.set(if(bean.arriveStatus!="1") "已行驶-分钟" else "共行驶-分钟")
                }

                enableLoadingRemarkEditText.set(bean.status=="10")
                enableSignRemarkEditText.set(bean.status=="0")
                enableSignRemarkEditHint.set(if(bean.status=="0") "请输入备注" else "")

                remarkText.set(bean.signRemark ?:"")
                signTime.set("签收时间：${bean.signTime ?:""}")
                loadingTime.set("装货时间：${bean.shipTime ?:""}")
                loadingRemarkText.set(bean.shipRemark?:"")
                loadingHintText.set(if(bean.status=="10") "请输入备注" else "")
                // Only the first waiting signer's QR code is shown. If the list is empty or null,
                // the previous value is kept.
                if(!bean.waitSignUserList.isNullOrEmpty()){
                    signQrCode.set(bean.waitSignUserList?.get(0)?.signQrCode ?: "")
                }

                // Must come after id is assigned above, because getLogisticsTime returns early
                // while id is empty.
                getLogisticsTime()
            }

            override fun onError(e: Throwable) {
                super.onError(e)
            }
        })
    }

    /**
     * Reconciles TrackManager with the server. The request asks for up to 999 orders in status 0
     * on page 1. Orders whose arriveStatus is "0" are added to tracking, and every other order is
     * stopped, with a null shipNo passed as "". If no order has arriveStatus "0", all tracking is
     * stopped; for example, two orders that have both arrived lead to two stopTrack calls and then
     * stopTrackAll.
     */
    fun check() {
        UserServiceFactory.shipOrderList(mapOf(
            "pageNum" to 1,
            "pageSize" to 999,
            "status" to 0,
        )).subscribe(object :AbstractViewModelSubscriber<BaseResponse<List<ShipOrderListBean>>>(this){

            override fun onNext(t: BaseResponse<List<ShipOrderListBean>>) {
                var stop = mutableListOf<String>()
                var isContinue = false
                t.data.forEach {
                    if(it.arriveStatus=="0"){
                        isContinue = true
                        TrackManager.getInstance().addOrderId(it.shipNo)
                    }else{
                        stop.add(it.shipNo ?: "")
                    }
                }

                stop.forEach {
                    TrackManager.getInstance().stopTrack(it)
                }
                if(!isContinue){
                    TrackManager.getInstance().stopTrackAll()
                }
            }

            override fun onError(e: Throwable) {
                super.onError(e)
            }
        })
    }

    /**
     * Guard so that no track request goes out before a detail has supplied an id.
     */
    fun getLogisticsTime(){
        if(TextUtils.isEmpty(id)){
            return
        }
        shipTrack(id)
    }

    /**
     * 到达
     */
    fun arrived(){
        showLoadingDialog()
        val observable = UserServiceFactory.arrived(id)
        observable.subscribe(object : AbstractViewModelSubscriber<BaseResponse<Any>>(this){
            override fun onNext(t: BaseResponse<Any>) {
                dismissLoadingDialog()
                arriveStatus.set(false)
                arriveStatusText.set("已到达")
                stopTrackService()
            }

            override fun onError(e: Throwable) {
                super.onError(e)
            }
        })
    }

    /**
     * 提交装货
     */
    fun submitLoad(){
        var map = hashMapOf(
            "id" to orderId,
            "remark" to "${loadingRemarkText.get()}",
            "videoIds" to orderVideoList.map {
                it.fileId
            }
        )

        if(orderImageList[0]!=null){
            map["loadingStoreImageList"] = arrayListOf(orderImageList[0]?.fileId ?:"")
        }

        if(orderImageList[1]!=null){
            map["loadingCarHeadImageList"] = arrayListOf(orderImageList[1]?.fileId ?:"")
        }

        if(orderImageList[2]!=null){
            map["loadingCarBodyImageList"] = arrayListOf(orderImageList[2]?.fileId ?:"")
        }

        if(orderImageList[3]!=null){
            map["loadingCarTailImageList"] = arrayListOf(orderImageList[3]?.fileId ?:"")
        }

        if(orderImageList[4]!=null){
            map["loadingOtherImageList"] = arrayListOf(orderImageList[4]?.fileId ?: "")
        }
        showLoadingDialog()
        val observable = UserServiceFactory.submitShip(map)
        observable.subscribe(object : AbstractViewModelSubscriber<BaseResponse<Any>>(this){
            override fun onNext(t: BaseResponse<Any>) {
                dismissLoadingDialog()
                ToastUtils.showShort("成功")
                // Tracking for this shipment starts only after the server accepts the load. The
                // bus message "1" on homeDataListRefresh tells listeners to reload before this
                // screen closes.
                startTrackService()
                LiveDataBus.get().with("homeDataListRefresh").postValue("1")
                finish()
            }

            override fun onError(e: Throwable) {
                super.onError(e)
            }
        })
    }

    /**
     * 停止轨迹服务
     */
    internal fun stopTrackService() {
        TrackManager.getInstance().stopTrack(signNo)
    }

    internal fun startTrackService() {
        TrackManager.getInstance().addOrderId(signNo)
    }

    /**
     * Refuses to sign until the order has arrived. In face mode (1) nothing is sent: the code only
     * posts the refresh message and closes the screen. Otherwise it submits the receipt sign
     * request.
     */
    private fun submitSign(){
        if(arriveStatus.get()==true){
            ToastUtils.showShort(StringUtils.getString(R.string.app_error_14))
            return
        }
        if(isFaceSign.get() == 1){
            LiveDataBus.get().with("homeDataListRefresh").postValue("1")
            finish()
            return
        }

        // Same layout as submitLoad but built from the sign collections. Slot 0 is sent as the
        // receipt image.
        var map = hashMapOf(
            "id" to orderId,
            "remark" to "${remarkText.get()}",
            "videoIds" to signVideoList.map {
                it.fileId
            }
        )

        if(signImageList[0]!=null){
            map["signReceiptImageList"] = arrayListOf(signImageList[0]?.fileId ?:"")
        }

        if(signImageList[1]!=null){
            map["signCarHeadImageList"] = arrayListOf(signImageList[1]?.fileId ?:"")
        }

        if(signImageList[2]!=null){
            map["signCarBodyImageList"] = arrayListOf(signImageList[2]?.fileId ?:"")
        }

        if(signImageList[3]!=null){
            map["signCarTailImageList"] = arrayListOf(signImageList[3]?.fileId ?:"")
        }

        if(signImageList[4]!=null){
            map["signOtherImageList"] = arrayListOf(signImageList[4]?.fileId ?: "")
        }
        showLoadingDialog()
        val observable = UserServiceFactory.submitSign(map)
        observable.subscribe(object : AbstractViewModelSubscriber<BaseResponse<Any>>(this){
            override fun onNext(t: BaseResponse<Any>) {
                dismissLoadingDialog()
                // Signing ends the trip, so tracking for signNo stops once the server has
                // confirmed the sign.
                stopTrackService()
                ToastUtils.showShort("成功")
                LiveDataBus.get().with("homeDataListRefresh").postValue("1")
                finish()
            }

            override fun onError(e: Throwable) {
                super.onError(e)
            }
        })
    }

    /**
     * fileName and path are parallel lists, and every path index needs a matching name. An empty
     * path list runs no loop iterations and sends an empty part list. On success, doInsert files
     * the beans under key and position before the caller's callback runs.
     */
    fun doUpload(
        key: String,
        fileName: List<String>,
        path: List<String>,
        position: Int,
        success: (List<UploadBean>) -> Unit
    ) {
        val files = ArrayList<MultipartBody.Part>()
        for (i in 0..path.lastIndex) {
            val requestVideoBody =
                RequestBody.create("multipart/form-data".toMediaTypeOrNull(), File(path[i]))
            val videoPart =
                MultipartBody.Part.createFormData("files", fileName[i], requestVideoBody)
            files.add(videoPart)
        }
        showLoadingDialog()
        val observable = UserServiceFactory.upload(files)
        observable.subscribe(object : AbstractViewModelSubscriber<BaseResponse<List<UploadBean>>>(this){
            override fun onNext(t: BaseResponse<List<UploadBean>>) {
                dismissLoadingDialog()
                ToastUtils.showShort("上传成功")
                doInsert(key, t.data, position)
                success.invoke(t.data)
            }

            override fun onError(e: Throwable) {
                super.onError(e)
            }
        })
    }

    fun doUploadVideo(
        key: String,
        fileName: List<String>,
        path: List<String>,
        position: Int,
        success: (List<UploadBean>) -> Unit
    ) {
        val files = ArrayList<MultipartBody.Part>()
        for (i in 0..path.lastIndex) {
            val requestVideoBody =
                RequestBody.create("video/*".toMediaTypeOrNull(), File(path[i]))
            val videoPart =
                MultipartBody.Part.createFormData("files", fileName[i], requestVideoBody)
            files.add(videoPart)
        }
        showLoadingDialog()
        val observable = doUploadRequest(files, 60000)
        observable.subscribe(object :
            AbstractViewModelSubscriber<BaseResponse<List<UploadBean>>>(this) {
            override fun onNext(response: BaseResponse<List<UploadBean>>) {
                dismissLoadingDialog()
                ToastUtils.showShort("上传成功")
                doInsert(key, response.data, position)
                success.invoke(response.data)
            }

            override fun onError(e: Throwable) {
                super.onError(e)
                LogUtils.e(e)
            }
        })
    }

    /**
     * Uploads a single file under its own name. On success it only dismisses the loading dialog
     * and stores nothing.
     */
    fun doUpload(path: String) {
        val files = ArrayList<MultipartBody.Part>()
        val file =  File(path)
        val requestVideoBody =
            RequestBody.create("multipart/form-data".toMediaTypeOrNull(), file)
        val videoPart =
            MultipartBody.Part.createFormData("files", file.name, requestVideoBody)
        files.add(videoPart)
        showLoadingDialog()
        val observable = UserServiceFactory.upload(files)
        observable.subscribe(object : AbstractViewModelSubscriber<BaseResponse<List<UploadBean>>>(this){
            override fun onNext(t: BaseResponse<List<UploadBean>>) {
                dismissLoadingDialog()
            }

            override fun onError(e: Throwable) {
                super.onError(e)
            }
        })
    }

    /**
     * Builds a service from a retrofit instance with the given timeout. A failed call is routed
     * through the token refresh handler. Work runs on the io scheduler, and results are delivered
     * on the main thread.
     */
    fun doUploadRequest(files:List<MultipartBody.Part>, timeOut:Long):Observable<BaseResponse<List<UploadBean>>>{
        val observable = GlBaseApi.getRetrofit(timeOut)
            .create(UserService::class.java)
            .upload(files)
        return observable.onErrorResumeNext(RefreshTokenHelper.refreshTokenFunc(observable))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .unsubscribeOn(Schedulers.io())
    }

    /**
     * Expects at least one bean. An image key stores only the first bean in its slot, and an empty
     * list throws at index 0. A video key appends every bean. An unknown key changes nothing.
     */
    fun doInsert(key:String,uploadBean: List<UploadBean>,position:Int){
        if (key == "key_order_image") {
            orderImageList[position] = uploadBean[0]
        }

        if(key == "key_order_video"){
            orderVideoList.addAll(uploadBean)
        }

        if (key == "key_sign_image") {
            signImageList[position] = uploadBean[0]
        }

        if(key == "key_sign_video"){
            signVideoList.addAll(uploadBean)
        }
    }

    /**
     * Image entries are removed from their slot, so an emptied slot is not submitted. Videos are
     * removed from the list by equality, so the same bean instance or an equal one must be passed.
     */
    fun doDelete(key:String,uploadBean: UploadBean,position:Int){
        if (key == "key_order_image") {
            orderImageList.remove(position)
        }

        if(key == "key_order_video"){
            orderVideoList.remove(uploadBean)
        }

        if (key == "key_sign_image") {
            signImageList.remove(position)
        }

        if(key == "key_sign_video"){
            signVideoList.remove(uploadBean)
        }
    }

    /**
     * Uses the same completed-or-arrived rule as fetchOrderDetail to pick the time label prefix.
     * The server's totalTime and distance are appended as given, and distance gets a km suffix.
     */
    fun shipTrack(id:String){
        UserServiceFactory.shipTrack(id).subscribe(object:AbstractViewModelSubscriber<BaseResponse<ShipTrackBean>>(this){
            override fun onNext(t: BaseResponse<ShipTrackBean>) {
                if(detailBean?.status=="1"){
                    logisticsTimeText.set("共行驶${t.data.totalTime}")
                }else{
                    logisticsTimeText.set(if(detailBean?.arriveStatus!="1") "已行驶${t.data.totalTime}" else "共行驶${t.data.totalTime}")
                }

                logisticsDistanceText.set("${t.data.distance}km")
            }
        })
    }

    /**
     * 上传轨迹日志
     */
    fun collectTrackLog(type:Int, logMsg:String){
        // Sends the log only when the tracking config's collect flag is on. The current tracked
        // order id goes under the "shopNo" key.
        if(TrackManager.getInstance().bdEyesConfigBean.collectFlag){
            UserServiceFactory.collectTrackLog(mapOf(
                "entityName" to TrackManager.getInstance().entityName,
                "shopNo" to TrackManager.getInstance().orderId.toString(),
                "type" to type,
                "logMsg" to logMsg
            )).subscribe(object :AbstractViewModelSubscriber<BaseResponse<String>>(this){
                override fun onNext(t: BaseResponse<String>) {

                }
            })
        }
    }

    /**
     * No method in this class reads or changes these fields.
     */
    var pageIndex = 1
    var time = 0L
    var startTime = 0L
    var endTime = 0L
    var total = 0
    var index = 0
    val trackManager = TrackManager.getInstance()
}
