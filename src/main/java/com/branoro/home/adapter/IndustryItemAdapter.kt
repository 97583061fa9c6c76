/*
 * Binds one product card inside a shop's horizontal strip. Each card shows an image, a name, the
 * current and original prices, the sold count and a digital-asset figure, all formatted from
 * string resources. Each card is sized to half of the screen width minus 60dp. Every card except
 * the last gets a 13dp right gap, so roughly two cards show at a time.
 */
package com.branoro.home.adapter

import android.graphics.Paint
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.branoro.comm.AppComm
import com.branoro.comm.basekt.base.BaseAdapter
import com.branoro.home.R
import com.branoro.home.bean.IndustryProduct
import com.branoro.home.databinding.HomeAdapterShopItemItemBinding

import app.util.loadImage as load

import java.text.NumberFormat

class IndustryItemAdapter : BaseAdapter<HomeAdapterShopItemItemBinding, IndustryProduct>(ProductDiffCallback) {
    object ProductDiffCallback : DiffUtil.ItemCallback<IndustryProduct>() {
        override fun areItemsTheSame(old: IndustryProduct, product: IndustryProduct): Boolean {
            return old == product
        }

        override fun areContentsTheSame(old: IndustryProduct, product: IndustryProduct): Boolean {
            return old == product
        }
    }


    override fun bindItem(binding: HomeAdapterShopItemItemBinding, item: IndustryProduct, position: Int) {
        binding.ivGoods1Icon.load(item.productPic)
        binding.tvGoods1Name.text = item.productName

        val format = getStringById(R.string.price_format)
        val productPrice = item.productPrice
        // NumberFormat uses the default locale, and grouping is turned off, so 1234.5 prints as
        // "1234.5" rather than "1,234.5". Fractions are still cut to the formatter's default
        // number of digits.
        val numberFormat = NumberFormat.getInstance()
        numberFormat.isGroupingUsed = false // 禁用千位符
        val priceFormatted = String.format(format, numberFormat.format(productPrice))
        // Only the first character of the formatted price, whatever the format string puts there,
        // is drawn at 12dp. The rest keeps the view's own text size.
        val string1 = SpannableString(priceFormatted).apply {
            setSpan(
                AbsoluteSizeSpan(12, true),
                0,
                1,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
        }
        binding.tvGoods1Price.text = string1
        binding.tvGoods1OldPrice.text = String.format(format, numberFormat.format(item.productOriginalPrice))
        // Assigning flags replaces every existing paint flag, so only strike-through and
        // anti-aliasing remain on the old price.
        binding.tvGoods1OldPrice.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG
        binding.tvGoods1Sold.text = String.format(getStringById(R.string.sold_format), item.productSale)
        binding.tvGoods1DigitalAssets.text = String.format(getStringById(R.string.digital_asset_format), item.productPresentDigitalAsset)

        // 手动设置宽度
        val params = (binding.clMain.layoutParams as RecyclerView.LayoutParams)
        val totalScreenWidth = binding.clMain.resources.displayMetrics.widthPixels
        val subtractWidth =  (60 * AppComm.instance.resources.displayMetrics.density + 0.5f).toInt()
        // For example, a 1080 px screen at density 3.0 subtracts 180 px, giving (1080 - 180) / 2 =
        // 450 px per card.
        val itemWidth = (totalScreenWidth - subtractWidth) / 2
        params.width = itemWidth
        // itemCount is read at bind time. If the list grows later, the card that used to be last
        // keeps its zero right margin until it is bound again.
        if (position == itemCount - 1) {
            params.setMargins(0, 0, 0, 0)
        }
        else{
            params.setMargins(0, 0, (13 * AppComm.instance.resources.displayMetrics.density + 0.5f).toInt(), 0)
        }
        binding.clMain.layoutParams = params
    }
}
