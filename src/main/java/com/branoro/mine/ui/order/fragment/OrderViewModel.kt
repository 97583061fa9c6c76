/*
 * Serves the order list screen: each action launches a coroutine in viewModelScope, waits for the
 * matching repository call and puts the result into that action's StateLiveData for the UI to
 * observe. Order deletion and return-order deletion both report through deleteResult, so an
 * observer cannot tell which one produced a value.
 */
package com.branoro.mine.ui.order.fragment

import androidx.lifecycle.viewModelScope
import com.branoro.comm.basekt.base.BaseViewModel
import com.branoro.comm.basekt.net.observer.StateLiveData
import com.branoro.mine.bean.OrderListBean
import app.order.fragment.OrderRepository
import kotlinx.coroutines.launch

class OrderViewModel : BaseViewModel() {
    private val repository by lazy { OrderRepository(this) }
    val orderListResult = StateLiveData<OrderListBean>()
    /**
     * orderType, page and isLoading are passed to the repository unchanged, and isLoading is true
     * when the caller leaves it out.
     */
    fun orderList(orderType: Int, page: Int, isLoading: Boolean = true) {
        viewModelScope.launch {
            orderListResult.setValue(repository.orderList(orderType, page, isLoading))
        }
    }

    val deleteResult = StateLiveData<String>()
    fun deleteOrder(orderId: String) {
        viewModelScope.launch {
            deleteResult.setValue(repository.deleteOrder(orderId))
        }
    }

    fun deleteReturnOrder(id: String) {
        viewModelScope.launch {
            // Unlike the other actions, this uses postValue, which queues the value for the main
            // thread instead of setting it at once.
            deleteResult.postValue(repository.deleteReturnOrder(id))
        }
    }

    val withdrawResult = StateLiveData<String>()
    fun withdrawDigitalAssetsByOrderItem(orderItemNumber: String) {
        viewModelScope.launch {
            withdrawResult.setValue(repository.withdrawDigitalAssetsByOrderItem(orderItemNumber))
        }
    }

    val confirmResult = StateLiveData<String>()
    fun confirmReceiveOrder(orderId: String) {
        viewModelScope.launch {
            confirmResult.setValue(repository.confirmReceiveOrder(orderId))
        }
    }

    val revocationResult = StateLiveData<String>()
    fun revocationOrder(returnId: String) {
        viewModelScope.launch {
            revocationResult.setValue(repository.revocationOrder(returnId))
        }
    }
}
