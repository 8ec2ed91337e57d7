/*
 * A latitude and longitude pair; each defaults to 0.0.
 */
package com.robot.base.model

class LocationBean {
    var latitude: Double = 0.0
    var longitude: Double = 0.0
}
