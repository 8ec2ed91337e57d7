/*
 * Plain mutable holder for one shipping-order list entry. Every field is a nullable String,
 * including codes and counts such as status, arriveStatus and goodsTotalNum, so callers compare
 * them as text and must handle null.
 */
package com.robot.base.model

/**
 * 运单列表项，status："10" 待装货，"0" 配送中，"1" 已签收；arriveStatus："1" 已到达
 */
class ShipOrderListBean {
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
    var goodsName: String? = null
    var goodsTotalNum: String? = null
    var deliveryWay: String? = null
}
