/*
 * Fetches the logistics detail for one delivery serial number through the inherited execute
 * wrapper.
 */
package app.mine.logistics.details

import mine.api.MineRepository
import com.branoro.mine.ui.order.logistics.details.LogisticsDetailsViewModel

class LogisticsDetailsRepository(val viewModel: LogisticsDetailsViewModel) : MineRepository(viewModel) {
    suspend fun getLogisticDetail(deliverySn: String) = execute {
        getApiService().getLogisticDetail(deliverySn)
    }
}
