/*
 * Holds two nullable texts: the travel time and the distance.
 */
package com.robot.base.model

/**
 * 行驶时长（如 "1小时5分钟"）和路程（公里）
 */
class ShipTrackBean {
    var totalTime: String? = null
    var distance: String? = null
}
