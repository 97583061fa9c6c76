/*
 * Displays each MyServiceBean as an icon loaded from its imgSrc and a name, with no click handling
 * of its own. Whole beans are compared for DiffUtil, so any change to a field makes the row count
 * as a new item.
 */
package com.branoro.mine.adapter

import androidx.recyclerview.widget.DiffUtil
import app.util.loadImage as load
import com.branoro.comm.basekt.base.BaseAdapter
import com.branoro.mine.bean.MyServiceBean
import com.branoro.mine.databinding.MineAdapterServiceBtnBinding

class ServiceBtnAdapter :
    BaseAdapter<MineAdapterServiceBtnBinding, MyServiceBean>(ServiceBtnDiffCallback) {

    override fun bindItem(v: MineAdapterServiceBtnBinding, t: MyServiceBean, position: Int) {
        v.ivIcon.load(t.imgSrc)
        v.tvName.text = t.name
    }

    object ServiceBtnDiffCallback : DiffUtil.ItemCallback<MyServiceBean>() {
        override fun areItemsTheSame(oldItem: MyServiceBean, newItem: MyServiceBean): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: MyServiceBean, newItem: MyServiceBean): Boolean {
            return oldItem == newItem
        }
    }
}
