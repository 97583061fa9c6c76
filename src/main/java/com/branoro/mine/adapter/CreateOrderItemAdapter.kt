/*
 * Binds the read-only product rows of an order confirmation screen: image, name, quantity,
 * attribute text, price and digital assets. Attribute text is built from a JSON array in
 * productAttr. Prices are formatted without grouping, and the first character of the price gets a
 * smaller size. No click handlers are attached.
 */
package com.branoro.mine.adapter

import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import androidx.recyclerview.widget.DiffUtil
import app.util.setBoldText as bold
import app.util.hide as gone
import app.util.loadImage as loadMse
import app.util.show as visible
import com.google.gson.JsonParser
import com.branoro.comm.basekt.base.BaseAdapter
import com.branoro.comm.basekt.base.BaseViewHolder
import com.branoro.mine.R
import com.branoro.mine.bean.CartPromotionItem
import com.branoro.mine.databinding.MineAdapterCreateOrderItemBinding
import java.lang.StringBuffer
import java.text.NumberFormat

/**
 * Description  确认订单商品
 */
class CreateOrderItemAdapter : BaseAdapter<MineAdapterCreateOrderItemBinding, CartPromotionItem>(CreateOrderItemDiffCallback) {

    override fun bindItem(v: MineAdapterCreateOrderItemBinding, t: CartPromotionItem, i: Int) {
        v.ivGoodsIcon.loadMse(t.productPic)
        v.tvGoodsName.text = t.productName
        v.tvGoodsNum.text = String.format(getStringById(R.string.goods_quantity_format), t.quantity)
        if (t.productAttr.isNullOrEmpty()){
            v.tvDesc.gone()
        }else{
            val descStr = StringBuffer()
            // Each array element must be an object with a string "value"; text that is not a JSON
            // array, or an element without "value", makes Gson throw here and the bind fails.
            val arrays = JsonParser().parse(t.productAttr).asJsonArray
            if (!arrays.isJsonNull && arrays.size() > 0) {
                arrays.forEach {
                    descStr.append(it.asJsonObject.get("value").asString)
                    descStr.append(",")
                }
                // Removes the trailing comma, so [{"value":"Red"},{"value":"XL"}] becomes
                // "Red,XL".
                if (descStr.isNotEmpty()) {
                    descStr.deleteCharAt(descStr.length - 1)
                }
            }
            if (descStr.isNotEmpty()) {
                v.tvDesc.text = descStr
                v.tvDesc.visible()
            } else {
                v.tvDesc.gone()
            }
        }
        // Grouping is off, so 12345.5 formats as 12345.5, not 12,345.5; the default instance keeps
        // up to three fraction digits and uses the device locale.
        var goodsGoods = String.format(
            getStringById(R.string.price_format),
            NumberFormat.getInstance().apply { isGroupingUsed = false }.format(t.price)
        )
        val span = SpannableString(goodsGoods)
        val sizeSpan = AbsoluteSizeSpan(11, true)
        // Only the first character of the formatted price is set to 11dp; the rest keeps the
        // view's text size.
        span.setSpan(sizeSpan, 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        v.tvGoodsPrice.text = span
        v.tvGoodsPrice.bold()
        v.tvGoodsDigitalAssets.text =
            String.format(
                getStringById(R.string.digital_assets_format),
                NumberFormat.getInstance().apply { isGroupingUsed = false }.format(t.presentDigitalAsset)
            )
    }

    /**
     * Empty and without a super call, so the base implementation is not run for these rows.
     */
    override fun setupItemListeners(holder: BaseViewHolder<MineAdapterCreateOrderItemBinding>) {

    }

    object CreateOrderItemDiffCallback : DiffUtil.ItemCallback<CartPromotionItem>() {
        override fun areItemsTheSame(oldItem: CartPromotionItem, newItem: CartPromotionItem): Boolean = oldItem == newItem
        override fun areContentsTheSame(oldItem: CartPromotionItem, newItem: CartPromotionItem): Boolean = oldItem == newItem
    }
}
