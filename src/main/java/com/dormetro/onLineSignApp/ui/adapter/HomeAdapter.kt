/*
 * Renders one shipping order per list row: the order and waybill numbers, status text, start and
 * end addresses, goods name, total quantity and delivery way. The status code string then decides
 * which action buttons appear and how the status label is styled.
 */
package com.dormetro.onLineSignApp.ui.adapter

import android.graphics.Color
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.robot.base.model.ShipOrderListBean
import com.dormetro.onLineSignApp.R

class HomeAdapter : BaseQuickAdapter<ShipOrderListBean, BaseViewHolder>(R.layout.app_item_home) {

    override fun convert(holder: BaseViewHolder, item: ShipOrderListBean) {
        // A null waybillNo becomes an empty string, so the label reads like "订单A1/运单". A null
        // orderNo would print as "null".
        holder.setText(R.id.tv_order_no, "${"订单"}${item.orderNo}/${"运单"}${item.waybillNo?:""}")
        holder.setText(R.id.tv_order_status, item.statusDesc)
        holder.setText(R.id.tv_order_address_start, item.factoryAddress)
        holder.setText(R.id.tv_order_address_end, item.proAddress).setText(R.id.tv_goodsName, item.goodsName)
            .setText(R.id.tv_goodsTotalNum, item.goodsTotalNum).setText(R.id.tv_deliveryWay, item.deliveryWay)
        // Each button shows only for matching statuses. "10" shows the load button, "1" the
        // receipt upload, "0" the sign-in, and both "0" and "1" the navigation button. Any other
        // status hides all four.
        holder.setGone(R.id.tv_btn_load, item.status != "10")//装卸货
        holder.setGone(R.id.tv_btn_profile, item.status != "1")//回单上传
        holder.setGone(R.id.tv_btn_sign, item.status != "0")//发起签到
        holder.setGone(R.id.tv_btn_nav, item.status != "0" && item.status != "1")//去导航
        // "0" and "1" each get their own background and text color. "10" and every other value
        // share the first background and color.
        val backId = if (item.status == "10") {
            R.drawable.app_order_state_background
        } else if (item.status == "0") {
            R.drawable.app_order_state_pending_background
        } else if (item.status == "1") {
            R.drawable.app_order_state_complete_background
        } else {
            R.drawable.app_order_state_background
        }
        var colorId = if (item.status == "10") {
            Color.parseColor("#FFF05A2E")
        } else if (item.status == "0") {
            Color.parseColor("#22BB9C")
        } else if (item.status == "1") {
            Color.parseColor("#027AFF")
        } else {
            Color.parseColor("#FFF05A2E")
        }
        holder.setBackgroundResource(R.id.tv_order_status, backId)
        holder.setTextColor(R.id.tv_order_status, colorId)
    }
}
