/*
 * Binds each OrderBean to one row of an order list. Each bind writes the freight, the item count
 * and either the total or the refund amount. It then sets the status text and colour from
 * orderType, oldVersion, status, refundStatus and returnStatus, and decides which action buttons
 * are visible. A nested OrderItemAdapter shows the order's line items. Button clicks go to
 * optional callbacks, set through the setXxxListener methods, and pass the holder's
 * layoutPosition. A bind with payloads only refreshes the countdown status text, and list diffs
 * match orders by id.
 */
package com.branoro.mine.adapter

import androidx.recyclerview.widget.DiffUtil

import com.branoro.comm.basekt.base.BaseAdapter
import com.branoro.comm.basekt.base.BaseViewHolder
import com.branoro.mine.R
import com.branoro.mine.bean.OrderBean
import com.branoro.mine.databinding.MineAdapterOrderBinding

import app.util.formatDuration
import app.util.setBoldText as applyDefaultStyle
import app.util.debounceClick as clicks
import app.util.getColorCompat as getColor
import app.util.hide
import app.util.show

import java.text.NumberFormat

/**
 * An orderType of 6 sends new-version rows to the refund-based status branch and hides the
 * logistics, modify-address and confirm-receipt buttons.
 */
class OrderAdapter(private val orderType: Int) :
    BaseAdapter<MineAdapterOrderBinding, OrderBean>(OrderDiffCallback) {

    /**
     * Every callback stays null until its setter is called, and it is invoked with ?. so a click
     * with no listener does nothing.
     */
    private var doOnItemClick: ((Int) -> Unit)? = null
    private var doOnWithdrawClick: ((String) -> Unit)? = null
    private var doOnModifyAddressClick: ((Int) -> Unit)? = null
    private var doOnNowPaymentClick: ((Int) -> Unit)? = null
    private var doOnViewLogisticClick: ((Int) -> Unit)? = null
    private var doOnConfirmReceiptClick: ((Int) -> Unit)? = null
    private var doOnRevokeClick: ((Int) -> Unit)? = null
    private var doOnReturnOrderClick: ((Int) -> Unit)? = null
    private var doOnDeleteOrderClick: ((Int) -> Unit)? = null
    private var doOnViewDetailsClick: ((Int) -> Unit)? = null

    /**
     * The order of writes matters because rows are recycled: every view whose visibility or text
     * depends on the order is assigned on every path, and all buttons are hidden before any is
     * shown.
     */
    override fun bindItem(binding: MineAdapterOrderBinding, item: OrderBean, position: Int) {

        binding.run {

            //订单标题
            tvGoodsSubtitle.applyDefaultStyle()

            //邮费
            tvGoodsFreight.text = getStringById(R.string.w0).format(
                NumberFormat.getInstance().apply { isGroupingUsed = false }.format(item.freightAmount)
            )

            // An empty orderItemList gives a quantity of 0.
            val totalQuantity = item.orderItemList.sumOf { it.productQuantity }

            //商品数量
            tvGoodsNum.text = totalQuantity.toString()
            //refundStatus为1或2时显示退款金额，否则显示合计
            if (item.refundStatus == 1 || item.refundStatus == 2) {
                // With refundStatus 1 or 2 the refund line replaces the whole total block.
                // NumberFormat has grouping turned off, so 1234.5 prints without a thousands
                // separator.
                tvRefund.text =
                    getStringById(R.string.h2).format(
                        NumberFormat.getInstance().apply { isGroupingUsed = false }.format(item.refundAmount)
                    )
                hide(clTotal)
                show(tvRefund)
                tvRefund.applyDefaultStyle()
            } else {
                // Only refundStatus -1 puts refundAmount in the total; null or any other value
                // shows payAmount.
                if (item.refundStatus == -1) {
                    tvGoodsPrice.text =
                        NumberFormat.getInstance().apply { isGroupingUsed = false }.format(item.refundAmount)
                } else {
                    tvGoodsPrice.text =
                        NumberFormat.getInstance().apply { isGroupingUsed = false }.format(item.payAmount)
                }
                show(clTotal)
                hide(tvRefund)
            }

            //是否新版本
            tvStatus.text = if (orderType != 6 && item.oldVersion == 0) {
                // New-version rows outside orderType 6 take their status from status alone: 0–2
                // use colour d and 3–4 use colour h. Any other status gives empty text.
                when (item.status) {
                    0 -> {
                        tvStatus.setTextColor(tvStatus.getColor(R.color.d))
                        getStringById(R.string.W1)
                    }

                    1 -> {
                        tvStatus.setTextColor(tvStatus.getColor(R.color.d))
                        getStringById(R.string.u2)
                    }

                    2 -> {
                        tvStatus.setTextColor(tvStatus.getColor(R.color.d))
                        getStringById(R.string.t2)
                    }

                    3 -> {
                        tvStatus.setTextColor(tvStatus.getColor(R.color.h))
                        getStringById(R.string.W)
                    }

                    4 -> {
                        tvStatus.setTextColor(tvStatus.getColor(R.color.h))
                        getStringById(R.string.s1)
                    }

                    else -> ""
                }

            } else {
                // Reached when orderType is 6 or the order is old-version. New-version rows here
                // are labelled by refundStatus, and -1 overrides the colour d just set with h.
                // With refundStatus 1, a closeTime of 0 gives a fixed label, while a non-zero
                // closeTime is formatted by formatDuration into the A1 countdown text.
                if (item.oldVersion == 0) {
                    tvStatus.setTextColor(tvStatus.getColor(R.color.d))
                    if (item.refundStatus == -1) {
                        tvStatus.setTextColor(tvStatus.getColor(R.color.h))
                        getStringById(R.string.B1)
                    } else if (item.refundStatus == 1 && item.closeTime == 0) {
                        getStringById(R.string.z1)
                    } else if (item.refundStatus == 1 && item.closeTime != 0) {
                        //计算时间
                        String.format(
                            getStringById(R.string.A1),
                            formatDuration(item.closeTime)
                        )
                    } else if (item.refundStatus != null && item.refundStatus == 2) {
                        getStringById(R.string.C1)
                    } else {
                        ""
                    }
                } else {
                    //退款状态
                    tvStatus.setTextColor(tvStatus.getColor(R.color.d))
                    // Old-version rows combine status with returnStatus. For example, status 3
                    // with returnStatus 1 gives G1, and status 7 or 8 gives a label whatever
                    // returnStatus is. Unmatched pairs leave the text empty.
                    if (item.status == 1 && item.returnStatus == 1) {
                        getStringById(R.string.F1)
                    } else if ((item.status == 2 || item.status == 3) && item.returnStatus == 1) {
                        getStringById(R.string.G1)
                    } else if (item.status == 1 && item.returnStatus == 3) {
                        getStringById(R.string.D1)
                    } else if ((item.status == 2 || item.status == 3) && item.returnStatus == 3) {
                        getStringById(R.string.H1)
                    } else if (item.status == 7) {
                        getStringById(R.string.E1)
                    } else if (item.status == 8) {
                        getStringById(R.string.J1)
                    } else {
                        ""
                    }

                }
            }

            //全部隐藏
            hide(rtvModifyAddress)
            // Hiding every button first is needed because a recycled row would otherwise keep
            // buttons shown for the order it held before.
            hide(rtvNowPayment)
            hide(rtvViewLogistic)
            hide(rtvConfirmReceipt)

            //撤销
            hide(rtvRevoke)
            hide(rtvReturnOrder)
            hide(rtvDeleteOrder)
            hide(rtvViewDetails)

            // For example, a new-version order with status 2 in orderType 1 and refundStatus null
            // shows View Logistics and Confirm Receipt but not View Details, which needs a
            // non-null refundStatus.
            if (item.oldVersion == 0) {
                //查看物流称
                if ((item.status == 2 || item.status == 3) && orderType != 6) {
                    show(rtvViewLogistic)
                }

                //修改地址
                if (item.status == 0 && orderType != 6) {
                    show(rtvModifyAddress)
                }

                //确认收货
                if (item.status == 2 && orderType != 6) {
                    show(rtvConfirmReceipt)
                }

                //立即付款
                if (item.status == 0) {
                    show(rtvNowPayment)
                }

                // refundStatus 1 always allows revoking. A non-zero closeTime also adds the
                // return-order button below.
                if (item.refundStatus != null && item.refundStatus == 1) {
                    show(rtvRevoke)
                }

                // refundStatus -1 or 2 shows the delete button.
                if (item.refundStatus != null && item.refundStatus == -1) {
                    show(rtvDeleteOrder)
                } else if (item.refundStatus != null && item.refundStatus == 2) {
                    show(rtvDeleteOrder)
                }

                if (item.refundStatus != null && item.refundStatus == 1 && item.closeTime != 0) {
                    show(rtvReturnOrder)
                }

                if (item.refundStatus != null) {
                    show(rtvViewDetails)
                }
            } else {
                // 确认收货
                if (item.status == 2 && (item.returnStatus == 0 || item.returnStatus == 5 || item.returnStatus == 4)) {
                    // Old-version rows only offer confirm, pay and details. Confirm needs status 2
                    // with returnStatus 0, 4 or 5.
                    show(rtvConfirmReceipt)
                }

                // 立即付款
                if (item.status == 0) {
                    show(rtvNowPayment)
                }

                // 查看详情
                if (item.refundStatus != null) {
                    show(rtvViewDetails)
                }
            }

        }

    }

    /**
     * An empty payload list means a full bind through super. Any non-empty payload only rewrites
     * the status text, and only for new-version orders with refundStatus 1 and a non-zero
     * closeTime; all other views keep what they showed.
     */
    override fun onBindViewHolder(
        holder: BaseViewHolder<MineAdapterOrderBinding>,
        position: Int, payloads: MutableList<Any>,
    ) {
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
        } else {
            val item = getItem(position)

            // 局部刷新时只更新状态文字
            if (item.oldVersion == 0 && item.refundStatus != null) {
                if (item.refundStatus != null && item.refundStatus == 1 && item.closeTime != 0) {
                    holder.v.tvStatus.setText(
                        String.format(
                            getStringById(R.string.A1),
                            formatDuration(item.closeTime)
                        )
                    )
                }
            }

        }


    }

    /**
     * After the super bind, each call builds a new OrderItemAdapter from the order's status and
     * attaches it to rvList, replacing any adapter left from a previous bind.
     */
    override fun onBindViewHolder(
        holder: BaseViewHolder<MineAdapterOrderBinding>, position: Int,
    ) {
        super.onBindViewHolder(holder, position)
        val item = getItem(position)
        // 初始化子列表的适配器
        val orderItemAdapter = OrderItemAdapter(item.status)
        holder.v.rvList.run {
            adapter = orderItemAdapter
            setHasFixedSize(true)
        }
        // 设置子列表的数据
        orderItemAdapter.submitList(item.orderItemList.toList())
        //子条目点击事件
        orderItemAdapter.setOnItemClickListener {
            // A click on any line item reports the outer row's layoutPosition, not the position of
            // the line item.
            doOnItemClick?.invoke(holder.layoutPosition)
        }
        //提币
        orderItemAdapter.doOnWithdrawClick {
            // The String from the nested adapter's withdraw click is forwarded unchanged.
            doOnWithdrawClick?.invoke(it)
        }

    }

    /**
     * 为各个按钮设置点击监听，回调当前的layoutPosition
     */
    override fun setupItemListeners(holder: BaseViewHolder<MineAdapterOrderBinding>) {

        //重写地址
        holder.v.rtvModifyAddress.clicks {
            // layoutPosition is read when the click happens, not when the listener is attached, so
            // it matches the row's current place in the list.
            doOnModifyAddressClick?.invoke(holder.layoutPosition)
        }

        //重新支付
        holder.v.rtvNowPayment.clicks {
            doOnNowPaymentClick?.invoke(holder.layoutPosition)
        }

        //查看物流
        holder.v.rtvViewLogistic.clicks {
            doOnViewLogisticClick?.invoke(holder.layoutPosition)
        }

        //确认收货
        holder.v.rtvConfirmReceipt.clicks {
            doOnConfirmReceiptClick?.invoke(holder.layoutPosition)
        }

        //撤销
        holder.v.rtvRevoke.clicks {
            doOnRevokeClick?.invoke(holder.layoutPosition)
        }

        //退货
        holder.v.rtvReturnOrder.clicks {
            doOnReturnOrderClick?.invoke(holder.layoutPosition)
        }

        //删除订单
        holder.v.rtvDeleteOrder.clicks {
            doOnDeleteOrderClick?.invoke(holder.layoutPosition)
        }

        //查看详情
        holder.v.rtvViewDetails.clicks {
            doOnViewDetailsClick?.invoke(holder.layoutPosition)
        }

    }

    /**
     * Each setter replaces the previous callback, so only one listener per action is kept.
     */
    override fun setOnItemClickListener(doOnItemClick: (Int) -> Unit) {
        this.doOnItemClick = doOnItemClick
    }

    fun setWithdrawListener(doOnWithdrawClick: (String) -> Unit) {
        this.doOnWithdrawClick = doOnWithdrawClick
    }

    fun setModifyAddressListener(doOnModifyAddressClick: (Int) -> Unit) {
        this.doOnModifyAddressClick = doOnModifyAddressClick
    }

    fun setNowPaymentListener(doOnNowPaymentClick: (Int) -> Unit) {
        this.doOnNowPaymentClick = doOnNowPaymentClick
    }

    fun setViewLogisticListener(doOnViewLogisticClick: (Int) -> Unit) {
        this.doOnViewLogisticClick = doOnViewLogisticClick
    }

    fun setConfirmReceiptListener(doOnConfirmReceiptClick: (Int) -> Unit) {
        this.doOnConfirmReceiptClick = doOnConfirmReceiptClick
    }

    fun setRevokeListener(doOnRevokeClick: (Int) -> Unit) {
        this.doOnRevokeClick = doOnRevokeClick
    }

    fun setReturnOrderListener(doOnReturnOrderClick: (Int) -> Unit) {
        this.doOnReturnOrderClick = doOnReturnOrderClick
    }

    fun setDeleteOrderListener(doOnDeleteOrderClick: (Int) -> Unit) {
        this.doOnDeleteOrderClick = doOnDeleteOrderClick
    }

    fun setViewDetailsListener(doOnViewDetailsClick: (Int) -> Unit) {
        this.doOnViewDetailsClick = doOnViewDetailsClick
    }

    /**
     * Wrapping the list in a new ArrayList hands the base adapter a fresh instance on each call,
     * so a caller that mutates and resubmits the same list still gets a diff. A null list is
     * passed on as null.
     */
    override fun submitList(list: List<OrderBean>?) {
        super.submitList(list?.let { ArrayList(it) })
    }

    /**
     * The same order is the same item, so a changed order is rebound in its place; its contents
     * are compared by OrderBean equality.
     */
    object OrderDiffCallback : DiffUtil.ItemCallback<OrderBean>() {
        override fun areItemsTheSame(oldItem: OrderBean, newItem: OrderBean): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: OrderBean, newItem: OrderBean): Boolean {
            return oldItem == newItem
        }

    }

}
