/*
 * A view model that adds nothing to GLBaseViewModel.
 */
package com.dormetro.onLineSignApp.vm

import android.app.Application
import com.robot.base.base.vm.GLBaseViewModel

class ImageViewModel(application: Application) : GLBaseViewModel(application) {
}
