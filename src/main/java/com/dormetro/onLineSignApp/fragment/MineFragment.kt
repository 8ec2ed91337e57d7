/*
 * Shows user info from MineViewModel, loading it once at start and again whenever a login state
 * event is posted on the bus, so login changes made on other screens show up here.
 */
package com.dormetro.onLineSignApp.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import com.dormetro.onLineSignApp.BR
import com.dormetro.onLineSignApp.R
import com.dormetro.onLineSignApp.bus.LiveDataBusManager
import com.dormetro.onLineSignApp.databinding.AppFragmentMineBinding
import com.dormetro.onLineSignApp.vm.MineViewModel
import me.goldze.mvvmhabit.base.BaseFragment

class MineFragment : BaseFragment<AppFragmentMineBinding, MineViewModel>() {
  override fun initVariableId(): Int {
    return BR.viewModel
  }

  override fun initContentView(
    inflater: LayoutInflater?,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): Int {
    return R.layout.app_fragment_mine
  }

  override fun initData() {
    viewModel.initUserInfo()
  }

  override fun initViewObservable() {
    // The event payload is ignored, and any post simply reloads the user info.
    LiveDataBusManager.observerLoginStateEvent(this) {
      viewModel.initUserInfo()
    }
  }

}
