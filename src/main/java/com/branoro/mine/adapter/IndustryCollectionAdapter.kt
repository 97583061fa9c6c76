/*
 * Shows saved industries with a logo, a name, a digest joined into one line, and a check box for
 * selection. selectMode decides whether the check box is visible, and each item's check flag picks
 * its icon. Tapping the box flips that flag on the item object held in currentList, then asks for
 * the row to be rebound. A new selectMode value shows on screen only when rows are bound again.
 */
package com.branoro.mine.adapter

import androidx.recyclerview.widget.DiffUtil
import app.util.setBoldText as applyStyle
import app.util.hide as hideView
import app.util.loadImage
import app.util.debounceClick as onClick
import app.util.show as showView
import com.branoro.comm.basekt.base.BaseAdapter
import com.branoro.comm.basekt.base.BaseViewHolder
import com.branoro.mine.R
import com.branoro.mine.bean.IndustryCollectionBean
import com.branoro.mine.databinding.MineAdapterIndustryCollectionBinding

class IndustryCollectionAdapter :
    BaseAdapter<MineAdapterIndustryCollectionBinding, IndustryCollectionBean>(IndustryCollectionDiffCallback) {
    var selectMode = false

    object IndustryCollectionDiffCallback : DiffUtil.ItemCallback<IndustryCollectionBean>() {
        override fun areItemsTheSame(
            old: IndustryCollectionBean,
            new: IndustryCollectionBean
        ): Boolean {
            return old == new
        }

        override fun areContentsTheSame(
            old: IndustryCollectionBean,
            new: IndustryCollectionBean
        ): Boolean {
            return old == new
        }
    }

    override fun setupItemListeners(holder: BaseViewHolder<MineAdapterIndustryCollectionBinding>) {
        super.setupItemListeners(holder)
        holder.binding.flCheck.onClick {
            // layoutPosition can be -1 or past the end of the list while the layout is updating,
            // so such taps are ignored.
            if (holder.layoutPosition !in currentList.indices) return@onClick
            currentList[holder.layoutPosition].apply {
                this.check = !this.check
            }
            notifyItemChanged(holder.layoutPosition)
        }
    }

    override fun bindItem(
        binding: MineAdapterIndustryCollectionBinding,
        item: IndustryCollectionBean,
        position: Int
    ) {
        binding.ivIndustryIcon.loadImage(item.industryLogo)
        binding.tvIndustryName.text = item.industryName
        binding.tvIndustryName.applyStyle()
        val sb = StringBuffer()
        // Each entry gets a trailing "；", and the last one is then removed, so ["a","b"] gives
        // "a；b". An empty digest leaves the buffer empty, and tvDesc is hidden.
        item.industryDigest.forEach {
            sb.append(it).append("；")
        }
        if (sb.isNotEmpty()) {
            sb.deleteCharAt(sb.length - 1)
        }
        if (sb.isNotEmpty()) {
            binding.tvDesc.text = sb
            binding.tvDesc.showView()
        } else {
            binding.tvDesc.hideView()
        }
        if (selectMode) {
            binding.flCheck.showView()
        } else {
            binding.flCheck.hideView()
        }
        if (item.check) {
            binding.ivCheck.setImageResource(R.mipmap.ic_checked)
        } else {
            binding.ivCheck.setImageResource(R.mipmap.ic_unchecked)
        }
    }
}
