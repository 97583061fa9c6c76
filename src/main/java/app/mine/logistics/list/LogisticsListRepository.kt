/*
 * Loads an order's logistics list, passing the caller's hideLoading flag straight to the inherited
 * request wrapper.
 */
package app.mine.logistics.list

import mine.api.MineRepository
import com.branoro.mine.ui.order.logistics.ViewLogisticsViewModel

class LogisticsListRepository(val viewModel: ViewLogisticsViewModel) : MineRepository(viewModel) {

    suspend fun getLogisticsList(orderSn: String, hideLoading:Boolean)
            = request(hideLoading) { getApiService().getLogisticsList(orderSn) }
}
