/*
 * Backs the after-sale details screen with four observable results: return details, a logistics
 * list, logistics info text and the revocation outcome. Each public method launches one repository
 * call in viewModelScope and writes its result to the matching StateLiveData. No method reads
 * another's result, so they can be called in any order.
 */
package com.branoro.mine.ui.order.after_sale.details

import androidx.lifecycle.viewModelScope
import app.mine.order.aftersale.details.AfterSaleDetailsRepository
import com.branoro.comm.basekt.base.BaseViewModel
import com.branoro.comm.basekt.net.observer.StateLiveData
import com.branoro.mine.bean.LogisticsBean
import com.branoro.mine.bean.ReturnDetailsBean
import kotlinx.coroutines.launch

class AfterSaleDetailsViewModel : BaseViewModel() {

    private val repository by lazy {
        AfterSaleDetailsRepository(this)
    }


    val returnDetails = StateLiveData<ReturnDetailsBean>()
    val logisticsList = StateLiveData<List<LogisticsBean>>()
    val logisticsInfo = StateLiveData<String>()
    val revocationResult = StateLiveData<String>()

    /**
     * isLoading goes to the repository unchanged and is true when the caller omits it.
     */
    fun getReturnDetails(returnId: String, isLoading: Boolean = true) {
        viewModelScope.launch {
            returnDetails.value = repository.getReturnDetails(returnId, isLoading)
        }
    }

    fun logistics() {
        viewModelScope.launch {
            logisticsList.value = repository.logistics()
        }
    }

    /**
     * The property and this method share a name; inside, logisticsInfo.value resolves to the
     * property, so the repository's string is stored there.
     */
    fun logisticsInfo(deliveryCompany: String, deliverySn: String, orderItemNumber: String) {
        viewModelScope.launch {
            logisticsInfo.value = repository.logisticsInfo(deliveryCompany, deliverySn, orderItemNumber)
        }
    }

    /**
     * Each call launches its own coroutine, so with repeated calls the last to finish sets
     * revocationResult.
     */
    fun revocationOrder(returnId: String) {
        viewModelScope.launch {
            revocationResult.value = repository.revocationOrder(returnId)
        }
    }
}
