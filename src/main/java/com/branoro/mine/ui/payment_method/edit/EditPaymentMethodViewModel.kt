/*
 * Runs the save for the edit screen: the repository call runs in viewModelScope and its result is
 * posted into resultState, which the activity observes to close itself.
 */
package com.branoro.mine.ui.payment_method.edit

import androidx.lifecycle.viewModelScope
import app.payment.edit.repository.EditPaymentMethodRepository
import com.branoro.comm.basekt.base.BaseViewModel
import com.branoro.comm.basekt.net.observer.StateLiveData
import kotlinx.coroutines.launch

class EditPaymentMethodViewModel : BaseViewModel() {
    val resultState = StateLiveData<String>()
    private val repository: EditPaymentMethodRepository by lazy { EditPaymentMethodRepository(this) }

    fun saveOrUpdateCollectionAddress(
        name: String,
        account: String,
        cardId: String,
        id:String?,
        paymentMethodType:Int,
    ) {
        viewModelScope.launch {
            resultState.postValue(repository.saveOrUpdateCollectionAddressLiveData(name, account, cardId, id,paymentMethodType))
        }
    }
}
