/*
 * Requests a return for one order item through the repository and publishes what the repository
 * returns to returnResult, which the screen observes.
 */
package com.branoro.mine.ui.order.after_sale

import androidx.lifecycle.viewModelScope
import app.mine.order.aftersale.ApplyAfterSalesRepository
import com.branoro.comm.basekt.base.BaseViewModel
import com.branoro.comm.basekt.net.observer.StateLiveData
import com.branoro.mine.bean.ReturnGoodsBean
import kotlinx.coroutines.launch

class ApplyAfterSalesViewModel : BaseViewModel() {

    /**
     * Built on first use, with this view model handed to the repository.
     */
    private val repository by lazy {
        ApplyAfterSalesRepository(this)
    }

    val returnResult = StateLiveData<ReturnGoodsBean>()

    fun returnProduct(orderItemNumber: String) {
        // Assigning value directly is allowed because viewModelScope runs on the main thread, and
        // the call is cancelled when the view model is cleared.
        viewModelScope.launch {
            returnResult.value = repository.returnProduct(orderItemNumber)
        }
    }


}
