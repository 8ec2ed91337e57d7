/*
 * Fetches the app version and the tracking config from the server, and runs a repeating timer that
 * uploads track logs. getVersion posts an update event when the version comparison returns -1.
 * getBdEyesConfig posts the config and, on success or failure, posts 1 on the "homeCheckTrack" bus
 * channel. start builds the timer once from TrackManager's uploadTime and starts it when it is
 * inactive. Each tick calls collectTrackLog, which sends only when a config exists with
 * collectFlag set.
 */
package com.dormetro.onLineSignApp.vm

import android.app.Application
import api.UserServiceFactory
import com.blankj.utilcode.util.AppUtils
import com.robot.base.base.vm.GLBaseViewModel
import com.robot.base.common.api.AbstractViewModelSubscriber
import com.robot.base.model.BdEyesConfigBean
import com.robot.base.model.VersionUpdateBean
import com.robot.base.util.LiveDataBus
import com.robot.base.utils.JobUtil
import com.dormetro.onLineSignApp.utils.TrackManager
import com.dormetro.onLineSignApp.utils.VersionUtil
import kotlinx.coroutines.Job
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent
import me.goldze.mvvmhabit.http.BaseResponse

class MainViewModel(application: Application) : GLBaseViewModel(application) {

    /**
     * Created once by start and reused by later calls.
     */
    var job: Job? = null

    // 界面状态UI事件
    class UiChangeEvent {
        //需要更新
        val updateVersionEvent = SingleLiveEvent<VersionUpdateBean>()

        //获取配置信息
        val bdEyesConfigEvent = SingleLiveEvent<BdEyesConfigBean>()
    }

    val uc: UiChangeEvent = UiChangeEvent()

    //获取版本信息
    fun getVersion() {
        showLoadingDialog()
        UserServiceFactory.version("android")
            .subscribe(object : AbstractViewModelSubscriber<BaseResponse<VersionUpdateBean>>(this) {
                override fun onNext(t: BaseResponse<VersionUpdateBean>) {
                    dismissLoadingDialog()
                    // Only a result of -1 from comparing the installed version name with the
                    // server's raises the update event.
                    if (VersionUtil.compare(AppUtils.getAppVersionName(), t.data.version) == -1) {
                        uc.updateVersionEvent.postValue(t.data)
                    }
                }
            })
    }

    //获取北斗配置信息
    fun getBdEyesConfig() {
        UserServiceFactory.getBdEyesConfig()
            .subscribe(object : AbstractViewModelSubscriber<BaseResponse<BdEyesConfigBean>>(this) {
                override fun onNext(t: BaseResponse<BdEyesConfigBean>) {
                    uc.bdEyesConfigEvent.postValue(t.data)
                    // Posted on both the success and the error path, so listeners on
                    // "homeCheckTrack" hear it whatever the outcome.
                    LiveDataBus.get().with("homeCheckTrack").postValue(1)
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    LiveDataBus.get().with("homeCheckTrack").postValue(1)
                }
            })
    }

    fun start() {
        if (null == job) {
            // The interval is uploadTime seconds in milliseconds, e.g. 30 gives 30000, and 0 falls
            // back to 60000. Each tick logs with type 10.
            job = JobUtil.countUpCoroutines(if (TrackManager.getInstance().getBdEyesConfigBean().uploadTime == 0) 1 * 60 * 1000L else 1L * TrackManager.getInstance().getBdEyesConfigBean().uploadTime * 1000, {
                collectTrackLog(10, "App计时器上传")
            }, {})
        }
        job?.let {
            // A later call to start only starts the existing job if it is not active; no second
            // job is built.
            if (!it.isActive) {
                it.start()
            }
        }
    }

    //日志上报
    fun collectTrackLog(type: Int, logMsg: String) {
        // Nothing is sent unless a config is stored and its collectFlag is true.
        if (null != TrackManager.getInstance().getBdEyesConfigBean() && TrackManager.getInstance().getBdEyesConfigBean().collectFlag) {
            UserServiceFactory.collectTrackLog(
                mapOf(
                    "entityName" to TrackManager.getInstance().entityName,//北斗名称
                    "shopNo" to "${TrackManager.getInstance().getOrderId()}",//运单号
                    "type" to type,
                    "logMsg" to logMsg,
                )
            )
                .subscribe(object : AbstractViewModelSubscriber<BaseResponse<String>>(this) {
                    // The server's reply is not used.
                    override fun onNext(t: BaseResponse<String>) {
                    }
                })
        }
    }
}
