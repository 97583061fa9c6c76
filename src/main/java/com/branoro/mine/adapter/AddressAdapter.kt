/*
 * Binds address beans to rows and passes row, edit and delete taps to callbacks set by the host.
 * bindItem fills the name, a masked phone number, the joined address and two labels.
 * setupItemListeners attaches handlers once per view holder, and each handler reads the holder's
 * position and the current callback field only when tapped.
 */
package com.branoro.mine.adapter

import androidx.recyclerview.widget.DiffUtil
import app.util.setBoldText as bold
import app.util.debounceClick as doOnClick
import app.util.hide as gone
import app.util.show as visible
import com.branoro.comm.basekt.base.BaseAdapter
import com.branoro.comm.basekt.base.BaseViewHolder
import com.branoro.mine.R
import com.branoro.mine.bean.AddressBean
import com.branoro.mine.databinding.MineAdapterAddressBinding

/**
 * Description : 地址列表
 */
class AddressAdapter : BaseAdapter<MineAdapterAddressBinding, AddressBean>(AddressDiffCallback) {

    /**
     * Fired by taps on rclMain below; until a listener is set, those taps do nothing.
     */
    private var onItemClick: ((Int) -> Unit)? = null
    override fun setOnItemClickListener(doOnItemClick: (Int) -> Unit) {
        onItemClick = doOnItemClick
    }
    private var onDeleteItemClick: ((Int) -> Unit)? = null
    fun setOnDeleteItemClick(doOnDeleteItemClick: (Int) -> Unit) {
        onDeleteItemClick = doOnDeleteItemClick
    }
    private var onEditItemClick: ((Int) -> Unit)? = null
    fun setOnEditItemClick(doOnEditItemClick: (Int) -> Unit) {
        onEditItemClick = doOnEditItemClick
    }

    override fun bindItem(v: MineAdapterAddressBinding, t: AddressBean, i: Int) {
        v.tvName.text = t.name
        v.tvName.bold()
        // Keeps the first three and last four word characters and masks the middle, so 13812345678
        // becomes 138****5678; fewer than seven word characters give no match and the number shows
        // unchanged.
        v.tvPhone.text = "(\\w{3})\\w*(\\w{4})".toRegex().replace(t.phoneNumber, "$1****$2")
        v.tvPhone.bold()
        v.tvAddress.text = t.province + t.city + t.region + " " + t.detailAddress
        // Only defaultStatus 1 shows the default label; every other value hides it.
        if (t.defaultStatus == 1) {
            v.tvNormalLabel.visible()
        } else {
            v.tvNormalLabel.gone()
        }
        // A null or empty type hides the label; "0" and "1" choose the personal and company text,
        // and any other value falls to the other text.
        if (t.type.isNullOrEmpty()) {
            v.tvCompanyLabel.gone()
        } else {
            v.tvCompanyLabel.visible()
            v.tvCompanyLabel.text = when {
                t.type == "0" -> getStringById(R.string.addr_personal)
                t.type == "1" -> getStringById(R.string.addr_company)
                else -> getStringById(R.string.addr_other)
            }
        }
    }

    override fun setupItemListeners(holder: BaseViewHolder<MineAdapterAddressBinding>) {
        holder.binding.tvDelete.doOnClick {
            onDeleteItemClick?.invoke(holder.layoutPosition)
        }
        holder.binding.ivEdit.doOnClick {
            onEditItemClick?.invoke(holder.layoutPosition)
        }
        holder.binding.rclMain.doOnClick {
            onItemClick?.invoke(holder.layoutPosition)
        }
    }

    object AddressDiffCallback : DiffUtil.ItemCallback<AddressBean>() {
        override fun areItemsTheSame(oldItem: AddressBean, newItem: AddressBean): Boolean = oldItem == newItem
        override fun areContentsTheSame(oldItem: AddressBean, newItem: AddressBean): Boolean = oldItem == newItem
    }
}
