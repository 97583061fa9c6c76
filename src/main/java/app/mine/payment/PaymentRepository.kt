/*
 * Loads an order's details and starts payment for it. Both pay methods build the same JSON body
 * from the order's serial number and pay amount. Each serialises that body into a request body and
 * sends it through execute, each to a different endpoint.
 */
package app.mine.payment

import api.response.ApiResponse
import mine.api.MineRepository
import com.google.gson.JsonObject
import com.branoro.mine.bean.OrderDetailsData
import com.branoro.mine.bean.WxPayBean
import com.branoro.mine.ui.pay.PaymentViewModel

class PaymentRepository(val viewModel: PaymentViewModel) : MineRepository(viewModel) {

    suspend fun orderDetail(orderId: String) =
        execute { getApiService().getOrderDetailData(orderId) }

    /**
     * Posts to createWxPay; type is copied unchanged into payType and isApp is fixed at 1.
     */
    suspend fun wechatPay(data: OrderDetailsData, type: Int): ApiResponse<WxPayBean> {
        val json = JsonObject()
        json.addProperty("body", "演示店铺-商品购买")
        json.addProperty("isApp", 1)
        json.addProperty("outTradeNo", data.orderSn)
        json.addProperty("payType", type)
        json.addProperty("subject", "商品购买")
        json.addProperty("totalAmount", data.payAmount)
        return execute {
                getApiService().createWxPay(createRequestBody(json.toString())) }
    }

    /**
     * Sends the same body as wechatPay to submitPayment, whose response wraps a plain String.
     */
    suspend fun aliyunPay(data: OrderDetailsData, type: Int): ApiResponse<String> {
        val json = JsonObject()
        json.addProperty("body", "演示店铺-商品购买")
        json.addProperty("isApp", 1)
        json.addProperty("outTradeNo", data.orderSn)
        json.addProperty("payType", type)
        json.addProperty("subject", "商品购买")
        json.addProperty("totalAmount", data.payAmount)
        return execute {
                getApiService().submitPayment(createRequestBody(json.toString())) }
    }

}
