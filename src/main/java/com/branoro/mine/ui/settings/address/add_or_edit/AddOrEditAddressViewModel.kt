/*
 * Supports a screen that adds or edits an address. Each public method starts a coroutine in
 * viewModelScope, waits for the matching repository call, and stores the returned value in its own
 * StateLiveData for the UI to observe. Callers therefore read results from areas, addResult or
 * modifyResult rather than from return values. Repeated calls to one method each write the same
 * LiveData, so the last coroutine to finish sets the value.
 */
package com.branoro.mine.ui.settings.address.add_or_edit

import androidx.lifecycle.viewModelScope
import com.branoro.comm.basekt.base.BaseViewModel
import com.branoro.comm.basekt.net.observer.StateLiveData
import com.branoro.mine.bean.AreaBean
import app.settings.address.addoredit.repository.AddOrEditAddressRepository
import kotlinx.coroutines.launch

class AddOrEditAddressViewModel: BaseViewModel() {

    /**
     * Built on first access, with this ViewModel passed to the repository.
     */
    val repository by lazy { AddOrEditAddressRepository(this) }

    val areas = StateLiveData<List<AreaBean>>()
    val addResult = StateLiveData<String>()
    val modifyResult = StateLiveData<String>()

    /**
     * 加载省市区地址信息
     */
    fun getRegion(){
        viewModelScope.launch {
            // viewModelScope runs on the main dispatcher, so setting value directly here is
            // allowed.
            areas.value = repository.getRegion()
        }
    }

    /**
     * 添加地址
     */
    fun addAddress(
        consignee: String,
        normal: Boolean,
        phoneNumber: String,
        province: String?,
        city: String?,
        region: String?,
        detailAddress: String,
        postCode: String?,
        type: Int?
    ){
        viewModelScope.launch {
            addResult.value = repository.addAddress(
                consignee,
                normal,
                phoneNumber,
                province,
                city,
                region,
                detailAddress,
                postCode,
                type
            )
        }
    }

    /**
     * 修改地址
     */
    fun modifyAddress(
        id: String,
        consignee: String,
        normal: Boolean,
        phoneNumber: String,
        province: String?,
        city: String?,
        region: String?,
        detailAddress: String,
        postCode: String?,
        type: Int?
    ){
        viewModelScope.launch {
            // Takes the same fields as addAddress, plus an id that is passed first to the
            // repository.
            modifyResult.value = repository.modifyAddress(
                id,
                consignee,
                normal,
                phoneNumber,
                province,
                city,
                region,
                detailAddress,
                postCode,
                type
            )
        }
    }

}
