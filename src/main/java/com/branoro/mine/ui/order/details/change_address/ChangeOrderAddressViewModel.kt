/*
 * Runs the two network steps of the address change for the activity, each in viewModelScope, and
 * publishes each result through its own StateLiveData for the activity to observe.
 */
package com.branoro.mine.ui.order.details.change_address

import androidx.lifecycle.viewModelScope
import app.order.address.ChangeOrderAddressRepository as AddressRepository
import com.branoro.comm.basekt.base.BaseViewModel
import com.branoro.comm.basekt.net.observer.StateLiveData
import com.branoro.mine.bean.AddressBean
import kotlinx.coroutines.launch

class ChangeOrderAddressViewModel: BaseViewModel() {
    val addressChangeState = StateLiveData<Boolean>()
    val updateResultState = StateLiveData<String>()
    private val repository by lazy { AddressRepository(this) }
    fun checkDeliveryByProductIds(addressBean: AddressBean,productIds: List<String>) {
        viewModelScope.launch {
            // The activity uses this Boolean to decide whether to ask for confirmation before
            // updating.
            addressChangeState.value = repository.checkDeliveryByProductIds(addressBean,productIds)
        }
    }
    
    fun updateOrderAddress(addressId:String,orderId:String) {
        viewModelScope.launch {
            updateResultState.value = repository.updateOrderAddress(addressId,orderId)
        }
    }
}
