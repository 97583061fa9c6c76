/*
 * Fetches the saved address list and deletes an address by id through the gas station API, with
 * both calls wrapped in executeHttp; the view model is also kept as a public field.
 */
package app.settings.address.repository

import com.branoro.mine.bean.AddressBean
import com.branoro.mine.ui.settings.address.AddressViewModel
import api.response.ApiResponse
import mine.api.MineRepository

class AddressRepository(vm: AddressViewModel) : MineRepository(vm) {
    val addressViewModel: AddressViewModel = vm

    suspend fun getAddress(): ApiResponse<List<AddressBean>> {
        return executeHttp {
            getGasStationApi().getAddressList()
        }
    }

    suspend fun deleteAddress(id: String?): ApiResponse<String> {
        return executeHttp {
            getGasStationApi().deleteAddress(id)
        }
    }
}
