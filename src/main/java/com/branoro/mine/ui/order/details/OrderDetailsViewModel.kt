/*
 * Exposes order-detail actions to the screen: each public method launches a coroutine in
 * viewModelScope, awaits the matching OrderDetailsRepository call, and stores the returned value
 * in its own StateLiveData field for the UI to observe. The calls do not depend on each other and
 * need no set order. Repeated calls race, and the field keeps whichever result finishes last.
 */
package com.branoro.mine.ui.order.details

import androidx.lifecycle.viewModelScope
import app.order.details.repo.OrderDetailsRepository
import com.branoro.comm.basekt.base.BaseViewModel
import com.branoro.comm.basekt.net.observer.StateLiveData
import com.branoro.mine.bean.OrderDetailsBean
import kotlinx.coroutines.launch

class OrderDetailsViewModel : BaseViewModel() {
    /**
     * Each request writes to its own field, so observers of one action never see another action's
     * result.
     */
    val orderDetails: StateLiveData<OrderDetailsBean> = StateLiveData()
    val closeReasons: StateLiveData<List<String>> = StateLiveData()
    val closeOrderResult: StateLiveData<String> = StateLiveData()
    val repurchaseResult: StateLiveData<String> = StateLiveData()
    val deleteOrderResult: StateLiveData<String> = StateLiveData()
    val withdrawResult: StateLiveData<String> = StateLiveData()
    val confirmReceiveResult: StateLiveData<String> = StateLiveData()

    /**
     * Built lazily on first request; the repository receives this view model as its constructor
     * argument.
     */
    private val apiService by lazy { OrderDetailsRepository(this) }

    /**
     * 加载订单详情
     */
    fun getOrderDetails(orderId: String, isLoading: Boolean = true) {
        viewModelScope.launch {
            // Setting value directly is valid because viewModelScope runs on the main thread.
            orderDetails.value = apiService.getOrderDetails(orderId, isLoading)
        }
    }

    /**
     * 加载关闭理由
     */
    fun closeReason() {
        viewModelScope.launch {
            closeReasons.value = apiService.closeReason()
        }
    }

    /**
     * 关闭订单
     */
    fun closeOrder(reason: String, id: String) {
        viewModelScope.launch {
            closeOrderResult.value = apiService.closeOrder(reason, id)
        }
    }

    /**
     * 再次购买
     */
    fun repurchase(orderId: String) {
        viewModelScope.launch {
            repurchaseResult.value = apiService.repurchase(orderId)
        }
    }

    /**
     * 删除订单
     */
    fun deleteOrder(orderId: String) {
        viewModelScope.launch {
            deleteOrderResult.value = apiService.deleteOrder(orderId)
        }
    }

    /**
     * 收回数字资产
     */
    fun withdrawDigitalAssetsByOrderItem(orderItemNumber: String) {
        viewModelScope.launch {
            // Keyed by an order item number, not the order id used elsewhere.
            withdrawResult.value = apiService.withdrawDigitalAssetsByOrderItem(orderItemNumber)
        }
    }

    /**
     * 确认收货
     */
    fun confirmReceiveOrder(orderId: String) {
        viewModelScope.launch {
            confirmReceiveResult.value = apiService.confirmReceiveOrder(orderId)
        }
    }
}
