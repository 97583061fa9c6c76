/*
 * Binds each HomeCategory to a button item by loading its icon and name, then sets the item's top
 * margin by its position. Both diff checks use plain equality, so DiffUtil treats a changed
 * category as a removal plus an insertion, not an in-place update.
 */
package com.branoro.home.adapter

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.branoro.comm.AppComm
import com.branoro.comm.basekt.base.BaseAdapter
import com.branoro.home.bean.HomeCategory
import com.branoro.home.databinding.HomeAdapterHomeBtnItemBinding

import app.util.loadImage as load

class HomeBtnAdapter : BaseAdapter<HomeAdapterHomeBtnItemBinding, HomeCategory>(diffCallback) {
    companion object {
        private val diffCallback = object : DiffUtil.ItemCallback<HomeCategory>() {
            override fun areItemsTheSame(oldItem: HomeCategory, newItem: HomeCategory): Boolean {
                return oldItem == newItem
            }

            override fun areContentsTheSame(oldItem: HomeCategory, newItem: HomeCategory): Boolean {
                return oldItem == newItem
            }
        }
    }
    override fun bindItem(binding: HomeAdapterHomeBtnItemBinding, item: HomeCategory, position: Int) {
        binding.ivIcon.load(item.imgSrc)
        binding.tvName.text = item.name

        // The first row (positions 0..4) gets a smaller top margin
        val params = (binding.clMain.layoutParams as RecyclerView.LayoutParams)
        // The dp-to-pixel conversion rounds to the nearest pixel. At density 3.0, 10dp gives (30 +
        // 0.5).toInt() = 30 px and 15dp gives 45 px. Both branches must set a margin because a
        // recycled view keeps whatever margin it had before.
        if (position in 0..4) {
            params.setMargins(0, (10 * AppComm.instance.resources.displayMetrics.density + 0.5f).toInt(), 0, 0)
        }
        else{
            params.setMargins(0, (15 * AppComm.instance.resources.displayMetrics.density + 0.5f).toInt(), 0, 0)
        }
        // Assigning the params back is what asks the view to lay out again with the new margin.
        binding.clMain.layoutParams = params

    }
}
