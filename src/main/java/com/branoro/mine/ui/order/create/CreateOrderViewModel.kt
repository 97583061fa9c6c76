/*
 * Runs the order-creation requests for the UI. Each public method launches a coroutine in
 * viewModelScope, awaits the matching CreateOrderRepository call and sets its result on that
 * method's own StateLiveData. Callers call a method and observe the matching field to get the
 * outcome.
 */
package com.branoro.mine.ui.order.create

import androidx.lifecycle.viewModelScope
import app.order.create.CreateOrderRepository
import com.branoro.comm.basekt.base.BaseViewModel
import com.branoro.comm.basekt.net.observer.StateLiveData
import com.branoro.mine.bean.AddressBean
import com.branoro.mine.bean.CreateConfirmOrderBean
import com.branoro.mine.bean.CreateOrderBean
import kotlinx.coroutines.launch

class CreateOrderViewModel : BaseViewModel() {
    /**
     * Built on first use and given this view model; every method shares this one instance.
     */
    private val apiService by lazy { CreateOrderRepository(this) }

    val addresses = StateLiveData<List<AddressBean>>()

    val confirmOrderResult = StateLiveData<CreateConfirmOrderBean>()
    val orderResult = StateLiveData<CreateOrderBean>()

    val zlShowType = StateLiveData<Int>()

    val deliveryResult = StateLiveData<Boolean>()

    fun checkDelivery(cartIds: ArrayList<String>, address: AddressBean) {
        // Tied to viewModelScope, so a request still running when the view model is cleared is
        // cancelled and no value is set.
        viewModelScope.launch {
            deliveryResult.setValue(apiService.checkDelivery(cartIds, address))
        }
    }

    /**
     * addressBean may be null, and isShowLoading defaults to false; both are passed to the
     * repository as they are.
     */
    fun generateConfirmOrder(ids: List<String>, addressBean: AddressBean?, isShowLoading: Boolean = false) {
        viewModelScope.launch {
            confirmOrderResult.setValue(apiService.generateConfirmOrder(ids, addressBean, isShowLoading))
        }
    }

    fun generateOrder(cartIds: ArrayList<String>, addressId: String, remark: String) {
        viewModelScope.launch {
            orderResult.setValue(apiService.generateOrder(cartIds, addressId, remark))
        }
    }

    fun getAddress() {
        viewModelScope.launch {
            addresses.setValue(apiService.getAddress())
        }
    }

    fun fetchZlShowType() {
        viewModelScope.launch {
            zlShowType.setValue(apiService.zlShowType())
        }
    }
}
