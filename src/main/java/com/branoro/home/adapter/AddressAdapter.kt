/*
 * Lists addresses and gives the checked icon to the row whose id equals the id passed at
 * construction; every other row gets the unchecked icon.
 */
package com.branoro.home.adapter

import androidx.recyclerview.widget.DiffUtil
import com.branoro.comm.basekt.base.BaseAdapter
import com.branoro.home.R
import com.branoro.home.bean.AddressBean
import com.branoro.home.databinding.HomeAdapterAddressBinding

class AddressAdapter(private val checkAddressId: String) :
    BaseAdapter<HomeAdapterAddressBinding, AddressBean>(AddressDiffCallback) {
    override fun bindItem(v: HomeAdapterAddressBinding, t: AddressBean, position: Int) {
        // Province, city and region are joined with no separator, then one space comes before the
        // detail, so "A", "B", "C", "D" gives "ABC D".
        v.tvContent.text = t.province + t.city + t.region + " " + t.detailAddress
        if (t.id == checkAddressId) {
            v.ivCheck.setImageResource(R.mipmap.ic_checked)
        } else {
            v.ivCheck.setImageResource(R.mipmap.ic_unchecked)
        }

    }

    object AddressDiffCallback : DiffUtil.ItemCallback<AddressBean>() {
        override fun areContentsTheSame(old: AddressBean, new: AddressBean): kotlin.Boolean {
            return old == new
        }

        /**
         * Full equality here means any changed field makes DiffUtil treat the row as a different
         * item rather than an updated one.
         */
        override fun areItemsTheSame(old: AddressBean, new: AddressBean): kotlin.Boolean {
            return old == new
        }
    }
}
