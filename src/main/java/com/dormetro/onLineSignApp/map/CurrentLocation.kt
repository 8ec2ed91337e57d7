package com.dormetro.onLineSignApp.map

/**
 * The device's last location fix (bd09ll), written by LocationUtil; (0, 0) until one is known.
 */
object CurrentLocation {
    @JvmField
    var latitude = 0.0

    @JvmField
    var longitude = 0.0
}
