/*
 * Binds IndustryBean rows: logo, a name drawn with a stroke to look bold, the digest entries
 * joined into one line, and up to three product images. Click listeners are attached once per
 * holder in setupItemListeners. They report the row position and an image index from 0 to 2 to the
 * callback stored by setOnGoodsItemClick, and do nothing while no callback is set.
 */
package com.branoro.industry.adapter

import android.graphics.Paint
import androidx.recyclerview.widget.DiffUtil
import app.util.debounceClick as click
import app.util.invisible
import app.util.loadImage as load
import app.util.show
import com.branoro.comm.basekt.base.BaseAdapter
import com.branoro.comm.basekt.base.BaseViewHolder
import com.branoro.industry.bean.IndustryBean
import com.branoro.industry.databinding.IndustryAdapterIndustryItemBinding

class IndustryAdapter :
    BaseAdapter<IndustryAdapterIndustryItemBinding, IndustryBean>(DiffCallback.diffCallback) {
    /**
     * Null until setOnGoodsItemClick is called.
     */
    private var onGoodsItemClick: ((p: Int, idx: Int) -> Unit?)? = null

    override fun setupItemListeners(holder: BaseViewHolder<IndustryAdapterIndustryItemBinding>) {
        super.setupItemListeners(holder)
        holder.v.ivGoods1Icon.click {
            // layoutPosition is read when the click happens, not when the listener is set, so a
            // recycled holder reports its current row.
            onGoodsItemClick?.invoke(holder.layoutPosition, 0)
        }
        holder.v.ivGoods2Icon.click {
            onGoodsItemClick?.invoke(holder.layoutPosition, 1)
        }
        holder.v.ivGoods3Icon.click {
            onGoodsItemClick?.invoke(holder.layoutPosition, 2)
        }
    }

    override fun bindItem(binding: IndustryAdapterIndustryItemBinding, item: IndustryBean, p: Int) {
        binding.apply {
            ivShopHead.load(item.industryLogo)

            tvShopName.text = item.industryName

            // Filling and stroking the glyphs with a 1px stroke thickens the text.
            tvShopName.paint.style = Paint.Style.FILL_AND_STROKE
            tvShopName.paint.strokeWidth = 1f

            // ["a","b"] becomes "a丨b".
            tvDesc.text = item.industryDigest.joinToString("丨")

            // a recycled row may come with icons hidden for a shorter product list
            ivGoods1Icon.show()
            ivGoods2Icon.show()
            ivGoods3Icon.show()

            // A null or empty product list hides all three icons.
            if (item.industryProductList.isNullOrEmpty()) {
                ivGoods1Icon.invisible()
                ivGoods2Icon.invisible()
                ivGoods3Icon.invisible()
            } else {
                item.industryProductList?.let {
                    ivGoods1Icon.load(it[0].productPic)

                    // This return leaves bindItem itself, which the inline let allows; nothing
                    // follows, so it only skips the later icons. With two products, icons one and
                    // two load and icon three is hidden.
                    if (it.size < 2) {
                        ivGoods2Icon.invisible()
                        ivGoods3Icon.invisible()
                        return
                    }

                    ivGoods2Icon.load(it[1].productPic)

                    if (it.size < 3) {
                        ivGoods3Icon.invisible()
                        return
                    }

                    // Products after the third are not shown.
                    ivGoods3Icon.load(it[2].productPic)
                }
            }


        }
    }

    /**
     * Both checks compare whole objects with equals, as in GoodsItemAdapter.
     */
    internal class DiffCallback : DiffUtil.ItemCallback<IndustryBean>() {
        override fun areItemsTheSame(oldItem: IndustryBean, newItem: IndustryBean): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: IndustryBean, newItem: IndustryBean): Boolean {
            return oldItem == newItem
        }

        companion object {
            val diffCallback = DiffCallback()
        }
    }

    /**
     * Each call replaces the previous callback.
     */
    fun setOnGoodsItemClick(doOnGoodsItemClick: (p: Int, idx: Int) -> Unit) {
        onGoodsItemClick = doOnGoodsItemClick
    }
}
