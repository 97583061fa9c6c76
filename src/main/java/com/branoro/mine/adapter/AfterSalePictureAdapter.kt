/*
 * Shows a grid of after-sale picture entries, where an empty string marks an add slot and any
 * other string is an image loaded into the row. Deleting is not done here: a delete tap passes the
 * row position to a callback, which must change the list itself.
 */
package com.branoro.mine.adapter

import androidx.recyclerview.widget.DiffUtil
import app.util.debounceClick as doOnClick
import app.util.hide as gone
import app.util.loadImage as loadMse
import app.util.show as visible
import com.branoro.comm.basekt.base.BaseAdapter
import com.branoro.comm.basekt.base.BaseViewHolder
import com.branoro.mine.R
import com.branoro.mine.databinding.MineAdapterAfterSalePictureBinding

/**
 * Description 售后图片
 */
class AfterSalePictureAdapter : BaseAdapter<MineAdapterAfterSalePictureBinding, String>(AfterSalePictureDiffCallback){

    private var onItemDeleteClick: ((Int) -> Unit)? = null
    fun setOnItemDeleteClick(doOnItemDeleteClick: (Int) -> Unit) {
        onItemDeleteClick = doOnItemDeleteClick
    }

    override fun bindItem(v: MineAdapterAfterSalePictureBinding, t: String, i: Int) {
        // An empty entry shows the add icon without a delete button, so the host can keep one
        // empty string as the add tile.
        if (t.isNotEmpty()) {
            v.ivPicture.loadMse(t)
            v.ivDelete.visible()
        } else {
            v.ivDelete.gone()
            v.ivPicture.setImageResource(R.mipmap.after_sale_add)
        }
    }

    override fun setupItemListeners(holder: BaseViewHolder<MineAdapterAfterSalePictureBinding>) {
        super.setupItemListeners(holder)
        holder.binding.ivDelete.doOnClick {
            // getOrNull gives null for a stale or out-of-range position, and isNullOrEmpty also
            // catches the add slot, so both cases are ignored.
            if (currentList.getOrNull(holder.layoutPosition).isNullOrEmpty()) return@doOnClick
            onItemDeleteClick?.invoke(holder.layoutPosition)
        }
    }

    object AfterSalePictureDiffCallback : DiffUtil.ItemCallback<String>() {
        override fun areItemsTheSame(oldItem: String, newItem: String): Boolean = oldItem == newItem
        override fun areContentsTheSame(oldItem: String, newItem: String): Boolean = oldItem == newItem
    }
}
