/*
 * Shows shopping-cart lines in a RecyclerView and reports user actions back to the owner as
 * positions. The owner registers callbacks through the setters, and setupItemListeners wires the
 * views once per holder. A full bind parses productAttr JSON into a comma-joined description,
 * while a bind carrying a payload only refreshes the quantity field.
 */
package com.branoro.cart.adapter

import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.view.View
import androidx.recyclerview.widget.DiffUtil
import app.util.hide as gone
import app.util.loadImage
import app.util.debounceClick as throttleClick
import app.util.trySetPriceFont
import app.util.show as visible
import com.google.gson.JsonParser
import com.branoro.cart.R
import com.branoro.cart.bean.ShoppingCartBean
import com.branoro.cart.databinding.CartAdapterCartItemBinding
import com.branoro.comm.basekt.base.BaseAdapter
import com.branoro.comm.basekt.base.BaseViewHolder
import java.text.NumberFormat

class ShoppingCartAdapter :
    BaseAdapter<CartAdapterCartItemBinding, ShoppingCartBean>(CartItemDiffCallback) {

    /**
     * Each callback stays null until its setter runs, and a null callback makes the matching click
     * do nothing.
     */
    private var itemCheckClick: ((position: Int) -> Unit)? = null
    private var addQuantityClick: ((position: Int) -> Unit)? = null
    private var subQuantityClick: ((position: Int) -> Unit)? = null
    private var editItemClick: ((position: Int) -> Unit)? = null
    private var itemClick: ((position: Int) -> Unit)? = null

    fun setItemCheckClick(doOnItemCheckClick: (position: Int) -> Unit) {
        itemCheckClick = doOnItemCheckClick
    }
    fun setAddQuantityClick(doOnAddQuantityClick: (position: Int) -> Unit) {
        addQuantityClick = doOnAddQuantityClick
    }
    fun setSubQuantityClick(doOnSubQuantityClick: (position: Int) -> Unit) {
        subQuantityClick = doOnSubQuantityClick
    }
    fun setEditItemClick(doOnEditItemClick: (position: Int) -> Unit) {
        editItemClick = doOnEditItemClick
    }

    /**
     * The row-click callback is kept here in itemClick, which the image, name and description
     * listeners call.
     */
    override fun setOnItemClickListener(doOnItemClick: (position: Int) -> Unit) {
        itemClick = doOnItemClick
    }

    override fun onBindViewHolder(
        holder: BaseViewHolder<CartAdapterCartItemBinding>, position: Int, payloads: List<Any>
    ) {
        // With no payload the base adapter rebinds the whole row. With a payload, only the count
        // text is replaced by the first payload's toString, and the image, prices and check state
        // stay as they are.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
            return
        }
        // 只更新修改 购买数量的变化
        holder.v.retGoodsCount.setText(payloads[0].toString())
    }

    override fun setupItemListeners(holder: BaseViewHolder<CartAdapterCartItemBinding>) {
        // Positions come from layoutPosition when the event fires, not from bind time, so they
        // follow rows that have moved since the holder was set up.
        holder.v.retGoodsCount.setOnFocusChangeListener { v, hasFocus ->
            onEditFocusChanged(holder, v, hasFocus)
        }
        holder.v.flCheck.setOnClickListener {
            itemCheckClick?.invoke(holder.layoutPosition)
        }
        holder.v.ivAdd.setOnClickListener {
            addQuantityClick?.invoke(holder.layoutPosition)
        }
        holder.v.ivSub.setOnClickListener {
            // A decrease is passed on only while the current quantity is above 1, so this button
            // never asks to go below 1. A position outside currentList sends nothing.
            if (currentList.getOrNull(holder.layoutPosition)?.let { it.quantity > 1 } == true) {
                subQuantityClick?.invoke(holder.layoutPosition)
            }
        }
        listOf<View>(
            holder.v.ivGoodsIcon, holder.v.tvGoodsName, holder.v.tvGoodsDesc
        ).throttleClick {
            itemClick?.invoke(holder.layoutPosition)
        }
    }

    private fun onEditFocusChanged(holder: BaseViewHolder<CartAdapterCartItemBinding>, view: View, hasFocus: Boolean) {
        // Only gaining focus reports the row to editItemClick; losing focus is ignored.
        if (hasFocus) {
            editItemClick?.invoke(holder.layoutPosition)
        }
    }

    override fun bindItem(
        binding: CartAdapterCartItemBinding, item: ShoppingCartBean, position: Int
    ) {
        //加载图片
        binding.ivGoodsIcon.loadImage(item.productPic)
        //控制Level
        binding.tvLevel.visible()
        // Unlike GoodsItemAdapter, every cart row shows the level tag and the R.string.c name
        // template.
        binding.tvGoodsName.text = String.format(
            getStringById(R.string.c),
            item.productName
        )
        // 商品描述
        var goodsDesc = item.productAttr
        if (goodsDesc.isNullOrEmpty()) {
            binding.tvGoodsDesc.gone()
        } else {
            val builder = StringBuffer()
            // productAttr must be a JSON array of objects, each with a string "value". The values
            // are joined with commas and the trailing comma is dropped, so
            // [{"value":"Red"},{"value":"XL"}] becomes Red,XL. Text that is not a JSON array makes
            // asJsonArray throw.
            JsonParser().parse(goodsDesc).asJsonArray
                .takeIf { !it.isJsonNull }
                ?.takeIf { it.size() > 0 }?.also { attrArray ->
                    for (specValue in attrArray) {
                        builder.append(specValue.asJsonObject.get("value").asString).append(",")
                    }
                    if (builder.isNotEmpty()) {
                        builder.deleteCharAt(builder.length - 1)
                    }
                }
            // An empty array leaves the builder empty, so the description is hidden just as for a
            // null or empty productAttr.
            if (builder.isNotEmpty()) {
                binding.tvGoodsDesc.text = builder
                binding.tvGoodsDesc.visible()
            } else {
                binding.tvGoodsDesc.gone()
            }
        }

        // 赋值数据
        // 价格不显示千位分隔符
        binding.tvPrice.text = SpannableString(
            String.format(
                getStringById(R.string.d),
                NumberFormat.getInstance().apply { isGroupingUsed = false }.format(item.price)
            )
        ).apply { setSpan(AbsoluteSizeSpan(11, true), 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE) }
        binding.tvPrice.trySetPriceFont()
        binding.retGoodsCount.setText(item.quantity.toString())
        binding.tvGoodsDigitalAssets.text = String.format(
            getStringById(R.string.a), item.presentDigitalAsset
        )
        // Checked rows show mipmap a and unchecked rows show mipmap b.
        if(item.isCheck){
            binding.ivCheck.setImageResource(com.branoro.cart.R.mipmap.a)
        }else{
            binding.ivCheck.setImageResource(com.branoro.cart.R.mipmap.b)
        }
    }

    object CartItemDiffCallback : DiffUtil.ItemCallback<ShoppingCartBean>() {

        /**
         * Identity and content use the same equality, so any differing field makes the bean count
         * as a different item rather than a changed one.
         */
        override fun areItemsTheSame(oldItem: ShoppingCartBean, newItem: ShoppingCartBean) =
            oldItem == newItem

        override fun areContentsTheSame(oldItem: ShoppingCartBean, newItem: ShoppingCartBean) =
            oldItem == newItem
    }
}
