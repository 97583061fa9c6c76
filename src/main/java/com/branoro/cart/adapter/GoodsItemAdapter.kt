/*
 * Binds a Product to one row of a goods list for a RecyclerView. bindItem fills the image, name,
 * price, struck-through original price, sales count and digital-asset text from the product. The
 * diff callback lets DiffUtil keep a row only when the old and new products are equal.
 */
package com.branoro.cart.adapter

import android.graphics.Paint
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import androidx.recyclerview.widget.DiffUtil
import app.util.hide as gone
import app.util.loadImage
import app.util.trySetPriceFont
import app.util.show as visible
import com.branoro.cart.R
import com.branoro.cart.bean.Product
import com.branoro.cart.databinding.CartAdapterGoodsItemBinding
import com.branoro.comm.basekt.base.BaseAdapter
import java.text.NumberFormat

class GoodsItemAdapter :
    BaseAdapter<CartAdapterGoodsItemBinding, Product>(GoodsItemDiffCallback) {

    override fun bindItem(
        binding: CartAdapterGoodsItemBinding,
        item: Product,
        position: Int
    ) {
        //加载图片
        binding.ivGoodsIcon.loadImage(item.pic)
        //控制Level
        if (item.productType == 1) {
            // Only productType 1 shows the level tag and passes the name through the R.string.c
            // template; every other type hides the tag and shows the bare name.
            binding.tvLevel.visible()
            binding.tvGoodsName.text = String.format(
                getStringById(R.string.c),
                item.name
            )
        } else {
            binding.tvLevel.gone()
            binding.tvGoodsName.text = item.name
        }
        // 赋值数据
        // 价格不显示千位分隔符
        binding.tvGoodsPrice.text = SpannableString(
            String.format(
                getStringById(R.string.d),
                NumberFormat.getInstance().apply { isGroupingUsed = false }.format(item.price)
            )
        ).apply {
            // Only the first character of the formatted price is drawn at 11dp. For a
            // five-character result, characters two to five keep the view's own size.
            setSpan(AbsoluteSizeSpan(11, true), 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        }
        binding.tvGoodsPrice.trySetPriceFont()
        // With grouping off, 12345 prints as 12345 rather than 12,345 in the default locale.
        binding.tvGoodsOldPrice.text = String.format(
            getStringById(R.string.d),
            NumberFormat.getInstance().apply { isGroupingUsed = false }.format(item.originalPrice)
        )
        // 删除线
        binding.tvGoodsOldPrice.paint.also {
            // Assigning flags replaces every earlier paint flag with just strike-through and
            // anti-alias, rather than adding to them.
            it.flags = Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG
        }
        binding.tvGoodsSold.text = String.format(
            getStringById(R.string.f),
            item.sale
        )

        binding.tvGoodsDigitalAssets.text = String.format(
            getStringById(R.string.a),
            item.presentDigitalAsset
        )
    }

    object GoodsItemDiffCallback : DiffUtil.ItemCallback<Product>() {

        /**
         * Both checks use the same equality, so two products count as one item only when they are
         * also equal in content.
         */
        override fun areItemsTheSame(oldItem: Product, newItem: Product) = oldItem == newItem

        override fun areContentsTheSame(oldItem: Product, newItem: Product) = oldItem == newItem
    }
}
