/*
 * Builds a fixed set of six client fields from the app version, device data and two constant
 * strings.
 */
package com.robot.base.utils

import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.DeviceUtils

/*
 * @Description:api接口参数
 */

object ApiUtils {

    const val CLIENT_BRAND = "Apple"
    const val CLIENT_OS_NAME = "Android"

    /**
     * Each call reads the device values again and returns a new read-only map.
     */
    fun getClient(): Map<String, String> {
        return mapOf(
            "appVersion" to AppUtils.getAppVersionName(),
            "clientBrand" to CLIENT_BRAND,
            "clientId" to DeviceUtils.getUniqueDeviceId(),
            "clientModel" to DeviceUtils.getModel(),
            "clientOsName" to CLIENT_OS_NAME,
            "clientOsVersion" to DeviceUtils.getSDKVersionName()
        )
    }

}
