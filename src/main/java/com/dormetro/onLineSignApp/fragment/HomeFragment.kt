/*
 * Lists shipping orders from HomeViewModel with pull-to-refresh and load-more. The view model's
 * loadNewData event replaces the rows and loadMoreData appends to them, each stopping its refresh
 * animation. Tapping a row opens the logistics detail screen, and its navigation button opens the
 * map screen with the order's route data. The bus events homeCheckTrack and homeDataListRefresh
 * let other screens trigger a check or a reload.
 */
package com.dormetro.onLineSignApp.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.TimeUtils
import com.robot.base.model.ShipOrderListBean
import com.robot.base.util.LiveDataBus
import com.robot.base.util.arouter.ARouterUtil
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.dormetro.onLineSignApp.BR
import com.dormetro.onLineSignApp.R
import com.dormetro.onLineSignApp.databinding.AppFragmentHomeBinding
import com.dormetro.onLineSignApp.ui.adapter.HomeAdapter
import com.dormetro.onLineSignApp.utils.LocationUtil
import com.dormetro.onLineSignApp.vm.HomeViewModel
import me.goldze.mvvmhabit.base.BaseFragment

class HomeFragment : BaseFragment<AppFragmentHomeBinding, HomeViewModel>() {
    /**
     * Created in initAdapter, and the loadNewData and loadMoreData observers use it, so
     * initAdapter must run before either of them delivers data.
     */
    private lateinit var mAdapter: HomeAdapter
    private fun initAdapter() {
        mAdapter = HomeAdapter()
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = mAdapter
        }
        // Registering the button's view id is what makes the item-child click listener below fire
        // for it.
        mAdapter.addChildClickViewIds(R.id.tv_btn_nav)

        // A tap on the row body passes only the order id to the detail screen.
        mAdapter.setOnItemClickListener { adapter, _, i ->
            val bundle = Bundle().apply {
                putString("order_id", (adapter.getItem(i) as ShipOrderListBean).id)
            }
            ARouterUtil.goToActivityWithBundle("/app/main/LogisticsDetailActivity", bundle)
        }

        mAdapter.setOnItemChildClickListener { _, view, i ->

            if (view.id == R.id.tv_btn_nav) {
                val bundle = Bundle().apply {
                    putString("status", mAdapter.data.get(i)?.status)
                    putString("order_id", mAdapter.data.get(i).id)
                    putString("arriveStatus", mAdapter.data.get(i)?.arriveStatus)
                    // Ship and arrive times are string dates converted to epoch milliseconds, and
                    // an empty or null string yields 0L; for example, a missing shipTime gives a
                    // startTime of 0.
                    putLong(
                        "startTime",
                        if (TextUtils.isEmpty(mAdapter.data.get(i).shipTime)) 0L else TimeUtils.string2Millis(
                            mAdapter.data.get(i).shipTime
                        )
                    )
                    putLong(
                        "endTime",
                        if (TextUtils.isEmpty(mAdapter.data.get(i).arriveTime)) 0L else TimeUtils.string2Millis(
                            mAdapter.data.get(i).arriveTime
                        )
                    )
                    // Missing addresses become empty strings, while the manager name and phone are
                    // passed as they are, possibly null.
                    putString("proAddress", mAdapter.data.get(i).proAddress ?: "")
                    putString("factoryAddress", mAdapter.data.get(i).factoryAddress ?: "")
                    putString("proManagerName", mAdapter.data.get(i).proManagerName)
                    putString("proManagerPhone", mAdapter.data.get(i).proManagerPhone)
                }
                ARouterUtil.goToActivityWithBundle("/app/main/MapActivity", bundle)
            }


        }


    }


    override fun initData() {
        initAdapter()
        viewModel.loadData()
        LocationUtil.init(context)
        // When another screen posts homeCheckTrack, the view model runs its check while this
        // fragment's lifecycle is active.
        LiveDataBus.get().with("homeCheckTrack").observe(this) {
            viewModel.check()
        }
    }


    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun initContentView(
        inflater: LayoutInflater?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): Int {
        return R.layout.app_fragment_home
    }

    override fun initViewObservable() {
        viewModel.uc.loadNewData.observe(this) {
            // The result replaces the whole list, isNull then reflects whether it came back empty,
            // and the refresh spinner is stopped.
            mAdapter.setNewInstance(it as MutableList<ShipOrderListBean>)
            viewModel.isNull.set(mAdapter.data.isNullOrEmpty())
            binding.refreshLayout.finishRefresh()
        }
        viewModel.uc.loadMoreData.observe(this) {
            // Load-more results are appended to the current rows rather than replacing them.
            mAdapter.addData(it)
            binding.refreshLayout.finishLoadMore()
        }

        binding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener{
            override fun onRefresh(refreshLayout: RefreshLayout) {
                viewModel.loadData()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                viewModel.loadNextData()
            }
        })
        // Any screen posting homeDataListRefresh triggers a full reload, the same as a
        // pull-to-refresh.
        LiveDataBus.get().with("homeDataListRefresh").observe(this) {
            viewModel.loadData()
        }
    }

}
