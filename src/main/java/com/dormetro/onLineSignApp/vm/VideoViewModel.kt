/*
 * Declares a view model that adds nothing to GLBaseViewModel.
 */
package com.dormetro.onLineSignApp.vm

import android.app.Application
import com.robot.base.base.vm.GLBaseViewModel

class VideoViewModel(application: Application) : GLBaseViewModel(application) {

}
