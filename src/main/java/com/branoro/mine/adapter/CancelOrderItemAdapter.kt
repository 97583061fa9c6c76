/*
 * Lists cancel-order reasons and marks the checked one with a left drawable. It has no click
 * wiring of its own, so the checked state is changed outside and then resubmitted.
 */
package com.branoro.mine.adapter

import androidx.recyclerview.widget.DiffUtil
import com.branoro.comm.basekt.base.BaseAdapter
import com.branoro.mine.R
import com.branoro.mine.bean.ReasonBean
import com.branoro.mine.databinding.MineAdapterCancelOrderItemBinding

/**
 * Description 取消订单
 */
class CancelOrderItemAdapter : BaseAdapter<MineAdapterCancelOrderItemBinding, ReasonBean>(CancelOrderItemDiffCallback) {
    override fun bindItem(v: MineAdapterCancelOrderItemBinding, t: ReasonBean, i: Int) {
        v.tvContent.text = t.reason
        // isCheck only swaps the left drawable; top, right and bottom drawables are cleared by the
        // zeros.
        if (t.isCheck) {
            v.tvContent.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.cancel_order_item_select, 0, 0, 0)
        } else {
            v.tvContent.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.cancel_order_item_unselect, 0, 0, 0)
        }
    }

    /**
     * Items count as the same when isCheck matches, so rows with the same check state are matched
     * by DiffUtil and the contents check then decides whether they redraw.
     */
    object CancelOrderItemDiffCallback : DiffUtil.ItemCallback<ReasonBean>() {
        /**
         * Contents compare isCheck and reason, so a row is redrawn when its check state or text differs.
         */
        override fun areItemsTheSame(oldItem: ReasonBean, newItem: ReasonBean): Boolean = oldItem.isCheck == newItem.isCheck
        override fun areContentsTheSame(oldItem: ReasonBean, newItem: ReasonBean): Boolean = oldItem.isCheck == newItem.isCheck && oldItem.reason == newItem.reason
    }
}
