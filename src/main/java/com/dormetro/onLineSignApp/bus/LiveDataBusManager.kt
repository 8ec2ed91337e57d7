/*
 * Posting and observing both go through the login-state key on LiveDataBus, so senders and
 * lifecycle-bound listeners stay matched without repeating the key.
 */
package com.dormetro.onLineSignApp.bus

import androidx.lifecycle.LifecycleOwner
import com.robot.base.util.LiveDataBus

object LiveDataBusManager {

  fun postLoginStateEvent() {
    LiveDataBus.get()
      .with(BusKeyConstant.BUS_KEY_LOGIN_STATE)
      .postValue("")
  }

  fun observerLoginStateEvent(owner: LifecycleOwner, func: (Any) -> Unit) {
    LiveDataBus.get()
      .with(BusKeyConstant.BUS_KEY_LOGIN_STATE)
      .observe(owner) {
        func(it)
      }
  }
}
