/*
 * Keeps the two state streams that the list screen observes: the loaded payment methods and the
 * delete result. Each call launches a coroutine in viewModelScope and posts the repository's
 * return value into the matching StateLiveData for the screen's observers.
 */
package com.branoro.mine.ui.payment_method

import androidx.lifecycle.viewModelScope
import com.branoro.comm.basekt.base.BaseViewModel
import com.branoro.comm.basekt.net.observer.StateLiveData
import com.branoro.mine.bean.PaymentMethodBean
import app.mine.paymentmethod.PaymentMethodListRepository
import kotlinx.coroutines.launch

class PaymentMethodListViewModel : BaseViewModel() {

    val listData = StateLiveData<List<PaymentMethodBean>>()

    val deleteResult = StateLiveData<String>()

    val repository: PaymentMethodListRepository by lazy {
        // The repository is created lazily on first use and receives this view model.
        PaymentMethodListRepository(this)
    }

    fun deleteCollectionAddress(id: String) {
        viewModelScope.launch {
            deleteResult.postValue(repository.deleteCollectionAddress(id))
        }
    }

    fun listCollectionAddress() {
        viewModelScope.launch {
            listData.postValue(repository.listCollectionAddress())
        }
    }
}
