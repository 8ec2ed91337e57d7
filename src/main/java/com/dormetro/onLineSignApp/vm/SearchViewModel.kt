package com.dormetro.onLineSignApp.vm

import android.app.Application
import androidx.databinding.ObservableField
import api.UserServiceFactory
import com.robot.base.base.vm.GLBaseViewModel
import com.robot.base.common.api.AbstractViewModelSubscriber
import com.robot.base.model.ShipOrderListBean
import me.goldze.mvvmhabit.binding.command.BindingCommand
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent
import me.goldze.mvvmhabit.http.BaseResponse

class SearchViewModel(application: Application) : GLBaseViewModel(application) {

    val uc by lazy { UiChangeEvent() }
    /**
     * Page of the last request; page 1 means a fresh list.
     */
    var pageNum = 1

    /** Counts fresh searches; an answer to an earlier one shows no rows. */
    private var loadCount = 0
    val isNull = ObservableField<Boolean>(true)
    val pageSize = 10
    val searchKey = ObservableField<String>()

    val searchKeyCommand =
        BindingCommand<String> {
            searchKey.set(it)
            // A new search key always restarts from page 1.
            loadData()
        }

    class UiChangeEvent {
        val loadNewData by lazy { SingleLiveEvent<List<ShipOrderListBean>>() }

        val loadMoreData by lazy { SingleLiveEvent<List<ShipOrderListBean>>() }
    }

    fun loadData() {
        pageNum = 1
        loadCount++
        doFetchRemoteData()
    }

    fun loadNextData() {
        // Incremented before the fetch, so onNext sees the page being loaded.
        pageNum++
        doFetchRemoteData()
    }

    private fun doFetchRemoteData() {
        val page = pageNum
        val load = loadCount
        val map = mapOf(
            "pageNum" to pageNum,
            "pageSize" to pageSize,
            "searchKey" to (searchKey.get() ?: ""),
            "status" to "-1"
        )
        UserServiceFactory.shipOrderList(map).subscribe(object :
            AbstractViewModelSubscriber<BaseResponse<List<ShipOrderListBean>>>(this) {

            override fun onNext(t: BaseResponse<List<ShipOrderListBean>>) {
                // Page 1 replaces the list; later pages are appended through loadMoreData. An
                // answer to an earlier search is dropped; a later page's only ends the load-more.
                if (page == 1) {
                    if (load == loadCount) uc.loadNewData.postValue(t.data)
                } else {
                    uc.loadMoreData.postValue(if (load == loadCount) t.data else mutableListOf())
                }
            }

            override fun onError(e: Throwable) {
                super.onError(e)
                // A failed first page shows an empty list. A failed next page keeps the rows and
                // is asked for again by the next load-more.
                if (page == 1) {
                    if (load == loadCount) uc.loadNewData.postValue(mutableListOf())
                } else {
                    if (load == loadCount) pageNum--
                    uc.loadMoreData.postValue(mutableListOf())
                }
            }
        })
    }
}
