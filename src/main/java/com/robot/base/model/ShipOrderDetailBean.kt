/*
 * A plain data holder for one waybill's details as parsed from the server. Every field is a
 * nullable string or list, left null when absent. Nested types hold signed users, users still to
 * sign, and goods items. Media is split into separate UploadBean lists by stage, loading or
 * signing, and by part of the vehicle.
 */
package com.robot.base.model

/**
 * 运单详情，signType "2" 为人脸识别签收
 */
class ShipOrderDetailBean {
    var id: String? = null
    var status: String? = null
    var statusDesc: String? = null
    var arriveStatus: String? = null
    var shipTime: String? = null
    var arriveTime: String? = null
    var proAddress: String? = null
    var factoryAddress: String? = null
    var proManagerName: String? = null
    var proManagerPhone: String? = null
    var orderNo: String? = null
    var waybillNo: String? = null
    var shipNo: String? = null
    /**
     * Held as a string, so the face-recognition value is the text "2", not a number.
     */
    var signType: String? = null
    var signRemark: String? = null
    var signTime: String? = null
    var shipRemark: String? = null
    var signedUserList: List<SignedUser>? = null
    var waitSignUserList: List<WaitSignUser>? = null
    var itemList: List<Item>? = null
    /**
     * Loading-stage media: store, truck head, body, tail and other images, then videos.
     */
    var loadingStoreImageList: List<UploadBean>? = null
    var loadingCarHeadImageList: List<UploadBean>? = null
    var loadingCarBodyImageList: List<UploadBean>? = null
    var loadingCarTailImageList: List<UploadBean>? = null
    var loadingOtherImageList: List<UploadBean>? = null
    var loadingVideoList: List<UploadBean>? = null
    var signReceiptImageList: List<UploadBean>? = null
    var signCarHeadImageList: List<UploadBean>? = null
    var signCarBodyImageList: List<UploadBean>? = null
    var signCarTailImageList: List<UploadBean>? = null
    var signOtherImageList: List<UploadBean>? = null
    var signVideoList: List<UploadBean>? = null

    class SignedUser {
        var signName: String? = null
    }

    class WaitSignUser {
        var signQrCode: String? = null
    }

    class Item {
        var goodsName: String? = null
        var brand: String? = null
        var material: String? = null
        var originPlace: String? = null
        var goodsNumber: String? = null
    }
}
