/*
 * Requests the return-goods data for one order item by passing its item number to a single API
 * call wrapped in the inherited executeHttp, and returns the resulting ApiResponse.
 */
package app.mine.order.aftersale

import com.branoro.mine.bean.ReturnGoodsBean
import api.response.ApiResponse
import mine.api.MineRepository
import com.branoro.mine.ui.order.after_sale.ApplyAfterSalesViewModel

class ApplyAfterSalesRepository(vm: ApplyAfterSalesViewModel) : MineRepository(vm) {

    private val viewModel: ApplyAfterSalesViewModel = vm

    suspend fun returnProduct(orderItemNumber: String): ApiResponse<ReturnGoodsBean> {
        return this@ApplyAfterSalesRepository.executeHttp {
            getApi().getReturnGoods(orderItemNumber)
        }
    }

}
