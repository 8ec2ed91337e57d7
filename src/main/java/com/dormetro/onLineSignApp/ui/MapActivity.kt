/*
 * Shows an order's shipping track on a map and hands the project address off to an outside
 * navigation app. initParam copies the order's intent extras into fields, initData pushes them
 * into MapViewModel and asks it for the track, and initViewObservable draws the returned points.
 * Choosing a map from the title bar's right action geocodes the address and opens the chosen app.
 * If the navigation SDK is not ready yet, that action is parked in mClickAction and replayed by a
 * broadcast receiver when "com.navi.ready" arrives. The receiver is registered in initComponents
 * and unregistered in onDestroy.
 */
package com.dormetro.onLineSignApp.ui

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.util.Log
import android.widget.Toast

import com.alibaba.fastjson.JSON
import com.baidu.mapapi.model.LatLng
import com.baidu.navisdk.adapter.BNRoutePlanNode
import com.baidu.navisdk.adapter.BaiduNaviManagerFactory
import com.baidu.trace.api.track.OnTrackListener
import com.baidu.trace.model.SortType
import com.blankj.utilcode.util.ToastUtils
import com.gyf.immersionbar.ImmersionBar
import com.robot.base.base.activity.GLBaseActivity
import com.robot.base.util.ActivityUtils
import com.dormetro.onLineSignApp.BR
import com.dormetro.onLineSignApp.R
import com.dormetro.onLineSignApp.databinding.AppActivityMapBinding
import com.dormetro.onLineSignApp.map.BNDemoFactory
import com.dormetro.onLineSignApp.map.BNDemoUtils
import com.dormetro.onLineSignApp.map.BNInitHelper
import com.dormetro.onLineSignApp.map.controlwindow.ControlBoardWindow
import com.dormetro.onLineSignApp.utils.MapUtil
import com.dormetro.onLineSignApp.utils.TrackManager
import com.dormetro.onLineSignApp.vm.MapViewModel

class MapActivity : GLBaseActivity<AppActivityMapBinding, MapViewModel>() {
    var mapUtil: MapUtil?=null
    private lateinit var trackManager: TrackManager
    var orderProAddressText=""
    var orderFactoryAddressText=""
    var proManagerName=""
    var proMobile=""
    /**
     * Compared only against "1" in initData, together with arriveStatus, to pick the duration and
     * distance labels.
     */
    var status=""
    var arriveStatus=""
    var id=""
    var startTime=0L
    var endTime=0L
    private var pageIndex = 1 // 页码，从1开始
    /**
     * Day offset for queryIndex; each step moves the query start forward by 86,400,000 ms.
     */
    var index = 0
    /**
     * Number of days the query range spans, set by query.
     */
    var total = 0
    var distance = 0.0
    var time = 0L
    private val trackPoints: List<LatLng> = ArrayList()

    override fun initComponents() {
        addSingleTitleBar("导航","去导航")
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .statusBarColor("#ffffff")
            .fitsSystemWindows(true)
            .init()
        initBroadCastReceiver()
        // Created before any tap so that clickAction can start SDK initialization on demand.
        bnInitHelper= BNInitHelper(this)
        mapUtil= MapUtil.getInstance()
        // Binds the shared MapUtil to this layout's map view; onResume, onPause and onDestroy
        // forward lifecycle calls to it.
        mapUtil?.init(binding.mapView)
        mapUtil?.setCenter()
    }

    override fun initParam() {
        super.initParam()
        // Missing string extras become empty strings and missing times become 0, so these fields
        // are never null.
        id=intent.getStringExtra("order_id")?:""
        startTime=intent.getLongExtra("startTime", 0)
        endTime=intent.getLongExtra("endTime", 0)
        arriveStatus=intent.getStringExtra("arriveStatus")?:""
        status=intent.getStringExtra("status")?:""
        orderProAddressText=intent.getStringExtra("proAddress")?:""
        orderFactoryAddressText=intent.getStringExtra("factoryAddress")?:""
        proManagerName=intent.getStringExtra("proManagerName")?:""
        proMobile=intent.getStringExtra("proManagerPhone")?:""

    }

    @SuppressLint("SetTextI18n")
    override fun initData() {
        super.initData()
        trackManager= TrackManager.getInstance()
        trackManager.init()
        // This is the MapUtil in the util package, a different class from the mapUtil field used
        // for drawing.
        com.dormetro.onLineSignApp.util.MapUtil.getLocation(this)
        viewModel.orderProAddressText.set(orderProAddressText)
        viewModel.orderFactoryAddressText.set(orderFactoryAddressText)
        viewModel.proMobile=proMobile
        // Expects initParam to have filled proManagerName and proMobile; otherwise the text is
        // just the two spaces.
        viewModel.personAndMobileText.set("$proManagerName  ${viewModel.proMobile}")
        // Status "1" or arriveStatus "1" selects the total labels. Only when neither equals "1"
        // are the so-far labels used, which includes empty extras.
        when{
            status=="1"->{
                viewModel.timeHint.set("共行驶时长：")
                viewModel.distanceHint.set("共行驶路程：")
            }
            arriveStatus!="1"->{
                viewModel.timeHint.set("已行驶时长：")
                viewModel.distanceHint.set("已行驶路程：")
            }
            else-> {
                viewModel.timeHint.set("共行驶时长：")
                viewModel.distanceHint.set("共行驶路程：")
            }
        }
        initListener()
        viewModel.check()
    }

    override fun onResume() {
        super.onResume()
        mapUtil?.onResume()
    }

    override fun onPause() {
        super.onPause()
        mapUtil?.onPause()
    }


    override fun initVariableId(): Int = BR.viewModel


    override fun initContentView(savedInstanceState: Bundle?): Int = R.layout.app_activity_map

   private fun showSelectAvatarDialog() {
        val items = arrayOf("百度地图", "高德地图", "腾讯地图")
        AlertDialog.Builder(this)
            .setTitle("选择导航地图")
            .setSingleChoiceItems(items, 0) { dialog, which ->
                dialog.dismiss()
                gotoBaidu(which)
            }.show()
    }

    override fun initViewObservable() {
        super.initViewObservable()
        viewModel.getUC().onRightEvent.observe(this) {
            this.showSelectAvatarDialog()
        }
        viewModel.uc.refreshData.observe(this) {
            // An empty track draws nothing; otherwise points are drawn in ascending sort order.
            if (it.isNotEmpty()){
                mapUtil!!.drawHistoryTrack(it, SortType.asc)
            }
        }
    }

    private fun initListener(){
        viewModel.shipTrack(id)
    }

    private fun query() {
        // An end time of 0 means the range is still open, so now is used instead.
        endTime = if (endTime == 0L) System.currentTimeMillis() else endTime
        // Whole days plus one, e.g. a 90,000,000 ms span gives 90,000,000 / 86,400,000 = 1, so
        // total is 2.
        total = (((endTime - startTime) / (24 * 60 * 60 * 1000)) + 1).toInt()
        queryIndex()
    }

    //根据索引专寻结果
    private fun queryIndex() {
        trackManager.queryTraceResult(mTrackListener, pageIndex, startTime + index * 24 * 60 * 60 * 1000 , if (endTime == 0L) System.currentTimeMillis() else endTime)
    }

    private var mTrackListener: OnTrackListener ?= null

    private fun gotoBaidu(index: Int) {
        // The geocode and app launch run only once the navigation SDK is initialized, either now
        // or from the broadcast receiver.
        clickAction(Runnable {
            com.dormetro.onLineSignApp.util.MapUtil.getGeoCode(viewModel.orderProAddressText.get()?:"") { aDouble, aDouble2 ->
                if (aDouble==0.0&&aDouble2==0.0){
                    ToastUtils.showShort("目的地检索失败，无法导航!请确认地址填写是否正确!")
                    return@getGeoCode
                }
                // Index 0 passes the address as both name arguments. Indexes 1 and higher pass
                // 0.0, 0.0 and null as the start and the geocoded point as the destination.
                when (index) {
                    0 -> {
                        BNDemoFactory.getInstance().goBaiduMap(this@MapActivity,aDouble,aDouble2,viewModel.orderProAddressText.get(),viewModel.orderProAddressText.get())
                    }
                    1 -> {
                        BNDemoFactory.getInstance()
                                .goMinimap(this@MapActivity, 0.0, 0.0, null, aDouble, aDouble2, viewModel.orderProAddressText.get())
                    }
                    else -> {
                        BNDemoFactory.getInstance().openTencentMap(
                            this@MapActivity,
                            0.0,
                            0.0,
                            null,
                            aDouble,
                            aDouble2,
                            viewModel.orderProAddressText.get()
                        )
                    }
                }
            }
        })
    }

    private fun clickAction(runnable: Runnable) {
        // Only one pending action is kept, so a second tap before the SDK is ready replaces the
        // first.
        if (!BaiduNaviManagerFactory.getBaiduNaviManager().isInited) {
            mClickAction = runnable
            bnInitHelper?.init()
        } else {
            runnable.run()
        }
    }

    private var bnInitHelper: BNInitHelper? = null
    private var mClickAction: Runnable? = null
    private var mBundle: Bundle? = null
    private var mReceiver: BroadcastReceiver? = null

    private fun initBroadCastReceiver() {
        val intentFilter = IntentFilter()
        intentFilter.addAction("com.navi.ready")
        mReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                Log.d("SearchActivity", "准备完成")
                BNDemoFactory.getInstance().initCarInfo()
                BNDemoFactory.getInstance().initRoutePlanNode()
                // 执行之前的操作
                if (mClickAction!= null) {
                    mClickAction?.run()
                    mClickAction = null
                }
            }
        }
        registerReceiver(mReceiver, intentFilter)
    }

    private fun routePlanToNavi(bundle: Bundle?) {
        // The copy is what the 8000 handler case later passes to gotoNavi; later changes to the
        // caller's bundle do not reach it.
        mBundle = if (bundle != null) Bundle(bundle) else null
        val list = ArrayList<BNRoutePlanNode>()
        // When there is no current node, getStartNode is called once before the start node is
        // added to the list.
        if (BNDemoFactory.getInstance().getCurrentNode(this, 0f) == null) {
            BNDemoFactory.getInstance().getStartNode(this)
        }
        list.add(BNDemoFactory.getInstance().getStartNode(this))
        // 目标地址
        list.add(BNDemoFactory.getInstance().getEndNode(this))
        // 算路
        if (BaiduNaviManagerFactory.getCruiserManager().isCruiserStarted) {
            BaiduNaviManagerFactory.getCruiserManager().stopCruise()
        }
        BaiduNaviManagerFactory.getRoutePlanManager().routePlanToNavi(list, 1, bundle, handler)
    }

    /**
     * Runs on the main looper, so the toasts and the control window updates happen on the UI
     * thread.
     */
    private val handler: Handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                1000 -> {
                    Toast.makeText(this@MapActivity, "算路开始", Toast.LENGTH_SHORT).show()
                    ControlBoardWindow.getInstance().showControl("算路开始")
                }
                1002 -> {
                    dismissDialog()
                    Toast.makeText(this@MapActivity, "算路成功", Toast.LENGTH_SHORT).show()
                    ControlBoardWindow.getInstance().showControl("算路成功")
                    // The 1002 case expects a Bundle in obj; any other type throws
                    // ClassCastException here.
                    val bundle = msg.obj as Bundle
                    Log.e("OnSdkDemo", "info = " + bundle.getString("traffic_limit_info"))
                }
                8000 -> {
                    Toast.makeText(applicationContext, "算路成功准备进入导航", Toast.LENGTH_SHORT).show()
                    ControlBoardWindow.getInstance().showControl("算路成功准备进入导航")
                    // Starts navigation from whichever activity is on top, using the bundle saved
                    // by routePlanToNavi.
                    BNDemoUtils.gotoNavi(ActivityUtils.getTopActivity(), mBundle)
                }
                1003 -> {
                    Log.d("SearchActivity", "算路失败" + JSON.toJSONString(msg))
                    ControlBoardWindow.getInstance().showControl("算路失败")
                    Toast.makeText(applicationContext, "算路失败", Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with registerReceiver in initBroadCastReceiver; unregistering a receiver that was
        // never registered throws IllegalArgumentException.
        unregisterReceiver(mReceiver)
        mapUtil!!.clear()
    }
}
