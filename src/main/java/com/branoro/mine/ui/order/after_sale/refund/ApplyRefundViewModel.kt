/*
 * Loads return reasons, uploads images and submits a return application through
 * ApplyRefundRepository, exposing each result as its own StateLiveData. Each call launches a
 * coroutine in viewModelScope, waits for the repository and assigns the result on completion, so
 * work stops when the ViewModel is cleared.
 */
package com.branoro.mine.ui.order.after_sale.refund

import androidx.lifecycle.viewModelScope
import app.refund.apply.ApplyRefundRepository
import com.branoro.comm.basekt.base.BaseViewModel
import com.branoro.comm.basekt.net.observer.StateLiveData
import kotlinx.coroutines.launch

class ApplyRefundViewModel : BaseViewModel() {

    val reasonsLiveData = StateLiveData<List<String>>()

    val submitLiveData = StateLiveData<String>()

    val uploadLiveData = StateLiveData<String>()

    /**
     * Built lazily on first use and given this ViewModel.
     */
    private val mService: ApplyRefundRepository by lazy { ApplyRefundRepository(this) }

    fun fetchReturnReason(orderItemNumber: String) {
        viewModelScope.launch { reasonsLiveData.value = mService.returnReason(orderItemNumber) }
    }

    fun uploadImages(currentList: List<String>) {
        viewModelScope.launch {
            // Uploads run one after another, and each result overwrites uploadLiveData, so an
            // observer gets one update per image rather than a combined list.
            currentList.forEach { image ->
                uploadLiveData.value = mService.uploadImage(image)
            }
        }
    }

    fun createReturnApply(submitJson: String) {
        viewModelScope.launch { submitLiveData.value = mService.createReturnApply(submitJson) }
    }

}
