/*
 * Shows a searchable list of shipping orders and sends the user on to other screens from it. Data
 * arrives from SearchViewModel through two observed events: one replaces the whole list and one
 * appends a further page. Pulling down calls loadData and scrolling to the end calls loadNextData,
 * so each load is ended by one of those events. Tapping a row opens the order detail screen, while
 * tapping its tv_btn_nav button opens the map screen with the order's route data in a Bundle.
 */
package com.dormetro.onLineSignApp.ui

import android.os.Bundle
import android.text.TextUtils
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.TimeUtils
import com.gyf.immersionbar.ImmersionBar
import com.robot.base.base.activity.GLBaseActivity
import com.robot.base.model.ShipOrderListBean
import com.robot.base.util.arouter.ARouterUtil
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.dormetro.onLineSignApp.BR
import com.dormetro.onLineSignApp.R
import com.dormetro.onLineSignApp.databinding.AppActivitySearchBinding
import com.dormetro.onLineSignApp.ui.adapter.HomeAdapter
import com.dormetro.onLineSignApp.vm.SearchViewModel

class SearchActivity : GLBaseActivity<AppActivitySearchBinding, SearchViewModel>() {

    private var mPageType = 2
    /**
     * Assigned in initAdapter; it must be set before either list event fires, because both
     * observers read it and an unset lateinit throws.
     */
    private lateinit var mAdapter: HomeAdapter

    override fun initContentView(savedInstanceState: Bundle?) =
        R.layout.app_activity_search

    override fun initVariableId() = BR.viewModel

    /**
     * Builds the adapter before calling loadData, so results never arrive before there is an
     * adapter to receive them.
     */
    override fun initData() {
        initAdapter()
        binding.tvCancel.setOnClickListener { finish() }
        viewModel.loadData()
    }

    private fun initAdapter() {
        mAdapter = HomeAdapter()
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = mAdapter
        }
        // Registers tv_btn_nav as a child-click view so that taps on it reach the child-click
        // listener below rather than the row's item-click listener.
        mAdapter.addChildClickViewIds(R.id.tv_btn_nav)
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val bundle = Bundle()
            // The cast assumes every adapter row is a ShipOrderListBean; only the order id goes to
            // the detail screen.
            val model = adapter.getItem(position) as ShipOrderListBean
            bundle.putString("order_id", model.id)
            ARouterUtil.goToActivityWithBundle(
                "/app/main/LogisticsDetailActivity",
                bundle
            )
        }
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.tv_btn_nav -> {
                    val bundle = Bundle()
                    bundle.putString("status", mAdapter.data[position].status)
                    bundle.putString("order_id", mAdapter.data[position].id)
                    bundle.putString(
                        "arriveStatus",
                        mAdapter.data[position].arriveStatus
                    )
                    // An empty shipTime becomes 0 rather than being parsed, so the map screen gets
                    // 0 whenever no ship time was recorded.
                    bundle.putLong(
                        "startTime",
                        if(!TextUtils.isEmpty(mAdapter.data[position].shipTime))
                            TimeUtils.string2Millis(mAdapter.data[position].shipTime)
                        else
                            0
                    )
                    // arriveTime follows the same rule: a missing or empty value is sent as 0 ms.
                    bundle.putLong(
                        "endTime",
                        if(!TextUtils.isEmpty(mAdapter.data[position].arriveTime))
                            TimeUtils.string2Millis(mAdapter.data[position].arriveTime)
                        else
                            0
                    )
                    // Null addresses become empty strings, but the manager name and phone below
                    // are passed through as they are, null included.
                    bundle.putString("proAddress", mAdapter.data[position].proAddress?:"")
                    bundle.putString("factoryAddress", mAdapter.data[position].factoryAddress?:"")
                    bundle.putString(
                        "proManagerName",
                        mAdapter.data[position].proManagerName
                    )
                    bundle.putString(
                        "proManagerPhone",
                        mAdapter.data[position].proManagerPhone
                    )

                    ARouterUtil.goToActivityWithBundle("/app/main/MapActivity", bundle)
                }
            }
        }
    }

    override fun initViewObservable() {
        viewModel.uc.loadNewData.observe(this@SearchActivity) {
            // A fresh list replaces the old rows. isNull is set from the new data, so an empty
            // result switches the view model into its empty state.
            mAdapter.setNewInstance(it.toMutableList())
            viewModel.isNull.set(mAdapter.data.isNullOrEmpty())
            binding.refreshLayout.finishRefresh()
        }

        // Appends the next page to the rows already shown instead of replacing them.
        viewModel.uc.loadMoreData.observe(this@SearchActivity) {
            mAdapter.addData(it)
            binding.refreshLayout.finishLoadMore()
        }

        // Pull-to-refresh reloads from the start and load-more asks for the next page. Each
        // request is closed by finishRefresh or finishLoadMore in the observers above.
        binding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                viewModel.loadData()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                viewModel.loadNextData()
            }
        })
    }

    override fun initComponents() {
        // Makes the system bars transparent, lets content draw beneath them and uses dark
        // status-bar icons over the light layout.
        ImmersionBar.with(this).apply {
            transparentBar()
            fitsSystemWindows(false)
            statusBarDarkFont(true)
            init()
        }
    }

}
