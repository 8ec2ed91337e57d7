/*
 * Each public function passes its arguments to the matching call on one shared Retrofit
 * UserService and runs the returned Observable through schedule. Every call made here is therefore
 * subscribed on the io scheduler and delivered on the Android main thread, and any error goes to
 * RefreshTokenHelper.refreshTokenFunc. Nothing here subscribes; callers do.
 */
package api

import com.robot.base.common.api.GlBaseApi
import com.robot.base.common.api.RefreshTokenHelper
import com.robot.base.common.api.UserService
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import okhttp3.MultipartBody

/**
 * UserService 的调用入口：请求在 io 线程执行，结果回到主线程。
 * service 在第一次调用时才创建（GlBaseApi 通过顶部 Activity 读取证书）。
 */
object UserServiceFactory {

    private val service: UserService by lazy {
        GlBaseApi.getRetrofit().create(UserService::class.java)
    }

    /**
     * Errors are passed to the function built by RefreshTokenHelper.refreshTokenFunc from this
     * same Observable, and the Observable it returns replaces the failed stream. Because
     * onErrorResumeNext sits upstream of observeOn, its output also reaches the main thread.
     * Disposal travels upstream on io, so the call is not torn down on the main thread.
     */
    private fun <T> Observable<T>.schedule(): Observable<T> =
        onErrorResumeNext(RefreshTokenHelper.refreshTokenFunc(this))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .unsubscribeOn(Schedulers.io())

    fun login(map: Map<String, Any>) = service.login(map).schedule()

    fun userInfo() = service.userInfo().schedule()

    fun sendSmsVerifyCode(map: Map<String, Any>) = service.sendSmsVerifyCode(map).schedule()

    fun version(device: String) = service.version(device).schedule()

    fun agreements() = service.agreements().schedule()

    fun logout(accessToken: String) = service.logout(accessToken).schedule()

    fun upload(files: List<MultipartBody.Part>) = service.upload(files).schedule()

    fun feedBack(map: Map<String, Any>) = service.feedBack(map).schedule()

    fun shipOrderList(map: Map<String, Any>) = service.shipOrderList(map).schedule()

    fun shipOrderDetail(id: String) = service.shipOrderDetail(id).schedule()

    fun arrived(id: String) = service.arrived(id).schedule()

    fun submitShip(map: Map<String, Any>) = service.submitShip(map).schedule()

    fun submitSign(map: Map<String, Any>) = service.submitSign(map).schedule()

    fun shipTrack(shipId: String) = service.shipTrack(shipId).schedule()

    fun listTrackLog(shipId: String) = service.listTrackLog(shipId).schedule()

    fun collectTrackLog(map: Map<String, Any>) = service.collectTrackLog(map).schedule()

    fun getBdEyesConfig() = service.getBdEyesConfig().schedule()
}
