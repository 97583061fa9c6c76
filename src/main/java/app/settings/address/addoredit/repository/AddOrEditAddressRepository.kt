/*
 * Loads the region list and creates or updates an address through the gas station API, wrapping
 * each call in executeHttp. addAddress and modifyAddress build the same JSON fields from their
 * arguments and differ only in the id and in the API call they make.
 */
package app.settings.address.addoredit.repository

import com.google.gson.JsonObject
import com.branoro.mine.bean.AreaBean
import com.branoro.mine.ui.settings.address.add_or_edit.AddOrEditAddressViewModel
import api.response.ApiResponse
import mine.api.MineRepository

class AddOrEditAddressRepository(vm: AddOrEditAddressViewModel) : MineRepository(vm) {

    suspend fun getRegion(): ApiResponse<List<AreaBean>> {
        return executeHttp {
            getGasStationApi().getSmsRegions("1.4.0")
        }
    }

    suspend fun addAddress(
        name: String?,
        isDefault: Boolean,
        phoneNumber: String?,
        province: String?,
        city: String?,
        region: String?,
        detailAddress: String?,
        postCode: String?,
        type: Int?
    ): ApiResponse<String> {
        val json = JsonObject()
        json.addProperty("province", province)
        json.addProperty("city", city)
        json.addProperty("region", region)
        json.addProperty("detailAddress", detailAddress)
        json.addProperty("name", name)
        json.addProperty("phoneNumber", phoneNumber)
        json.addProperty("postCode", postCode)
        // The boolean is sent as a number under "defaultStatus", so a default address sends 1 and
        // any other sends 0.
        json.addProperty("defaultStatus", if (isDefault) 1 else 0)
        // A null type leaves the key out of the body altogether instead of adding it, so the
        // server sees no type field.
        if (type != null) {
            json.addProperty("type", type)
        }
        return executeHttp {
            getGasStationApi().addAddress(toBody(json.toString()))
        }
    }

    suspend fun modifyAddress(
        id: String?,
        name: String?,
        isDefault: Boolean,
        phoneNumber: String?,
        province: String?,
        city: String?,
        region: String?,
        detailAddress: String?,
        postCode: String?,
        type: Int?
    ): ApiResponse<String> {
        val json = JsonObject()
        // The id goes into the body and is also passed on its own to updateAddress, so the request
        // carries it twice.
        json.addProperty("id", id)
        json.addProperty("province", province)
        json.addProperty("city", city)
        json.addProperty("region", region)
        json.addProperty("detailAddress", detailAddress)
        json.addProperty("name", name)
        json.addProperty("phoneNumber", phoneNumber)
        json.addProperty("postCode", postCode)
        json.addProperty("defaultStatus", if (isDefault) 1 else 0)
        if (type != null) {
            json.addProperty("type", type)
        }
        return executeHttp {
            getGasStationApi().updateAddress(id, toBody(json.toString()))
        }
    }
}
