/*
 * Takes the captured photos and swaps the first one into the sign or normal image adapter at
 * position, redrawing just that row.
 */
package com.dormetro.onLineSignApp.ui

import com.robot.base.model.UploadBean

/**
 * 拍照回调
 */
class TakePhotoResult(
    private val isSign: Boolean,
    private val activity: LogisticsDetailActivity,
    private val position: Int,
) : Function1<List<UploadBean>, Unit> {

    override fun invoke(list: List<UploadBean>) {
        if (isSign) {
            // Needs at least one photo and an existing item at position, and the captured photo
            // takes that item's title.
            list[0].title = activity.mImgAdapterSign.data[position].title
            activity.mImgAdapterSign.data[position] = list[0]
            activity.mImgAdapterSign.notifyItemChanged(position)
        } else {
            list[0].title = activity.mImgAdapter.data[position].title
            activity.mImgAdapter.data[position] = list[0]
            activity.mImgAdapter.notifyItemChanged(position)
        }
    }

}
