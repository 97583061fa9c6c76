/*
 * Loads a return's details, fetches the return logistics list, submits shipping info for a
 * returned item and revokes a return application. Each method runs one API call through the
 * inherited executeHttp and returns its ApiResponse, and only the details load lets the caller
 * choose showLoading.
 */
package app.mine.order.aftersale.details

import com.google.gson.JsonObject
import com.branoro.mine.bean.LogisticsBean
import com.branoro.mine.bean.ReturnDetailsBean
import api.response.ApiResponse
import mine.api.MineRepository
import com.branoro.mine.ui.order.after_sale.details.AfterSaleDetailsViewModel

class AfterSaleDetailsRepository(vm: AfterSaleDetailsViewModel) : MineRepository(vm) {

    private val viewModel: AfterSaleDetailsViewModel = vm

    suspend fun getReturnDetails(returnId: String, showLoading: Boolean): ApiResponse<ReturnDetailsBean> {
        // showLoading is forwarded as given, while the other methods leave it at executeHttp's
        // default.
        return this@AfterSaleDetailsRepository.executeHttp(showLoading = showLoading) {
            getApi().getReturnDetails(returnId)
        }
    }

    suspend fun logistics(): ApiResponse<List<LogisticsBean>> {
        return this@AfterSaleDetailsRepository.executeHttp {
            getApi().getReturnLogistics()
        }
    }

    suspend fun logisticsInfo(deliveryCompany: String,
                              deliverySn: String,
                              orderItemNumber: String): ApiResponse<String> {
        // The three arguments become fields of one JSON object, which is serialized to a string
        // and turned into the request body by buildJsonBody.
        val json = JsonObject().apply {
            addProperty("deliveryCompany", deliveryCompany)
            addProperty("deliverySn", deliverySn)
            addProperty("orderItemNumber", orderItemNumber)
        }
        return this@AfterSaleDetailsRepository.executeHttp {
            getApi().updateReturnLogistics(buildJsonBody(json.toString()))
        }
    }

    suspend fun revocationOrder(returnId: String): ApiResponse<String> {
        return this@AfterSaleDetailsRepository.executeHttp {
            getApi().revokeReturnApply(returnId)
        }
    }

}
