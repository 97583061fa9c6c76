/*
 * Binds a product card showing the image, name, price and sold count, with each text filled in
 * from a string resource format. Products with productType 1 show the level tag and use the level
 * name format. The price string has its first character shrunk to 12dp.
 */
package com.branoro.home.adapter

import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import androidx.recyclerview.widget.DiffUtil
import app.util.hide as gone
import app.util.loadImage
import app.util.show
import com.branoro.comm.basekt.base.BaseAdapter
import com.branoro.home.R
import com.branoro.home.bean.GoodsBean
import com.branoro.home.databinding.HomeAdapterGoodsListItemBinding
import java.text.NumberFormat

class GoodsListItemAdapter : BaseAdapter<HomeAdapterGoodsListItemBinding, GoodsBean>(GoodsListItemDiffCallback) {
    object GoodsListItemDiffCallback : DiffUtil.ItemCallback<GoodsBean>() {
        override fun areContentsTheSame(old: GoodsBean, new: GoodsBean): Boolean {
            return old == new
        }

        override fun areItemsTheSame(old: GoodsBean, new: GoodsBean): Boolean {
            return old == new
        }
    }

    override fun bindItem(v: HomeAdapterGoodsListItemBinding, t: GoodsBean, position: Int) {
        v.ivGoodsIcon.loadImage(t.pic)

        if (t.productType == 1) {
            v.tvLevel.show()
            v.tvGoodsName.text = java.lang.String.format(getStringById(R.string.goods_name_level_format), t.name)
        } else {
            v.tvLevel.gone()
            v.tvGoodsName.text = t.name
        }

        // Grouping is off, so 12345.5 becomes "12345.5" instead of "12,345.5"; the default
        // instance keeps at most three decimals and uses the locale's decimal separator.
        val format: String = java.lang.String.format(getStringById(R.string.goods_price_format), NumberFormat.getInstance()
            .apply { isGroupingUsed = false }.format(t.price))

        val spannableString = SpannableString(format)
        // Only index 0 to 1, the first character of the formatted text, is resized; passing true
        // for dip makes 12 a dp value rather than pixels.
        spannableString.setSpan(
            AbsoluteSizeSpan(12, true),
            0,
            1,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        v.tvGoodsPrice.text = spannableString
        v.tvGoodsSold.text = java.lang.String.format(getStringById(R.string.goods_sold_format), t.sale)
    }
}
