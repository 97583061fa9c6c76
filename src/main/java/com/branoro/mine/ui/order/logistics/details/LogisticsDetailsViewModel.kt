/*
 * Loads the logistics detail for one delivery number and publishes the repository's result into
 * detail, which the activity observes.
 */
package com.branoro.mine.ui.order.logistics.details

import androidx.lifecycle.viewModelScope
import app.mine.logistics.details.LogisticsDetailsRepository
import com.branoro.comm.basekt.base.BaseViewModel
import com.branoro.comm.basekt.net.observer.StateLiveData
import com.branoro.mine.bean.LogisticsDetailsBean
import kotlinx.coroutines.launch

class LogisticsDetailsViewModel : BaseViewModel() {

    private val repository: LogisticsDetailsRepository by lazy { LogisticsDetailsRepository(this) }

    val detail = StateLiveData<LogisticsDetailsBean>()

    fun getLogisticDetail(deliverySn: String) {
        viewModelScope.launch {
            // Sets value rather than posting it; viewModelScope runs on the main dispatcher, so
            // the result reaches observers in order.
            detail.value = repository.getLogisticDetail(deliverySn)
        }
    }
}
