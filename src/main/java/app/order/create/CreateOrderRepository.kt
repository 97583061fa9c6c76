/*
 * Builds the order-creation requests and sends each one through executeHttp, inherited from
 * MineRepository, returning the server result wrapped in ApiResponse. checkDelivery, generateOrder
 * and generateConfirmOrder each assemble a Gson JsonObject holding the cart ids as a JSON array
 * plus address or order fields. The object is serialized to a string and wrapped by buildJsonBody.
 * getAddress and generateConfirmOrder pass an explicit boolean to executeHttp, and the others rely
 * on its default. No state is kept beyond the view model handed to the superclass.
 */
package app.order.create

import api.response.ApiResponse
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.branoro.mine.bean.AddressBean
import com.branoro.mine.bean.CreateConfirmOrderBean
import com.branoro.mine.bean.CreateOrderBean
import com.branoro.mine.ui.order.create.CreateOrderViewModel
import app.melvovik.util.UserStore
import mine.api.MineRepository

class CreateOrderRepository(val vm: CreateOrderViewModel) : MineRepository(vm) {

    suspend fun getAddress(): ApiResponse<List<AddressBean>> {
        return executeHttp(false) {
            api.getAddressList()
        }
    }

    suspend fun checkDelivery(cartIds: ArrayList<String>, address: AddressBean): ApiResponse<Boolean> {
        val json = JsonObject()
        // Serializing through a List<String> TypeToken makes cartIds go out as a real JSON array
        // such as ["a","b"], not as one string.
        json.add("cartIds", Gson().toJsonTree(cartIds, object : TypeToken<List<String>>() {}.type).asJsonArray)
        json.addProperty("province", address.province)
        json.addProperty("city", address.city)
        json.addProperty("region", address.region)
        json.addProperty("detailAddress", address.detailAddress)
        return executeHttp {
            api.checkDelivery(buildJsonBody(json.toString()))
        }
    }

    suspend fun generateOrder(cartIds: ArrayList<String>, memberReceiveAddressId: String, note: String): ApiResponse<CreateOrderBean> {
        val json = JsonObject()
        json.add("cartIds", Gson().toJsonTree(cartIds, object : TypeToken<List<String>>() {}.type).asJsonArray)
        // isApp is sent as the number 1, not as a string.
        json.addProperty("isApp", 1)
        json.addProperty("memberReceiveAddressId", memberReceiveAddressId)
        json.addProperty("note", note)
        // referrerMemberId is read from UserStore each time this runs, so the order carries
        // whatever value is stored at that moment.
        json.addProperty("referrerMemberId", UserStore.referrerMemberId)
        return executeHttp {
            api.generateOrder(buildJsonBody(json.toString()))
        }
    }

    suspend fun generateConfirmOrder(
        cartIds: List<String>,
        address: AddressBean?,
        needFilter: Boolean
    ): ApiResponse<CreateConfirmOrderBean> {
        val json = JsonObject()
        json.add("cartIds", Gson().toJsonTree(cartIds, object : TypeToken<List<String>>() {}.type).asJsonArray)
        // With no address, all four receiver keys are still sent as empty strings, so the body
        // always has the same set of keys.
        if (address != null) {
            json.addProperty("receiverProvince", address.province)
            json.addProperty("receiverCity", address.city)
            json.addProperty("receiverRegion", address.region)
            json.addProperty("receiverDetailAddress", address.detailAddress)
        } else {
            json.addProperty("receiverProvince", "")
            json.addProperty("receiverCity", "")
            json.addProperty("receiverRegion", "")
            json.addProperty("receiverDetailAddress", "")
        }

        // needFilter comes from the caller and is passed straight to executeHttp, while getAddress
        // always passes false.
        return executeHttp(needFilter) {
            api.generateConfirmOrder(buildJsonBody(json.toString()))
        }
    }

    /**
     * Sends a request with no body and returns the Int the server reports.
     */
    suspend fun zlShowType(): ApiResponse<Int> {
        return executeHttp {
            api.getZlShowType()
        }
    }
}
