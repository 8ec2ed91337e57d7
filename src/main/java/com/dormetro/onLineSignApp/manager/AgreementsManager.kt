package com.dormetro.onLineSignApp.manager

import api.UserServiceFactory
import com.blankj.utilcode.util.ActivityUtils
import com.robot.base.common.api.AbstractSimpleSubscriber
import com.robot.base.model.AgreementsBean
import com.dormetro.onLineSignApp.ui.WebActivity
import me.goldze.mvvmhabit.http.BaseResponse

/**
 * Holds agreement page URLs, each empty until a load stores one. Once a response arrives,
 * loadSuccess stays true and no reload is triggered; a page asked for before that opens once it has.
 */
object AgreementsManager {
    var userAgreements: String = ""
    var privateAgreements: String = ""
    var privateDialogAgreements: String = ""
    var loadSuccess = false

    fun putUserAgreements(url: String) {
        userAgreements = url
    }

    fun putPrivateAgreements(url: String) {
        privateAgreements = url
    }

    fun putPrivateDialogAgreements(url: String) {
        privateDialogAgreements = url
    }

    fun toUserAgreements() {
        if (!loadSuccess) {
            loadAgreements { toUserAgreements() }
            return
        }
        WebActivity.start(ActivityUtils.getTopActivity(), userAgreements, "用户协议")
    }

    fun toPrivateAgreements() {
        if (!loadSuccess) {
            loadAgreements { toPrivateAgreements() }
            return
        }
        WebActivity.start(ActivityUtils.getTopActivity(), privateAgreements, "隐私协议")
    }

    /**
     * Only triggers the load when needed; unlike the other two, this opens no page.
     */
    fun toPrivateDialogAgreements() {
        if (!loadSuccess) {
            loadAgreements()
        }
    }

    /** [onLoaded] runs once the answer has stored the URLs. */
    fun loadAgreements(onLoaded: () -> Unit = {}) {
        UserServiceFactory.agreements().subscribe(
            object : AbstractSimpleSubscriber<BaseResponse<List<AgreementsBean>>>() {
                override fun onNext(t: BaseResponse<List<AgreementsBean>>) {
                    // Set before the list is read, so even an empty data list counts as loaded.
                    loadSuccess = true
                    // type "1": privacy dialog, "2": privacy policy, "3": user agreement
                    t.data.forEach {
                        if (it.type == "1") {
                            // A null URL is stored as an empty string. Types other than "1" to "3"
                            // are ignored, and a later item of the same type overwrites an earlier
                            // one.
                            putPrivateDialogAgreements(it.url ?: "")
                        }
                        if (it.type == "2") {
                            putPrivateAgreements(it.url ?: "")
                        }
                        if (it.type == "3") {
                            putUserAgreements(it.url ?: "")
                        }
                    }
                    onLoaded()
                }
            }
        )
    }
}
