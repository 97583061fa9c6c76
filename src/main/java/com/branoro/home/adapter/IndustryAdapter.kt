/*
 * Renders one shop card per IndustryBean, with its logo, name, joined digest lines and a nested
 * horizontal product list driven by IndustryItemAdapter. Clicks are passed back through two
 * optional callbacks. enterShopClick receives the card's position. goodsItemClick receives the
 * card position and the index of the tapped product. Clicks that happen before the setters are
 * called are silently dropped.
 */
package com.branoro.home.adapter

import android.graphics.Paint
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.branoro.comm.basekt.base.BaseAdapter
import com.branoro.comm.basekt.base.BaseViewHolder
import com.branoro.home.bean.IndustryBean
import com.branoro.home.databinding.HomeAdapterShopItemBinding

import app.util.loadImage as load
import app.util.debounceClick as onClick

class IndustryAdapter : BaseAdapter<HomeAdapterShopItemBinding, IndustryBean>(diffCallback) {
    companion object {
        private val diffCallback = object : DiffUtil.ItemCallback<IndustryBean>() {
            override fun areItemsTheSame(oldItem: IndustryBean, newItem: IndustryBean): Boolean {
                return oldItem == newItem
            }

            override fun areContentsTheSame(oldItem: IndustryBean, newItem: IndustryBean): Boolean {
                return oldItem == newItem
            }
        }
    }
    private var enterShopClick: ((Int) -> Unit)? = null
    private var goodsItemClick: ((Int, Int) -> Unit)? = null

    override fun setupItemListeners(holder: BaseViewHolder<HomeAdapterShopItemBinding>) {
        super.setupItemListeners(holder)

        // This listener is attached once per view holder, so the position is read from the holder
        // when the click happens instead of being captured at bind time.
        holder.binding.tvInto.onClick {
            enterShopClick?.invoke(holder.layoutPosition)
        }
    }
    override fun bindItem(binding: HomeAdapterShopItemBinding, item: IndustryBean, position: Int) {
        binding.ivShopHead.load(item.industryLogo)
        binding.tvShopName.text = item.industryName
        // Drawing the name with FILL_AND_STROKE and a 1px stroke thickens the glyphs so the name
        // looks bold.
        binding.tvShopName.paint.apply {
            style = Paint.Style.FILL_AND_STROKE
            strokeWidth = 1f
        }
        // The digest entries are joined with a single separator character, and an empty list gives
        // empty text.
        binding.tvDesc.text = item.industryDigest.joinToString("\u4e28")

        // 商品列表
        val adapter = IndustryItemAdapter()
        // A new adapter and layout manager are created on every bind, so the nested list keeps no
        // scroll or item state from the card this view showed before.
        binding.rvList.adapter = adapter
        binding.rvList.layoutManager = LinearLayoutManager(binding.rvList.context,LinearLayoutManager.HORIZONTAL, false)
        adapter.submitList(item.industryProductList.toMutableList())
        adapter.setOnItemClickListener { goodsIndex ->
            // The row position is read at click time from the parent list.
            val parentList = binding.root.parent as? RecyclerView
            parentList?.let { goodsItemClick?.invoke(it.getChildLayoutPosition(binding.root), goodsIndex) }
        }
    }

    fun setEnterShopClick(doOnEnterShopClick: (Int) -> Unit) {
        enterShopClick = doOnEnterShopClick
    }

    fun setGoodsItemClick(doOnGoodsItemClick: (Int, Int) -> Unit) {
        goodsItemClick = doOnGoodsItemClick
    }
}
