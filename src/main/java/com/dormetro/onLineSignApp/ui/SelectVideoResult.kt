/*
 * Takes the picked videos and replaces the first entry of the sign or normal video adapter with
 * the whole picked list.
 */
package com.dormetro.onLineSignApp.ui

import com.robot.base.model.UploadBean

/**
 * 选择视频回调
 */
class SelectVideoResult(
    private val isSign: Boolean,
    private val activity: LogisticsDetailActivity,
) : Function1<List<UploadBean>, Unit> {

    override fun invoke(list: List<UploadBean>) {
        if (isSign) {
            // Index 0 is removed first, so the adapter must hold at least one item before the list
            // is inserted.
            activity.mVideoAdapterSign.removeAt(0)
            activity.mVideoAdapterSign.addData(0, list)
        } else {
            activity.mVideoAdapter.removeAt(0)
            activity.mVideoAdapter.addData(0, list)
        }

    }
}
