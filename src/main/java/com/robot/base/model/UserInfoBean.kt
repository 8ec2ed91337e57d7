/*
 * Holds a driver's name, phone, ID card and vehicle number, each nullable.
 */
package com.robot.base.model

class UserInfoBean {
    var driverName: String? = null
    var driverPhone: String? = null
    var driverIdCard: String? = null
    var vehicleVesselNumber: String? = null
}
