/*
 * Shows a list of picture strings in which an empty string is the add-picture slot. Non-empty
 * entries load the image and show a delete button. Empty entries show a fixed add icon with delete
 * hidden. A delete tap is checked against the current list, so the callback only ever gets the
 * valid position of a real picture.
 */
package com.branoro.mine.adapter

import androidx.recyclerview.widget.DiffUtil
import app.util.hide
import app.util.loadImage as load
import app.util.debounceClick as setOnClick
import app.util.show
import com.branoro.comm.basekt.base.BaseAdapter
import com.branoro.comm.basekt.base.BaseViewHolder
import com.branoro.mine.R
import com.branoro.mine.databinding.MineAdapterPublishEvaluatePictureBinding

/*
 * 发布评价的图片列表，空项显示占位图且不可删除
 */
class PublishEvaluatePictureAdapter :
    BaseAdapter<MineAdapterPublishEvaluatePictureBinding, String>(PublishEvaluatePictureDiffCallback) {

    private var onDeleteClick: ((position: Int) -> Unit)? = null

    override fun setupItemListeners(holder: BaseViewHolder<MineAdapterPublishEvaluatePictureBinding>) {
        super.setupItemListeners(holder)
        holder.v.ivDelete.setOnClick {
            // RecyclerView reports -1 when a holder has no position, for example during a layout
            // change, so this guard also stops an out-of-range list access.
            if (holder.layoutPosition !in currentList.indices) return@setOnClick
            currentList[holder.layoutPosition].run {
                // The placeholder entry is empty, so even a tap that reaches its hidden delete
                // button never calls back.
                if (!isNullOrEmpty()) onDeleteClick?.invoke(holder.layoutPosition)
            }
        }
    }

    override fun bindItem(v: MineAdapterPublishEvaluatePictureBinding, t: String, position: Int) {
        // An empty string always means the add slot and never an image to load.
        if (t.isNotEmpty()) {
            v.ivPicture.load(t)
            v.ivDelete.show()
        } else {
            v.ivDelete.hide()
            v.ivPicture.setImageResource(R.mipmap.mine_ic_add_picture)
        }
    }

    fun setOnDeleteClickListener(doOnItemDeleteClick: (position: Int) -> Unit) {
        onDeleteClick = doOnItemDeleteClick
    }

    object PublishEvaluatePictureDiffCallback : DiffUtil.ItemCallback<String>() {
        override fun areItemsTheSame(oldItem: String, newItem: String): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: String, newItem: String): Boolean {
            return oldItem == newItem
        }
    }
}
