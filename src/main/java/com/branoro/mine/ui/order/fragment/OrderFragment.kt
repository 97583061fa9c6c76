/*
 * Shows a paged, pull-to-refresh list of orders filtered by the "STATE" argument, backed by
 * OrderViewModel results and an OrderAdapter. loadData, reloadOrders and onLoadMore set page and
 * request that page; the orderListResult observer clears listData on page 1, appends each page and
 * resubmits it. Adapter callbacks pass a row position that indexes listData, so listData must
 * match what the adapter shows. Row actions go through the view model, and their results post
 * EventBus messages; onEventMessage reloads only the status tabs an event affects. On status 6, a
 * countdown decrements closeTime on tracked rows.
 */
package com.branoro.mine.ui.order.fragment

import android.view.Gravity
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import app.event.EventMessage
import app.event.EventType
import app.util.application
import app.util.countDownCoroutines
import app.util.showToast
import app.util.withArguments as withArgs
import app.route.mine.MineRouter
import com.alibaba.android.arouter.facade.annotation.Route
import com.branoro.comm.basekt.base.BaseViewBindingFragment
import com.branoro.comm.dialog.CustomDialog
import com.branoro.mine.R
import com.branoro.mine.adapter.OrderAdapter
import com.branoro.mine.bean.OrderBean
import com.branoro.mine.databinding.MineFragmentOrderBinding
import com.branoro.mine.ui.order.after_sale.details.AfterSaleDetailsActivity
import com.branoro.mine.ui.order.details.OrderDetailsActivity
import com.branoro.mine.ui.order.details.change_address.ChangeOrderAddressActivity
import com.branoro.mine.ui.order.logistics.ViewLogisticsActivity
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import org.greenrobot.eventbus.EventBus

/**
 * 订单列表，STATE 参数为订单状态，-1 为全部订单
 */
@Route(path = "/mine/OrderFragment")
class OrderFragment : BaseViewBindingFragment<OrderViewModel, MineFragmentOrderBinding>() {
    @get:JvmName("orderStatusValue")
    private val orderStatus: Int by lazy { arguments?.get("STATE") as? Int ?: 0 }
    /**
     * Lazy, so the status argument is read the first time the adapter is used.
     */
    private val orderAdapter: OrderAdapter by lazy { OrderAdapter(getOrderStatus()) }
    /**
     * The one list handed to submitList; every position from an adapter callback indexes into it.
     */
    private val listData: MutableList<OrderBean> = mutableListOf()
    /**
     * 1-based page of the latest request; raised before a load-more and lowered again if that
     * request fails.
     */
    private var page = 1
    /**
     * Keeps startCountdown from launching a second countdown loop.
     */
    private var isCountdownRunning = false
    /**
     * Positions in listData whose closeTime is still counting down.
     */
    private val countdownIndexes = mutableListOf<Int>()
    override fun getLoadingLayoutId(): Int = R.layout.branoro_loading

    override fun initData() {
        with(viewModel) {

            orderListResult.observeState(this@OrderFragment) {
                onSuccess {
                    // Page 1 is a fresh load: stop the refresh indicator, show the empty message
                    // and stop if nothing came back, otherwise drop old rows and tracked positions
                    // before appending.
                    if (page == 1) {
                        binding.refreshLayout.finishRefresh()
                        if (it.list.isNullOrEmpty()) {
                            statusLayoutManager.showMessage(msg = getString(R.string.mine_order_empty_data_tips)) //显示空布局
                            return@onSuccess
                        }
                        statusLayoutManager.showContent()
                        listData.clear()
                        countdownIndexes.clear()
                    }

                    // Load-more is disabled once a page is empty or is the last one, e.g.
                    // totalPage 3 after page 3 arrives.
                    if (it.list.isNullOrEmpty() || it.totalPage == page) {
                        binding.refreshLayout.finishLoadMoreWithNoMoreData()
                    } else {
                        binding.refreshLayout.finishLoadMore()
                    }
                    // New rows follow the earlier pages, so their positions continue from the
                    // previous list size.
                    listData.addAll(it.list)
                    getAdapter().submitList(listData)

                    if (page == 1) {
                        // Only on page 1 of the status 6 tab: indexes come from it.list, which
                        // match listData here because it was just cleared. Rows with refundStatus
                        // 1 and a nonzero closeTime are tracked.
                        if (getOrderStatus() == 6) {
                            it.list.forEachIndexed { index, item ->
                                val status = item.refundStatus
                                val closeTime = item.closeTime
                                if (status == 1 && closeTime != 0) {
                                    countdownIndexes.add(index)
                                }
                            }
                            // Returns at once if a loop is already running; that loop keeps
                            // reading countdownIndexes, which was just refilled.
                            startCountdown()
                        }
                        binding.rvList.run {
                            // Scrolls back to the top only when the list is not already there,
                            // after a 300 ms delay.
                            if (canScrollVertically(-1)) {
                                postDelayed({ smoothScrollToPosition(0) }, 300)
                            }
                        }
                    }

                }
                // Both indicators finish as failed whichever request it was. If page 3 fails, page
                // goes back to 2 so the next load-more asks for 3 again. An error screen appears
                // only when no rows are on screen.
                onErrorWithCode { code, msg, e ->
                    binding.refreshLayout.finishRefresh(false)
                    binding.refreshLayout.finishLoadMore(false)
                    if (page > 1) page--
                    if (listData.isNotEmpty()) return@onErrorWithCode
                    msg?.let { statusLayoutManager.showError(msg = it) }
                    e?.let { statusLayoutManager.showError(e = it) }
                }
            }

            // The posted event comes back through onEventMessage, which reloads only the affected
            // tabs.
            confirmResult.observeState(this@OrderFragment) {
                onComplete {
                    EventBus.getDefault().post(EventMessage(EventType.MINE_ORDER_CONFIRM_RECEIVE))
                }
            }
            // Deleting triggers a reload of every tab through the MINE_ORDER_DELETE event, plus a
            // toast.
            deleteResult.observeState(this@OrderFragment) {
                onComplete {
                    EventBus.getDefault().post(EventMessage(EventType.MINE_ORDER_DELETE))
                    showToast(R.string.delete_success)
                }
            }
            withdrawResult.observeState(this@OrderFragment) {
                onComplete {
                    EventBus.getDefault().post(EventMessage(EventType.MINE_ORDER_WITHDRAW_DIGITAL_ASSETS))
                }
            }
            // Revocation updates the chosen row in place, setting refundStatus to -1 and redrawing
            // that row, instead of reloading the list. It then clears the selection.
            revocationResult.observeState(this@OrderFragment) {
                onComplete {
                    if (selectedPosition != -1) {
                        listData[selectedPosition].refundStatus = -1
                        getAdapter().notifyItemChanged(selectedPosition)
                    }
                    selectedPosition = -1
                }
            }

        }
    }

    /**
     * Row chosen in the revoke dialog; -1 means none.
     */
    private var selectedPosition = -1
    private fun startCountdown() {
        if (isCountdownRunning) return
        isCountdownRunning = true
        // Runs for Int.MAX_VALUE ticks inside lifecycleScope, so it stops with the fragment's
        // lifecycle.
        countDownCoroutines(
            Int.MAX_VALUE,
            onTick = {
                val iterator = countdownIndexes.iterator()
                while (iterator.hasNext()) {
                    // Each tick takes one off every tracked row's closeTime.
                    val position = iterator.next()
                    val item = listData[position]
                    item.closeTime -= 1
                    // A row that reaches 0 is dropped through the iterator, which allows removal
                    // while looping.
                    if (item.closeTime <= 0) {
                        iterator.remove()
                    } else {
                        // Passes closeTime as a payload, so the adapter can update just the timer
                        // instead of rebinding the whole row.
                        getAdapter().notifyItemChanged(position,item.closeTime)
                    }
                }
            },
            onFinish = { },
            scope = lifecycleScope
        )
    }

    private fun getAdapter(): OrderAdapter {
        return orderAdapter
    }

    /**
     * 获取订单状态
     */
    private fun getOrderStatus(): Int {
        return orderStatus
    }

    override fun initView() {
        binding.rvList.run {
            adapter = this@OrderFragment.getAdapter()
            setHasFixedSize(true)
        }
    }

    override fun loadData() {
        page = 1
        // The first load; unlike reloadOrders it passes false as the third orderList argument.
        viewModel.orderList(getOrderStatus(), page, false)
    }

    private fun reloadOrders() {
        page = 1
        viewModel.orderList(getOrderStatus(), page)
    }

    private fun openOrderDetail(item: OrderBean) {
        // After-sale details open when either the order or this tab has status 6 and oldVersion is
        // 0. Otherwise the regular details open with oldVersion passed along.
        if ((item.status == 6 || getOrderStatus() == 6) &&
            item.oldVersion == 0
        ) {
            AfterSaleDetailsActivity.start(item.id)
        } else {
            OrderDetailsActivity.start(item.id, item.oldVersion)
        }
    }

    override fun onEventMessage(msg: EventMessage) {
        when (msg.type) {
            // Cancel and delete reload every tab. The branches below reload only the listed
            // statuses, e.g. confirming receipt reloads tabs -1, 2 and 3.
            EventType.MINE_ORDER_CANCEL, EventType.MINE_ORDER_DELETE -> reloadOrders()
            EventType.MINE_ORDER_WITHDRAW_DIGITAL_ASSETS -> {
                if (getOrderStatus() == -1 || getOrderStatus() == 3) {
                    reloadOrders()
                }
            }

            EventType.MINE_ORDER_CONFIRM_RECEIVE -> {
                if (getOrderStatus() == -1 || getOrderStatus() == 2 || getOrderStatus() == 3) {
                    reloadOrders()
                }
            }

            EventType.MINE_PAYMENT_SUCCESS -> {
                if (getOrderStatus() == -1 || getOrderStatus() == 0 || getOrderStatus() == 1) {
                    reloadOrders()
                }
            }

            EventType.MINE_ORDER_AFTER_SALE_CREATE -> {
                if (getOrderStatus() == 6) {
                    reloadOrders()
                }
            }

            EventType.MINE_ORDER_CHANGE_ADDRESS -> {
                if (getOrderStatus() == -1 || getOrderStatus() == 0) {
                    reloadOrders()
                }
            }

            else -> {}
        }
    }

    override fun inflateTitleBinding(): ViewBinding? = null
    override fun initListeners() {
        binding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                reloadOrders()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // The page number rises before the request; the error handler undoes it.
                page++;
                viewModel.orderList(getOrderStatus(), page)
            }
        })

        getAdapter().setWithdrawListener {
            // Asks for confirmation first, then withdraws using the value the adapter passed to
            // this listener.
            CustomDialog()
                .withArgs(
                    "KEY_TITLE" to kotlin.run { application.getString(R.string.tips) },
                    "KEY_TITLE_BOLD" to true,
                    "KEY_TITLE_SIZE" to 16,
                    "KEY_TITLE_COLOR" to R.color.dialog_text_primary,
                    "KEY_CONTENT" to kotlin.run { application.getString(R.string.withdraw_tips) },
                    "KEY_CONTENT_SIZE" to 13,
                    "KEY_CONFIRM" to kotlin.run { application.getString(R.string.onWithdraw) },
                    "KEY_CONFIRM_SIZE" to 16,
                    "KEY_CONFIRM_COLOR" to R.color.dialog_confirm,
                    "KEY_CANCEL" to kotlin.run { application.getString(R.string.cancel) },
                    "KEY_CANCEL_BOLD" to true,
                    "KEY_CANCEL_SIZE" to 16,
                    "KEY_CANCEL_COLOR" to R.color.dialog_cancel,
                )
                .run {
                    setClickListener { _ ->
                        viewModel.withdrawDigitalAssetsByOrderItem(it)
                    }
                    show(this@OrderFragment.childFragmentManager, "CustomDialog")
                }
        }

        getAdapter().setOnItemClickListener {
            // Opens the after-sale or regular details for the tapped row.
            openOrderDetail(listData[it])
        }

        getAdapter().setModifyAddressListener {
            val item = listData[it]
            // Serializes the whole order with Gson so the address screen receives it as a JSON
            // string.
            val json = com.google.gson.Gson().toJson(item)
            ChangeOrderAddressActivity.start(json)
        }

        getAdapter().setNowPaymentListener {
            // Opens payment for the tapped row's order id.
            MineRouter.openPayment(listData[it].id)
        }

        getAdapter().setViewLogisticListener {
            val item = listData[it]
            // Looks up logistics by the row's order number, not its id.
            ViewLogisticsActivity.start(item.orderSn)
        }

        getAdapter().setConfirmReceiptListener {
            // A successful confirmation posts MINE_ORDER_CONFIRM_RECEIVE through the confirmResult
            // observer.
            viewModel.confirmReceiveOrder(listData[it].id)
        }

        getAdapter().setRevokeListener {
            // The dialog text comes from confirm_delete_order_tips.
            CustomDialog()
                .withArgs(
                    "KEY_TITLE" to kotlin.run { application.getString(R.string.tips) },
                    "KEY_TITLE_SIZE" to 18,
                    "KEY_TITLE_COLOR" to R.color.dialog_title,
                    "KEY_CONTENT" to kotlin.run { application.getString(R.string.confirm_delete_order_tips) },
                    "KEY_CONTENT_SIZE" to 15,
                    "KEY_CONTENT_GRAVITY" to Gravity.CENTER,
                    "KEY_CONFIRM_BOLD" to true,
                    "KEY_CONFIRM_SIZE" to 18,
                    "KEY_CONFIRM_COLOR" to R.color.dialog_text_primary,
                    "KEY_CANCEL_BOLD" to true,
                    "KEY_CANCEL_SIZE" to 18,
                    "KEY_CANCEL_COLOR" to R.color.dialog_text_secondary,
                )
                .run {
                    setClickListener { _ ->
                        selectedPosition = it
                        viewModel.revocationOrder(listData[it].id)
                    }
                    show(this@OrderFragment.childFragmentManager, "CustomDialog")
                }
        }

        getAdapter().setViewDetailsListener {
            // Same detail routing as a row tap.
            openOrderDetail(listData[it])
        }

        getAdapter().setDeleteOrderListener {
            // The status 6 tab deletes through deleteReturnOrder and every other tab through
            // deleteOrder. Both results reach the deleteResult observer.
            if (getOrderStatus() == 6) {
                viewModel.deleteReturnOrder(listData[it].id)
            } else {
                viewModel.deleteOrder(listData[it].id)
            }
        }

        getAdapter().setReturnOrderListener {
            // Return requests open the details screen rather than calling the view model.
            openOrderDetail(listData[it])
        }

    }
}
