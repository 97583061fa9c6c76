/*
 * Binds each product line of one order's details into a list row: image, name, quantity, attribute
 * text, price and digital-asset amount. It then chooses which of four action buttons to show from
 * the shared orderBean status and the item's own comment, return and asset states. The host must
 * assign orderBean and may register the four click callbacks before rows are bound.
 * setupItemListeners wires the buttons once per view holder, and each click passes the holder's
 * current layout position to the matching callback, or does nothing if none is registered.
 */
package com.branoro.mine.adapter

import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan

import androidx.recyclerview.widget.DiffUtil

import com.google.gson.JsonParser
import com.branoro.comm.basekt.base.BaseAdapter
import com.branoro.comm.basekt.base.BaseViewHolder
import com.branoro.mine.R
import com.branoro.mine.bean.OrderDetailsBean
import com.branoro.mine.bean.OrderDetailsItem
import com.branoro.mine.databinding.MineAdapterOrderGoodsBinding

import app.util.setBoldText as applyTextStyle
import app.util.hide
import app.util.loadImage
import app.util.debounceClick as onClick
import app.util.show

import java.text.NumberFormat

class OrderGoodsAdapter :
    BaseAdapter<MineAdapterOrderGoodsBinding, OrderDetailsItem>(ItemDiffCallback) {

    /**
     * Every row reads its status and returnButShow flag from this order; since it is lateinit,
     * binding a row before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var orderBean: OrderDetailsBean

    /**
     * Both checks use equals, so whatever OrderDetailsItem.equals compares decides identity and
     * content alike.
     */
    object ItemDiffCallback : DiffUtil.ItemCallback<OrderDetailsItem>() {
        override fun areItemsTheSame(
            oldItem: OrderDetailsItem,
            newItem: OrderDetailsItem
        ): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(
            oldItem: OrderDetailsItem,
            newItem: OrderDetailsItem
        ): Boolean {
            return oldItem == newItem
        }
    }

    /**
     * Click callbacks stored by the doOn setters; each receives an adapter position, and calling
     * the same setter again replaces the earlier callback.
     */
    private var refundListener: ((Int) -> Unit)? = null
    private var afterSalesListener: ((Int) -> Unit)? = null
    private var evaluateListener: ((Int) -> Unit)? = null
    private var withdrawListener: ((Int) -> Unit)? = null

    fun doOnAfterSalesClick(doOnAfterSalesClick: (Int) -> Unit) {
        afterSalesListener = doOnAfterSalesClick
    }

    fun doOnEvaluateClick(doOnEvaluateClick: (Int) -> Unit) {
        evaluateListener = doOnEvaluateClick
    }

    fun doOnRefundClick(doOnRefundClick: (Int) -> Unit) {
        refundListener = doOnRefundClick
    }

    fun doOnWithdrawDigitalAssetClick(doOnWithdrawDigitalAssetClick: (Int) -> Unit) {
        withdrawListener = doOnWithdrawDigitalAssetClick
    }

    override fun setupItemListeners(holder: BaseViewHolder<MineAdapterOrderGoodsBinding>) {
        super.setupItemListeners(holder)
        // The position is read when the click happens rather than captured at setup, so the
        // reported index stays current after items move without a rebind.
        holder.binding.rtvRefund.onClick {
            refundListener?.invoke(holder.layoutPosition)
        }

        holder.binding.rtvApplyAfterSales.onClick {
            afterSalesListener?.invoke(holder.layoutPosition)
        }

        holder.binding.rtvEvaluate.onClick {
            evaluateListener?.invoke(holder.layoutPosition)
        }

        holder.binding.rtvWithdraw.onClick {
            withdrawListener?.invoke(holder.layoutPosition)
        }
    }

    override fun bindItem(
        binding: MineAdapterOrderGoodsBinding,
        item: OrderDetailsItem,
        position: Int
    ) {
        binding.ivGoodsIcon.loadImage(item.productPic)
        binding.tvGoodsName.text = item.productName
        binding.tvGoodsName.applyTextStyle()
        binding.tvGoodsNum.text = String.format(getStringById(R.string.goods_quantity_format), item.productQuantity)
        // Attribute text is a JSON array of objects whose value strings are joined with commas,
        // e.g. [{"value":"Red"},{"value":"XL"}] gives Red,XL; the description is hidden when
        // nothing is joined.
        if (!item.productAttr.isNullOrEmpty()) {
            val sbBuffer = StringBuffer()
            val jsonArray = JsonParser().parse(item.productAttr).asJsonArray
            if (!jsonArray.isJsonNull && jsonArray.size() > 0) {
                for (jsonElement in jsonArray) {
                    val jsonObject = jsonElement.asJsonObject
                    sbBuffer.append(jsonObject["value"].asString)
                    sbBuffer.append(",")
                }
                // Drops the trailing comma left by the loop.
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
        // Grouping is turned off so 12345.5 prints as 12345.5 rather than 12,345.5; the default
        // locale still picks the decimal separator, and at most three fraction digits are kept.
        val price =
            SpannableString(
                String.format(
                    getStringById(R.string.goods_price_format),
                    NumberFormat.getInstance().apply { isGroupingUsed = false }
                        .format(item.productPrice)
                )
            )
        // Only the first character of the formatted price is drawn at 11dp; the true flag makes
        // the size density-independent.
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

        // Action buttons depend on the order status and the item's own state
        binding.rtvRefund.hide()
        // All four buttons are hidden first so a recycled row cannot keep buttons from its
        // previous item. The checks below can show several at once, e.g. status 3 with
        // returnButShow true, commentStatus 0, a return status outside 1–3 and digitalAssetStatus
        // 0 shows after-sales, evaluate and withdraw together.
        binding.rtvApplyAfterSales.hide()
        binding.rtvEvaluate.hide()
        binding.rtvWithdraw.hide()
        if (orderBean.status == 1) {
            binding.rtvRefund.show()
        }
        if (orderBean.status == 2
            || (orderBean.status == 3 && orderBean.returnButShow)
        ) {
            binding.rtvApplyAfterSales.show()
        }
        // Evaluate needs status 3, commentStatus 0 and an orderItemReturnStatus other than 1, 2 or
        // 3, so an uncommented item with return status 2 still gets no button.
        if (orderBean.status == 3
            && item.commentStatus == 0
            && item.orderItemReturnStatus != 1
            && item.orderItemReturnStatus != 2
            && item.orderItemReturnStatus != 3
        ) {
            binding.rtvEvaluate.show()
        }
        if (orderBean.status == 3) {
            //可提现
            if (item.digitalAssetStatus == 0) {
                binding.rtvWithdraw.show()
            }
        }
    }

}
