/*
 * Loads a paged list of ship orders for the chosen tab and hands results to the view through two
 * one-shot events: one for a fresh first page and one for appended pages. Tab commands set status
 * and call loadData, which resets the page, bumps loadCount and fetches. loadNextData advances the
 * page and fetches. Each request keeps its own page and load number, so answers that belong to a
 * load that has since been replaced are not shown. When TrackManager holds a config, loadData also
 * runs check, which tells TrackManager which ship numbers to track and which to stop.
 */
package com.dormetro.onLineSignApp.vm

import android.app.Application
import androidx.databinding.ObservableField
import api.UserServiceFactory
import com.robot.base.base.vm.GLBaseViewModel
import com.robot.base.common.api.AbstractViewModelSubscriber
import com.robot.base.model.ShipOrderListBean
import com.robot.base.util.arouter.ARouterUtil
import com.dormetro.onLineSignApp.utils.TrackManager
import me.goldze.mvvmhabit.binding.command.BindingAction
import me.goldze.mvvmhabit.binding.command.BindingCommand
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent
import me.goldze.mvvmhabit.http.BaseResponse

class HomeViewModel(application: Application) : GLBaseViewModel(application) {
    companion object {
        const val STATUS_WAIT = 1001 //待配送
        const val STATUS_PENDING = 1002 //配送中
        const val STATUS_COMPLETE = 1003 //配送完成
        const val STATUS_ALL = 1004 //全部
    }

    class UiChangeEvent {
        val loadNewData = SingleLiveEvent<List<ShipOrderListBean>>()
        val loadMoreData = SingleLiveEvent<List<ShipOrderListBean>>()
    }

    val uc: UiChangeEvent = UiChangeEvent()

    /**
     * Starts on the all tab, which doFetchRemoteData sends as status -1.
     */
    val status = ObservableField<Int>(STATUS_ALL)
    val isNull = ObservableField<Boolean>(true)
    /**
     * Page numbers are 1-based; loadData puts this back to 1 and loadNextData raises it.
     */
    var pageNum = 1
    val pageSize = 10

    /** Counts fresh loads (a tab, a refresh); an answer to an earlier one shows no rows. */
    private var loadCount = 0

    /**
     * 全部
     */
    val tabAllCommand: BindingCommand<Any> = BindingCommand(BindingAction {
        run {
            status.set(STATUS_ALL)
            loadData()
        }
    })

    /**
     * 待配送
     */
    val tabWaitCommand: BindingCommand<Any> = BindingCommand(BindingAction {
        run {
            status.set(STATUS_WAIT)
            loadData()
        }
    })

    /**
     * 配送中
     */
    val tabPendingCommand: BindingCommand<Any> = BindingCommand(BindingAction {
        run {
            status.set(STATUS_PENDING)
            loadData()
        }
    })

    /**
     * 配送完成
     */
    val tabCompleteCommand: BindingCommand<Any> = BindingCommand(BindingAction {
        run {
            status.set(STATUS_COMPLETE)
            loadData()
        }
    })

    /**
     * 查询
     */
    val btnSearchCommand: BindingCommand<Any> = BindingCommand(BindingAction {
        ARouterUtil.goToActivity("/app/home/SearchActivity")
    })

    fun loadData() {
        pageNum = 1
        // Raising loadCount before the fetch makes the number held by any request still in flight
        // stale, so its answer is ignored.
        loadCount++
        doFetchRemoteData()
        // The tracking check runs only once a config has been stored in TrackManager.
        if(null != TrackManager.getInstance().getBdEyesConfigBean()){
            check()
        }
    }

    fun loadNextData() {
        // The page is advanced before the request, so its answer goes to loadMoreData.
        ++pageNum
        doFetchRemoteData()
    }

    private fun doFetchRemoteData() {
        // This local status hides the field and is the server code for the current tab, e.g.
        // STATUS_WAIT sends 10, while STATUS_ALL or any unknown value sends -1.
        val status = when(status.get()){
            STATUS_WAIT -> 10
            STATUS_COMPLETE -> 1
            STATUS_PENDING -> 0
            else -> -1
        }
        // Snapshot of this request. Example: page 2 is requested with load 1, then a tab tap makes
        // loadCount 2, so the page-2 answer posts an empty list to loadMoreData instead of rows.
        val page = pageNum
        val load = loadCount
        UserServiceFactory.shipOrderList(
            mapOf(
                "pageNum" to pageNum,
                "pageSize" to pageSize,
                "status" to status,
            )
        )
            .subscribe(object : AbstractViewModelSubscriber<BaseResponse<List<ShipOrderListBean>>>(this) {
                override fun onNext(t: BaseResponse<List<ShipOrderListBean>>) {
                    // Routed by the page this request asked for. An answer to an earlier load
                    // (another tab, or before a refresh) is dropped; a later page's only ends the
                    // load-more.
                    if (page == 1) {
                        if (load == loadCount) uc.loadNewData.postValue(t.data)
                    } else {
                        uc.loadMoreData.postValue(if (load == loadCount) t.data else ArrayList())
                    }
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    // A failed first page shows an empty list. A failed next page keeps the rows
                    // and is asked for again by the next load-more.
                    if (page == 1) {
                        if (load == loadCount) uc.loadNewData.postValue(ArrayList())
                    } else {
                        // pageNum is rolled back only if no newer load has reset it to 1;
                        // otherwise it would fall to 0.
                        if (load == loadCount) pageNum--
                        uc.loadMoreData.postValue(ArrayList())
                    }
                }
            })
    }

    /**
     * 验证启停状态
     */
    fun check() {
        // One request for page 1 of up to 999 orders with status 0; only that single page is
        // examined.
        UserServiceFactory.shipOrderList(
            mapOf(
                "pageNum" to 1,
                "pageSize" to 999,
                "status" to 0,
            )
        )
            .subscribe(object : AbstractViewModelSubscriber<BaseResponse<List<ShipOrderListBean>>>(this) {
                override fun onNext(t: BaseResponse<List<ShipOrderListBean>>) {
                    val complete = mutableListOf<String>()
                    var isCheck = false
                    // Orders whose arriveStatus is "0" are added to tracking, and every other
                    // order is collected for stopping, with a null shipNo stopped as "".
                    t.data.forEach {
                        if("0" == it.arriveStatus){
                            isCheck = true
                            TrackManager.getInstance().addOrderId(it.shipNo)
                        }else{
                            complete.add(it.shipNo?:"")
                        }
                    }
                    complete.forEach {
                        TrackManager.getInstance().stopTrack(it)
                    }
                    // If no order had arriveStatus "0", all tracking is stopped as well.
                    if(!isCheck){
                        TrackManager.getInstance().stopTrackAll()
                    }
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                }
            })

    }
}
