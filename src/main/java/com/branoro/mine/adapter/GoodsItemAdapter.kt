/*
 * Binds one Product to each row of a list: icon, name with an optional level badge, a price whose
 * first character gets its own size, a struck-through original price, sales count and digital
 * assets. The diff callback decides item identity. bindItem sets every view on each bind, so a
 * recycled row keeps nothing from the product it showed before.
 */
package com.branoro.mine.adapter

import android.graphics.Paint
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import androidx.recyclerview.widget.DiffUtil
import app.util.hide as hideView
import app.util.loadImage
import app.util.setBoldText as applyStyle
import app.util.show as showView
import com.branoro.cart.bean.Product
import com.branoro.comm.basekt.base.BaseAdapter
import com.branoro.mine.R
import com.branoro.mine.databinding.MineAdapterGoodsItemBinding
import java.text.NumberFormat

class GoodsItemAdapter :
    BaseAdapter<MineAdapterGoodsItemBinding, Product>(GoodsItemDiffCallback) {

    /**
     * Both checks use equality, so a change to any field makes DiffUtil treat the product as
     * removed and inserted, not updated.
     */
    object GoodsItemDiffCallback : DiffUtil.ItemCallback<Product>() {
        override fun areItemsTheSame(old: Product, new: Product): Boolean {
            return old == new
        }

        override fun areContentsTheSame(old: Product, new: Product): Boolean {
            return old == new
        }
    }

    override fun bindItem(binding: MineAdapterGoodsItemBinding, item: Product, position: Int) {
        binding.ivGoodsIcon.loadImage(item.pic)
        // Both branches set tvLevel's visibility, because a recycled row would otherwise keep the
        // badge from an earlier product.
        if (item.productType == 1) {
            binding.tvLevel.showView()
            binding.tvGoodsName.text =
                String.format(getStringById(R.string.goods_name_level_format), item.name)
        } else {
            binding.tvLevel.hideView()
            binding.tvGoodsName.text = item.name
        }

        // The first character gets its own text size
        val ssb = SpannableString(
            String.format(
                getStringById(R.string.price_format),
                NumberFormat.getInstance().apply { isGroupingUsed = false }.format(item.price)
            )
        ).apply {
            // With grouping off, 12345.5 formats as "12345.5", not "12,345.5". The size 12 is in
            // dp because the second argument is true, and the span covers only index 0 up to 1.
            setSpan(
                AbsoluteSizeSpan(12, true),
                0,
                1,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
        }
        binding.tvGoodsPrice.text = ssb
        binding.tvGoodsPrice.applyStyle()
        binding.tvGoodsOldPrice.text =
            String.format(
                getStringById(R.string.price_format),
                NumberFormat.getInstance().apply { isGroupingUsed = false }
                    .format(item.originalPrice)
            )
        // This assignment replaces all of the paint's flags with just strike-through and
        // anti-aliasing.
        binding.tvGoodsOldPrice.paint.flags =
            Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG

        binding.tvGoodsSold.text =
            String.format(
                getStringById(R.string.goods_sold_format),
                item.sale
            )
        binding.tvGoodsDigitalAssets.text =
            String.format(
                getStringById(R.string.digital_assets_format),
                item.presentDigitalAsset
            )
    }
}
