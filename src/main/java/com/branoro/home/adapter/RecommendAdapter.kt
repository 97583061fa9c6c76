/*
 * Binds a recommended Product card. It loads the image, chooses a plain or level-formatted name by
 * productType, and shows the current price with a smaller first character. It also shows the
 * struck-through original price, the sold count and the digital-asset figure. Prices use the same
 * grouping-free NumberFormat and resource format strings as the shop product cards.
 */
package com.branoro.home.adapter

import android.graphics.Paint
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import androidx.recyclerview.widget.DiffUtil

import com.branoro.comm.basekt.base.BaseAdapter
import com.branoro.home.R
import com.branoro.cart.bean.Product
import com.branoro.home.databinding.HomeAdapterGoodsItemBinding

import app.util.hide
import app.util.loadImage as load
import app.util.show

import java.text.NumberFormat

class RecommendAdapter : BaseAdapter<HomeAdapterGoodsItemBinding, Product>(RecommendDiffCallback) {
    object RecommendDiffCallback : DiffUtil.ItemCallback<Product>() {
        override fun areItemsTheSame(oldItem: Product, newItem: Product): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: Product, newItem: Product): Boolean {
            return oldItem == newItem
        }
    }


    override fun bindItem(binding: HomeAdapterGoodsItemBinding, item: Product, position: Int) {
        binding.ivGoodsIcon.load(item.pic)
        // Only productType 1 shows the level label and wraps the name in level_name_format. Every
        // other type hides the label explicitly, because a recycled view may still have it
        // showing.
        if (item.productType == 1) {
            binding.tvLevel.show()
            binding.tvGoodsName.text = String.format(getStringById(R.string.level_name_format), item.name)
        }
        else{
            binding.tvLevel.hide()
            binding.tvGoodsName.text = item.name
        }

        val format = getStringById(R.string.price_format)
        val numberFormat = NumberFormat.getInstance()
        numberFormat.isGroupingUsed = false // 禁用千位符
        // With grouping off, a price of 2599.9 prints as "2599.9". The resulting text then fills
        // the resource format string.
        val priceFormatted = String.format(format, numberFormat.format(item.price))
        // A 12dp span covers index 0 to 1, so only the first character of the formatted price is
        // drawn smaller.
        val string1 = SpannableString(priceFormatted).apply {
            setSpan(
                AbsoluteSizeSpan(12, true),
                0,
                1,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
        }
        binding.tvGoodsPrice.text = string1

        binding.tvGoodsOldPrice.text = String.format(format, numberFormat.format(item.originalPrice))
        // Setting flags overwrites all other paint flags, leaving only strike-through and
        // anti-aliasing on the original price.
        binding.tvGoodsOldPrice.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG

        binding.tvGoodsSold.text = String.format(getStringById(R.string.sold_format), item.sale)

        binding.tvGoodsDigitalAssets.text = String.format(getStringById(R.string.digital_asset_format), item.presentDigitalAsset)
    }
}
