/*
 * Shows favorited goods with an image, name, price and digital assets, and an optional check box
 * for a multi-select mode. Selection state lives on each bean's check field, which a check tap
 * flips in place and then redraws that single row. selectMode is read only while binding. Callers
 * therefore rebind the visible rows after changing it.
 */
package com.branoro.mine.adapter

import androidx.recyclerview.widget.DiffUtil
import app.util.setBoldText as bold
import app.util.debounceClick as doOnClick
import app.util.hide as gone
import app.util.loadImage as loadMse
import app.util.show as visible
import com.branoro.comm.basekt.base.BaseAdapter
import com.branoro.comm.basekt.base.BaseViewHolder
import com.branoro.mine.R
import com.branoro.mine.bean.GoodsCollectionBean
import com.branoro.mine.databinding.MineAdapterGoodsCollectionBinding
import java.text.NumberFormat

/**
 * Description 商品收藏
 */
class GoodsCollectionAdapter : BaseAdapter<MineAdapterGoodsCollectionBinding, GoodsCollectionBean>(GoodsCollectionDiffCallback) {

    /**
     * Only bindItem reads this, so setting it does not show or hide the check boxes until rows are
     * rebound.
     */
    var selectMode = false

    override fun bindItem(v: MineAdapterGoodsCollectionBinding, t: GoodsCollectionBean, i: Int) {
        v.ivIcon.loadMse(t.productPic)
        // The level label is shown for every row, with no condition on the bean.
        v.tvLevel.visible()

        v.tvGoodsName.text = String.format(getStringById(R.string.goods_name_format), t.productName)

        v.tvGoodsPrice.text = String.format(
            getStringById(R.string.price_format),
            NumberFormat.getInstance().apply { isGroupingUsed = false }.format(t.productPrice)
        )
        v.tvGoodsPrice.bold()

        // Unlike the price, presentDigitalAsset goes into the format string as is, with no
        // NumberFormat step.
        v.tvGoodsDigitalAssets.text = String.format(getStringById(R.string.digital_assets_format), t.presentDigitalAsset)

        if (t.check) {
            v.ivCheck.setImageResource(R.mipmap.goods_selected)
        } else {
            v.ivCheck.setImageResource(R.mipmap.goods_unselect)
        }

        if (selectMode) {
            v.flCheck.visible()
        } else {
            v.flCheck.gone()
        }
    }

    override fun setupItemListeners(holder: BaseViewHolder<MineAdapterGoodsCollectionBinding>) {
        super.setupItemListeners(holder)
        holder.binding.flCheck.doOnClick {
            // Guards against a position that no longer matches the list, for example a tap while
            // rows are changing.
            if (holder.layoutPosition !in currentList.indices) return@doOnClick
            // The bean is mutated in place rather than resubmitted, so DiffUtil is bypassed and
            // only notifyItemChanged redraws the row.
            currentList[holder.layoutPosition].check = !currentList[holder.layoutPosition].check
            notifyItemChanged(holder.layoutPosition)
        }
    }

    object GoodsCollectionDiffCallback : DiffUtil.ItemCallback<GoodsCollectionBean>() {
        override fun areItemsTheSame(oldItem: GoodsCollectionBean, newItem: GoodsCollectionBean): Boolean = oldItem == newItem
        override fun areContentsTheSame(oldItem: GoodsCollectionBean, newItem: GoodsCollectionBean): Boolean = oldItem == newItem
    }
}
