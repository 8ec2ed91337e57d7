package com.dormetro.onLineSignApp.util

import android.app.Activity
import com.baidu.mapapi.search.geocode.GeoCoder
import com.dormetro.onLineSignApp.utils.LocationUtil

/**
 * Location and geocoding for the screens; the map view itself is handled by utils.MapUtil.
 */
object MapUtil {

    /** Stores the device's last known location in CurrentLocation. */
    fun getLocation(activity: Activity) {
        LocationUtil.init(activity)
    }

    /** Calls back with the address's coordinates, or (0.0, 0.0) when it cannot be found. */
    fun getGeoCode(address: String, callback: (Double, Double) -> Unit) {
        val point = GeoCoder.geocode(address)
        if (point == null) callback(0.0, 0.0) else callback(point.latitude, point.longitude)
    }
}
