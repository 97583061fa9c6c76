/*
 * Sends two order-address requests as JSON bodies through the executeHttp wrapper inherited from
 * MineRepository, returning its ApiResponse unchanged. One asks whether an address can receive
 * delivery of a list of product ids; the other assigns a saved address id to an order.
 */
package app.order.address

import api.response.ApiResponse
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.branoro.mine.bean.AddressBean
import com.branoro.mine.ui.order.details.change_address.ChangeOrderAddressViewModel
import mine.api.MineRepository

class ChangeOrderAddressRepository(private val viewModel: ChangeOrderAddressViewModel) :
    MineRepository(viewModel) {
    suspend fun checkDeliveryByProductIds(
        addressBean: AddressBean,
        pmIds: List<String>
    ): ApiResponse<Boolean> {
        // Only the four address text fields from the bean are sent, together with the product ids.
        val json = JsonObject()
        json.addProperty("province", addressBean.province)
        json.addProperty("city", addressBean.city)
        json.addProperty("region", addressBean.region)
        json.addProperty("detailAddress", addressBean.detailAddress)
        // The id list is turned into a JSON string by Gson and parsed back, so it nests as a real
        // JSON array such as ["a","b"] rather than as a quoted string.
        json.add(
            "productIds",
            JsonParser().parse(Gson().toJson(pmIds).toString())
                .asJsonArray
        )
        return executeHttp {
            api.checkDeliveryByProductIds(toRequestBody(json.toString()))
        }
    }

    suspend fun updateOrderAddress(addressId: String, orderId: String): ApiResponse<String> {
        // The address is sent by its id under memberReceiveAddressId, not as the full address
        // fields used by the delivery check.
        val json = JsonObject()
        json.addProperty("memberReceiveAddressId", addressId)
        json.addProperty("orderId", orderId)
        return executeHttp {
            api.updateOrderAddress(toRequestBody(json.toString()))
        }
    }
}
