/*
 * Builds a JSON body for saving or updating a payment collection account and posts it to the H5
 * manager API inside executeHttp, returning the server's string response.
 */
package app.payment.edit.repository

import com.google.gson.JsonObject
import com.branoro.mine.ui.payment_method.edit.EditPaymentMethodViewModel
import api.response.ApiResponse
import mine.api.MineRepository

class EditPaymentMethodRepository(vm: EditPaymentMethodViewModel) : MineRepository(vm) {

    suspend fun saveOrUpdateCollectionAddressLiveData(
        holderName: String?,
        name: String?,
        bankCardNumber: String?,
        id: String?,
        type: Int
    ): ApiResponse<String> {
        val json = JsonObject()
        // The holder name is sent under "name", while the name parameter goes to "account" or, for
        // type 3, to "bankOfDeposit".
        json.addProperty("name", holderName)
        json.addProperty("id", id)
        json.addProperty("type", type)
        // type 3 sends a card number and its bank instead of a plain account
        if (type != 3) {
            json.addProperty("account", name)
        } else {
            json.addProperty("bankCardNo", bankCardNumber)
            json.addProperty("bankOfDeposit", name)
        }
        return executeHttp {
            getH5ManagerApi().saveOrUpdateCollectionAddress(toBody(json.toString()))
        }
    }
}
