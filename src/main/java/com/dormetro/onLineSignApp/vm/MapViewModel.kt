/*
 * Backs a map screen whose text fields are bound to the layout. shipTrack fetches a trip summary,
 * fills time and distance, and starts listTrackLog, which turns the trip's location points into
 * LatLng values and posts them through uc.refreshData. check fetches the order list and tells
 * TrackManager which shipments to keep tracking and which to stop. btnCallPro dials proMobile once
 * phone permission is handled.
 */
package com.dormetro.onLineSignApp.vm

import android.app.Application
import androidx.databinding.ObservableField
import api.UserServiceFactory
import com.baidu.mapapi.model.LatLng
import com.blankj.utilcode.util.PhoneUtils
import com.robot.base.base.vm.GLBaseViewModel
import com.robot.base.common.api.AbstractViewModelSubscriber
import com.robot.base.model.LocationBean
import com.robot.base.model.ShipOrderListBean
import com.robot.base.model.ShipTrackBean
import com.dormetro.onLineSignApp.manager.PermissionManager
import com.dormetro.onLineSignApp.utils.TrackManager
import me.goldze.mvvmhabit.binding.command.BindingCommand
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent
import me.goldze.mvvmhabit.http.BaseResponse

class MapViewModel(application: Application) : GLBaseViewModel(application) {

    val orderFactoryAddressText by lazy { ObservableField<String>() }
    val personAndMobileText by lazy { ObservableField<String>() }
    val orderProAddressText by lazy { ObservableField<String>() }
    /**
     * The hint fields start with fixed labels, and distance and time stay empty until shipTrack
     * succeeds.
     */
    val distanceHint by lazy { ObservableField("共行驶路程:") }
    val distance by lazy { ObservableField<String>() }

    val timeHint by lazy { ObservableField("共行驶时长:") }
    val time by lazy { ObservableField<String>() }

    /**
     * Nothing in this class assigns it, so btnCallPro dials whatever value it holds when tapped.
     */
    var proMobile = ""

    val uc by lazy { UiChangeEvent() }

    /**
     * 拨打电话（先申请电话权限）
     */
    val btnCallPro = BindingCommand<Any>({
        // The call runs inside the callback, so it happens only when PermissionManager invokes
        // that callback.
        PermissionManager.permissionPhoneAfter {
            PhoneUtils.call(proMobile)
        }
    })

    class UiChangeEvent {
        val refreshData by lazy { SingleLiveEvent<List<LatLng>>() }
    }

    // 查看轨迹
    fun shipTrack(id: String) {
        UserServiceFactory.shipTrack(id).subscribe(object :
            AbstractViewModelSubscriber<BaseResponse<ShipTrackBean>>(this) {
            override fun onNext(t: BaseResponse<ShipTrackBean>) {
                // The point list is requested only after the summary request succeeds.
                listTrackLog(id)
                time.set(t.data.totalTime)
                // A distance of 12.5 is shown as "12.5km".
                distance.set("${t.data.distance}km")
            }
        })
    }

    fun listTrackLog(id: String) {
        UserServiceFactory.listTrackLog(id).subscribe(object :
            AbstractViewModelSubscriber<BaseResponse<List<LocationBean>>>(this) {
            override fun onNext(t: BaseResponse<List<LocationBean>>) {
                // If data is null, nothing is posted; an empty list posts an empty point list.
                t.data?.run {
                    val temp = arrayListOf<LatLng>()
                    forEach {
                        temp.add(LatLng(it.latitude, it.longitude))
                    }
                    uc.refreshData.postValue(temp)
                }
            }
        })
    }

    fun check() {
        // Page 1 with a page size of 999 fetches the status-0 orders in one request.
        val map = mapOf(
            "pageNum" to 1,
            "pageSize" to 999,
            "status" to 0
        )
        UserServiceFactory.shipOrderList(map).subscribe(object :
            AbstractViewModelSubscriber<BaseResponse<List<ShipOrderListBean>>>(this) {
            override fun onError(e: Throwable) {
                super.onError(e)
            }

            override fun onNext(t: BaseResponse<List<ShipOrderListBean>>) {
                var isTrack = false
                val temp = arrayListOf<String>()
                // For orders with arriveStatus "0", "1" and "1", the first is added to tracking
                // and the other two are stopped.
                t.data.forEach {
                    if (it.arriveStatus == "0") {
                        isTrack = true
                        TrackManager.getInstance().addOrderId(it.shipNo)
                    } else {
                        // A null shipNo is passed to stopTrack as "".
                        temp.add(it.shipNo ?: "")
                    }
                }
                temp.forEach {
                    TrackManager.getInstance().stopTrack(it)
                }
                // When no order has arriveStatus "0", which includes an empty list, all tracking
                // is stopped.
                if (!isTrack) {
                    TrackManager.getInstance().stopTrackAll()
                }
            }
        })
    }
}
