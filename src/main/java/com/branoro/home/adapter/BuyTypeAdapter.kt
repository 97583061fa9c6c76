/*
 * Shows one row per option group: a bold title and a flow of tag choices, with the selected index
 * kept in the bean's check field. Binding builds a fresh tag adapter and restores the selection
 * from check, so the choice survives recycling. A tag click updates the flow's selection. Only
 * when the index differs from check does it write the index back and call the listener with the
 * row position.
 */
package com.branoro.home.adapter

import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.DiffUtil
import app.core.common.widget.tag.TagAdapter
import app.util.setBoldText as bold
import com.branoro.comm.basekt.base.BaseAdapter
import com.branoro.comm.basekt.base.BaseViewHolder
import com.branoro.comm.widget.tagflowlayout.FlowLayout
import com.branoro.home.bean.BuyTypeBean
import com.branoro.home.databinding.HomeAdapterBuyTypeBinding
import com.branoro.home.databinding.HomeLayoutGoodsTvBinding

class BuyTypeAdapter : BaseAdapter<HomeAdapterBuyTypeBinding, BuyTypeBean>(BuyTypeDiffCallback) {


    object BuyTypeDiffCallback : DiffUtil.ItemCallback<BuyTypeBean>() {
        override fun areContentsTheSame(old: BuyTypeBean, new: BuyTypeBean): Boolean {
            return old == new
        }

        override fun areItemsTheSame(old: BuyTypeBean, new: BuyTypeBean): Boolean {
            return old == new
        }

    }

    private var onItemClick: ((position: Int) -> Unit)? = null


    override fun setOnItemClickListener(doOnItemClick: (position: Int) -> Unit) {
        onItemClick = doOnItemClick
    }

    override fun setupItemListeners(holder: BaseViewHolder<HomeAdapterBuyTypeBinding>) {
        holder.binding.flowlayout.setOnTagClickListener { view, position, parent ->
            holder.binding.flowlayout.adapter.setSelectedPosition(position)
            // layoutPosition is read at click time because the listener belongs to the holder,
            // while the row that holder shows can change; clicking the tag that is already chosen
            // fires no callback.
            if (getItem(holder.layoutPosition).check != position) {
                getItem(holder.layoutPosition).check = position
                onItemClick?.invoke(holder.layoutPosition)
            }
            return@setOnTagClickListener true
        }
    }

    override fun bindItem(v: HomeAdapterBuyTypeBinding, t: BuyTypeBean, position: Int) {
        v.tvTitle.text = t.name
        v.tvTitle.bold()
        v.flowlayout.adapter = BuyTypeTagAdapter(t.data)
        //选中当前记录的项
        v.flowlayout.adapter.setSelectedPosition(t.check)
    }

    class BuyTypeTagAdapter(data: MutableList<String>) : TagAdapter<String>(data) {


        /**
         * Each tag inflates its own view holding just the option text.
         */
        override fun createView(parent: FlowLayout?, position: Int, item: String?): View {
            val itemBinding = HomeLayoutGoodsTvBinding.inflate(LayoutInflater.from(parent?.context), parent, false)
            itemBinding.tv.text = item
            return itemBinding.root
        }


    }

}
