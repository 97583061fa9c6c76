/*
 * Binds each product line of an order in a list into a row, showing image, name, quantity,
 * attribute text, price and digital-asset amount. A withdraw button appears only when the
 * adapter's orderStatus is 3 and the item's digitalAssetStatus is 0. The order status is fixed at
 * construction and applies to every row, so a different status needs a new adapter. Withdraw
 * clicks pass the item's orderItemNumber to the callback set through doOnWithdrawClick.
 */
package com.branoro.mine.adapter

import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.google.gson.JsonParser
import com.branoro.comm.AppComm
import com.branoro.comm.basekt.base.BaseAdapter
import com.branoro.mine.R
import com.branoro.mine.bean.OrderListItem
import com.branoro.mine.databinding.MineAdapterCreateOrderItemBinding

import app.util.setBoldText as applyTextStyle
import app.util.hide
import app.util.loadImage
import app.util.debounceClick as onClick
import app.util.show

import java.text.NumberFormat

class OrderItemAdapter(val orderStatus: Int) :
    BaseAdapter<MineAdapterCreateOrderItemBinding, OrderListItem>(ItemDiffCallback) {

    /**
     * Each doOnWithdrawClick call replaces this; while it is null, withdraw clicks do nothing.
     */
    private var withdrawListener: ((String) -> Unit)? = null

    fun doOnWithdrawClick(doOnWithdrawClick: (String) -> Unit) {
        withdrawListener = doOnWithdrawClick
    }

    /**
     * Both checks use equals, so OrderListItem.equals alone decides identity and content.
     */
    object ItemDiffCallback : DiffUtil.ItemCallback<OrderListItem>() {
        override fun areItemsTheSame(oldItem: OrderListItem, newItem: OrderListItem): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: OrderListItem, newItem: OrderListItem): Boolean {
            return oldItem == newItem
        }
    }

    override fun bindItem(
        binding: MineAdapterCreateOrderItemBinding,
        item: OrderListItem,
        position: Int
    ) {
        // The top margin converts dp to pixels with rounding: at density 2.0 the first row gets
        // 10*2+0.5 = 20 px and every other row 15*2+0.5 = 30 px. Both branches set it because
        // recycled holders keep the previous row's margin. The cast requires the row's parent to
        // be a RecyclerView.
        val layoutParams = binding.clMain.layoutParams as RecyclerView.LayoutParams
        if (position == 0) {
            layoutParams.setMargins(0, AppComm.app.resources.displayMetrics.density.let { (10 * it + 0.5f).toInt() }, 0, 0)
        }else{
            layoutParams.setMargins(0, AppComm.app.resources.displayMetrics.density.let { (15 * it + 0.5f).toInt() }, 0, 0)
        }
        binding.clMain.layoutParams = layoutParams

        binding.ivGoodsIcon.loadImage(item.productPic)
        binding.tvGoodsName.text = item.productName
        binding.tvGoodsName.applyTextStyle()
        binding.tvGoodsNum.text = String.format(getStringById(R.string.goods_quantity_format), item.productQuantity)
        // Each attribute object's value field is comma-joined, e.g. two values Red and XL give
        // Red,XL; the description is hidden when the join is empty.
        if (!item.productAttr.isNullOrEmpty()) {
            val sbBuffer = StringBuffer()
            val jsonArray = JsonParser().parse(item.productAttr).asJsonArray
            if (!jsonArray.isJsonNull && jsonArray.size() > 0) {
                for (jsonElement in jsonArray) {
                    val jsonObject = jsonElement.asJsonObject
                    sbBuffer.append(jsonObject["value"].asString)
                    sbBuffer.append(",")
                }
                if (sbBuffer.isNotEmpty()) {
                    sbBuffer.deleteCharAt(sbBuffer.length - 1)
                }
            }
            if (sbBuffer.isNotEmpty()) {
                binding.tvDesc.text = sbBuffer
                binding.tvDesc.show()
            } else {
                binding.tvDesc.hide()
            }
        } else {
            binding.tvDesc.hide()
        }
        // Grouping is off, so 1000 prints as 1000, and the first character of the formatted price
        // is then shrunk to 11dp.
        val price =
            SpannableString(
                String.format(
                    getStringById(R.string.goods_price_format),
                    NumberFormat.getInstance().apply { isGroupingUsed = false }
                        .format(item.productPrice)
                )
            )
        price.setSpan(
            AbsoluteSizeSpan(
                11,
                true
            ), 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        binding.tvGoodsPrice.text = price
        binding.tvGoodsPrice.applyTextStyle()

        binding.tvGoodsDigitalAssets.text = String.format(
            getStringById(R.string.digital_asset_format),
            NumberFormat.getInstance().apply { isGroupingUsed = false }
                .format(item.presentDigitalAsset)
        )

        // Both branches set visibility so a recycled row never keeps a withdraw button from
        // another item.
        if (orderStatus == 3 && item.digitalAssetStatus == 0) {
            binding.rtvWithdraw.show()
        }else{
            binding.rtvWithdraw.hide()
        }
        // The handler is set again on every bind so it captures this row's orderItemNumber rather
        // than a position, and clicks after the list changes still report the right item.
        binding.rtvWithdraw.onClick {
            withdrawListener?.invoke(item.orderItemNumber)
        }
    }

}
