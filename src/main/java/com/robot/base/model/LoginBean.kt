/*
 * Holds the login access token; null until a response sets it.
 */
package com.robot.base.model

class LoginBean {
    var accessToken: String? = null
}
