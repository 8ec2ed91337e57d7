/*
 * Holds the LiveDataBus channel key for login state change events.
 */
package com.dormetro.onLineSignApp.bus

object BusKeyConstant {
  // 我的fragment登录状态
  const val BUS_KEY_LOGIN_STATE: String = "bus_key_login_state"
}
