/*
 * Holds the logistics list state for the order screen and fills it by asking the repository from
 * inside viewModelScope.
 */
package com.branoro.mine.ui.order.logistics

import androidx.lifecycle.viewModelScope
import app.mine.logistics.list.LogisticsListRepository
import com.branoro.comm.basekt.base.BaseViewModel
import com.branoro.comm.basekt.net.observer.StateLiveData
import com.branoro.mine.bean.LogisticsListBean
import kotlinx.coroutines.launch

class ViewLogisticsViewModel : BaseViewModel() {

    private val repository: LogisticsListRepository by lazy { LogisticsListRepository(this) }

    val logisticsData: StateLiveData<LogisticsListBean> = StateLiveData()

    fun loadLogisticsList(orderSn: String, isLoading: Boolean = true) {
        viewModelScope.launch {
            // Each call launches its own coroutine, so overlapping refreshes set the value in
            // completion order and the last to finish wins.
            logisticsData.value = repository.getLogisticsList(orderSn, isLoading)
        }
    }
}
