/*
 * Shows recorded travel tracks on a Baidu map and holds the controls for the trace service.
 * initData first takes the shared TrackManager and initialises it, then sets up the map and the
 * history-track listener, and last wires the buttons. The history callback filters and converts
 * the returned points into trackPoints and hands that list to MapUtil for drawing. The
 * button-style helpers read the trace and gather state from TrackManager's trackConf flags, and
 * real-time location is stopped every time the screen stops.
 */
package com.dormetro.onLineSignApp.ui

import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.Button
import androidx.core.content.res.ResourcesCompat
import com.baidu.mapapi.map.MapView
import com.baidu.mapapi.model.LatLng
import com.baidu.trace.api.track.DistanceResponse
import com.baidu.trace.api.track.HistoryTrackResponse
import com.baidu.trace.api.track.LatestPointResponse
import com.baidu.trace.api.track.OnTrackListener
import com.baidu.trace.model.SortType
import com.blankj.utilcode.util.ToastUtils
import com.robot.base.base.activity.GLBaseActivity
import com.robot.base.base.vm.GLBaseViewModel
import com.dormetro.onLineSignApp.BR
import com.dormetro.onLineSignApp.R
import com.dormetro.onLineSignApp.databinding.AppActivityTrackBinding
import com.dormetro.onLineSignApp.utils.CommonUtil
import com.dormetro.onLineSignApp.utils.MapUtil
import com.dormetro.onLineSignApp.utils.TrackManager
import com.dormetro.onLineSignApp.utils.ViewUtil

class TrackActivity : GLBaseActivity<AppActivityTrackBinding, GLBaseViewModel>() {

    /**
     * 轨迹点集合
     */
    private val trackPoints: MutableList<LatLng> =
        ArrayList()

    /**
     * 历史轨迹查询监听器
     */
    private var mTrackListener: OnTrackListener? = null

    /**
     * Used as the page multiplier in the drawing limit of the history callback: with the value 1,
     * a response is drawn only when its total is at most 5000.
     */
    private var pageIndex = 1

    private var mapUtil: MapUtil? = null
    private lateinit var viewUtil: ViewUtil
    private lateinit var trackManager: TrackManager
    /**
     * init2 has to run before init, because it creates mapUtil and the listener that the history
     * callback depends on.
     */
    override fun initData() {
        trackManager = TrackManager.getInstance()
        trackManager.init()
        init2()
        init()
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }
    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.app_activity_track
    }

    private fun init() {
        // Starting the trace is left to the shared TrackManager. This screen only forwards the
        // tap.
        findViewById<View>(R.id.btn_trace).setOnClickListener { trackManager.doStartStrace() }
        findViewById<View>(R.id.btn_gather).setOnClickListener {
        }
    }

    /**
     * A missing is_trace_started flag counts as false, so the button shows its start state with
     * the cancel-style background until the flag is saved as true.
     */
    private fun setTraceBtnStyle() {
        val btnTrace: Button = binding.btnTrace
        val isTrackStarted  = trackManager.trackConf.getBoolean("is_trace_started", false)
        if (isTrackStarted) {
            btnTrace.text = "停止服务"
            btnTrace.setTextColor(ResourcesCompat.getColor(resources, R.color.white, null))
            // API 16 and later use the background property. Older versions fall back to
            // setBackgroundDrawable with the same drawable.
            if (Build.VERSION.SDK_INT >= 16) {
                btnTrace.background = ResourcesCompat.getDrawable(
                    resources,
                    R.mipmap.bg_btn_sure,
                    null
                )
            } else {
                btnTrace.setBackgroundDrawable(
                    ResourcesCompat.getDrawable(
                        resources,
                        R.mipmap.bg_btn_sure,
                        null
                    )
                )
            }
        } else {
            btnTrace.text = "开始服务"
            btnTrace.setTextColor(ResourcesCompat.getColor(resources, R.color.layout_title, null))
            if (Build.VERSION.SDK_INT >= 16) {
                btnTrace.background = ResourcesCompat.getDrawable(
                    resources,
                    R.mipmap.bg_btn_cancel,
                    null
                )
            } else {
                btnTrace.setBackgroundDrawable(
                    ResourcesCompat.getDrawable(
                        resources,
                        R.mipmap.bg_btn_cancel,
                        null
                    )
                )
            }
        }
    }

    private fun setGatherBtnStyle() {
        val btnGather: Button = binding.btnGather
        // Works like the trace button, but reads is_gather_started, which also counts as false
        // when it is missing.
        val isDoGather = trackManager.trackConf.getBoolean("is_gather_started", false)
        if (isDoGather) {
            btnGather.text = "停止采集"
            btnGather.setTextColor(ResourcesCompat.getColor(resources, R.color.white, null))
            if (Build.VERSION.SDK_INT >= 16) {
                btnGather.background = ResourcesCompat.getDrawable(
                    resources,
                    R.mipmap.bg_btn_sure,
                    null
                )
            } else {
                btnGather.setBackgroundDrawable(
                    ResourcesCompat.getDrawable(
                        resources,
                        R.mipmap.bg_btn_sure,
                        null
                    )
                )
            }
        } else {
            btnGather.text = "开始采集"
            btnGather.setTextColor(ResourcesCompat.getColor(resources, R.color.layout_title, null))
            if (Build.VERSION.SDK_INT >= 16) {
                btnGather.background = ResourcesCompat.getDrawable(
                    resources,
                    R.mipmap.bg_btn_cancel,
                    null
                )
            } else {
                btnGather.setBackgroundDrawable(
                    ResourcesCompat.getDrawable(
                        resources,
                        R.mipmap.bg_btn_cancel,
                        null
                    )
                )
            }
        }
    }

    private fun init2() {
        viewUtil = ViewUtil()
        // MapUtil is a shared instance. It is bound to this screen's MapView and centred before
        // the listener that draws on it is created.
        mapUtil = MapUtil.getInstance()
        mapUtil?.init(findViewById<MapView>(R.id.track_query_mapView))
        mapUtil?.setCenter()
        initListener()
    }

    private fun initListener() {
        mTrackListener = object : OnTrackListener() {
            // 历史轨迹回调
            override fun onHistoryTrackCallback(response: HistoryTrackResponse) {
                // A nonzero status and a total of zero both just toast the server message. Only a
                // successful response with points adds anything to trackPoints.
                val total = response.total
                val sb = StringBuffer(256)
                if (0 != response.status) {
                    ToastUtils.showShort(response.message)
                } else if (0 == total) {
                    ToastUtils.showShort(response.message)
                } else {
                    // 收集历史轨迹点
                    val points = response.trackPoints
                    if (null != points) {
                        // Points for which isZeroPoint is true are skipped. The rest are converted
                        // into map coordinates and appended. Nothing here clears trackPoints, so
                        // points from earlier callbacks stay in the list.
                        for (trackPoint in points) {
                            if (!CommonUtil.isZeroPoint(
                                    trackPoint.location.latitude,
                                    trackPoint.location.longitude
                                )
                            ) {
                                trackPoints.add(
                                    MapUtil.convertTrace2Map(
                                        trackPoint.location
                                    )
                                )
                            }
                        }
                    }
                    // Builds a summary of total, toll and low-speed distance, each shown in
                    // metres.
                    sb.append("总里程：").append(response.distance).append("米")
                        .append("\n收费里程：").append(response.tollDistance).append("米")
                        .append("\n低速里程：").append(response.lowSpeedDistance).append("米")
                }

                // 绘制历史轨迹、轨迹点
                loop@ while (total <= 5000 * pageIndex) {
                    mapUtil!!.drawHistoryTrack(trackPoints, SortType.asc)
                    break@loop
                }
            }

            override fun onDistanceCallback(response: DistanceResponse) {
                super.onDistanceCallback(response)
            }

            override fun onLatestPointCallback(response: LatestPointResponse) {
                super.onLatestPointCallback(response)
            }
        }
    }

    /**
     * Real-time location is stopped every time the screen leaves the foreground, not only when it
     * is destroyed.
     */
    override fun onStop() {
        super.onStop()
        trackManager.stopRealTimeLoc()
    }

    override fun initComponents() {
    }
}
