/*
 * Fills one row per ProductAttribute, with its name as the title and its inputList as the content.
 * No listeners are added here. Both diff checks use plain equality, so an edited attribute is
 * redrawn as a removal and an insertion rather than an in-place change.
 */
package com.branoro.home.adapter

import androidx.recyclerview.widget.DiffUtil

import com.branoro.comm.basekt.base.BaseAdapter
import com.branoro.home.bean.ProductAttribute
import com.branoro.home.databinding.HomeAdapterProductParamBinding

class ProductParamAdapter : BaseAdapter<HomeAdapterProductParamBinding, ProductAttribute>(ParamDiffCallback) {
    object ParamDiffCallback : DiffUtil.ItemCallback<ProductAttribute>() {
        override fun areItemsTheSame(old: ProductAttribute, attribute: ProductAttribute): Boolean {
            return old == attribute
        }

        override fun areContentsTheSame(old: ProductAttribute, attribute: ProductAttribute): Boolean {
            return old == attribute
        }
    }

    override fun bindItem(binding: HomeAdapterProductParamBinding, item: ProductAttribute, position: Int) {
        binding.tvTitle.text = item.name
        binding.tvContent.text = item.inputList
    }
}
