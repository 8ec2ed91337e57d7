/*
 * Takes the recorded videos and replaces the front entry of the sign or normal video adapter with
 * the recorded list.
 */
package com.dormetro.onLineSignApp.ui

import com.robot.base.model.UploadBean

/**
 * 录像回调
 */
class TakeVideoResult(
    private val isSign: Boolean,
    private val activity: LogisticsDetailActivity,
) : Function1<List<UploadBean>, Unit> {

    override fun invoke(list: List<UploadBean>) {
        if (isSign) {
            // Removing index 0 before inserting needs a non-empty adapter, and the recording lands
            // at the front.
            activity.mVideoAdapterSign.removeAt(0)
            activity.mVideoAdapterSign.addData(0, list)
        } else {
            activity.mVideoAdapter.removeAt(0)
            activity.mVideoAdapter.addData(0, list)
        }
    }
}
