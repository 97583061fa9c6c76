/*
 * Binds IndustryGoods items to product rows: image, name, current price with a smaller first
 * character, struck-through original price, sales count and digital asset count. Both prices go
 * through a NumberFormat with grouping turned off and then into a shared resource format string.
 * Diffing compares whole objects by equality.
 */
package com.branoro.industry.adapter

import android.graphics.Paint
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import androidx.recyclerview.widget.DiffUtil
import app.util.hide
import app.util.loadImage as load
import com.branoro.comm.basekt.base.BaseAdapter
import com.branoro.industry.R
import com.branoro.industry.bean.IndustryGoods
import com.branoro.industry.databinding.IndustryAdapterGoodsItemBinding
import java.text.NumberFormat

class GoodsItemAdapter :
    BaseAdapter<IndustryAdapterGoodsItemBinding, IndustryGoods>(DiffCallback.diffCallback) {

    override fun bindItem(binding: IndustryAdapterGoodsItemBinding, item: IndustryGoods, p: Int) {
        binding.apply {
            ivGoodsIcon.load(item.pic)

            tvLevel.hide()
            tvGoodsName.text = item.name

            // With grouping off, a price of 12345.5 prints as "12345.5", not "12,345.5".
            // NumberFormat.getInstance uses the default locale.
            val priceStr = String.format(
                getStringById(R.string.industry_price_format),
                (NumberFormat.getInstance()
                    .apply { isGroupingUsed = false }).format(item.price)
            )

            tvGoodsPrice.text = SpannableString(priceStr).apply {
                // The span covers the first character (the length of "￥") at 12dp, since the true
                // flag means dip. The rest keeps the view's own text size.
                setSpan(AbsoluteSizeSpan(12, true), 0, "￥".length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            }

            tvGoodsOldPrice.text = String.format(
                getStringById(R.string.industry_price_format),
                (NumberFormat.getInstance()
                    .apply { isGroupingUsed = false }).format(item.originalPrice)
            )

            // 添加删除线
            tvGoodsOldPrice.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG

            // The sales value and the digital asset value below are passed to their format strings
            // as they are.
            tvGoodsSold.text = String.format(getStringById(R.string.industry_sold_format), item.sale)

            tvGoodsDigitalAssets.text = String.format(getStringById(R.string.industry_digital_assets_format), item.presentDigitalAsset)
        }

    }

    /**
     * Both checks use equals, so an item with any changed field is treated as a different item
     * rather than as changed content.
     */
    internal class DiffCallback : DiffUtil.ItemCallback<IndustryGoods>() {
        override fun areItemsTheSame(oldItem: IndustryGoods, newItem: IndustryGoods): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: IndustryGoods, newItem: IndustryGoods): Boolean {
            return oldItem == newItem
        }

        companion object {
            /**
             * A single shared instance is passed to the BaseAdapter constructor.
             */
            val diffCallback = DiffCallback()
        }
    }
}
