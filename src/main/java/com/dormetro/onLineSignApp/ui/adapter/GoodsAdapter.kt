/*
 * Binds each goods line of a shipping order detail to a list row, showing its name, brand,
 * material, origin place and quantity.
 */
package com.dormetro.onLineSignApp.ui.adapter

import android.text.TextUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.robot.base.model.ShipOrderDetailBean
import com.dormetro.onLineSignApp.R

class GoodsAdapter : BaseQuickAdapter<ShipOrderDetailBean.Item, BaseViewHolder>(R.layout.app_item_goods) {

    override fun convert(holder: BaseViewHolder, item: ShipOrderDetailBean.Item) {
        holder.setText(R.id.tv_goods_name,textAsNull( item.goodsName?:""))
        holder.setText(R.id.tv_goods_spec, textAsNull(item.brand?:""))
        holder.setText(R.id.tv_goods_material,textAsNull( item.material?:""))
        holder.setText(R.id.tv_goods_address, textAsNull(item.originPlace?:""))
        holder.setText(R.id.tv_goods_num, textAsNull(item.goodsNumber?:""))
    }

    /**
     * The elvis defaults above turn null fields into "", so both null and empty values show as a
     * dash. For example, a null material renders "-".
     */
    private fun textAsNull(string: String):String{
        return if (TextUtils.isEmpty(string)) "-" else string
    }
}
