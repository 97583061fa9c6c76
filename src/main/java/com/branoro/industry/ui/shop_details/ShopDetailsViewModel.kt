/*
 * Handles collection add and delete requests and industry recommendation requests for a view. Each
 * request launches in viewModelScope and stores the repository's result in its own StateLiveData,
 * which observers get through the matching getter.
 */
package com.branoro.industry.ui.shop_details

import androidx.lifecycle.viewModelScope
import app.industry.shopdetails.ShopDetailsRepository
import com.branoro.comm.basekt.base.BaseViewModel
import com.branoro.comm.basekt.net.observer.StateLiveData
import com.branoro.industry.bean.IndustryRecommendBean
import kotlinx.coroutines.launch

class ShopDetailsViewModel : BaseViewModel() {
    private val recommendLiveData = StateLiveData<IndustryRecommendBean>()
    private val addLiveData = StateLiveData<String>()
    private val deleteLiveData = StateLiveData<String>()
    /**
     * Built on first use with this view model as its argument, so it is never created if no
     * request is made.
     */
    private val repository: ShopDetailsRepository by lazy {
        ShopDetailsRepository(this)
    }

    fun addIndustryCollection(json: String) {
        viewModelScope.launch {
            // Each call starts a separate coroutine, so overlapping calls may finish in any order,
            // and the last one to finish sets the value.
            addLiveData.value = repository.addIndustryCollection(json)
        }
    }

    fun deleteIndustryCollections(id: String) {
        viewModelScope.launch {
            deleteLiveData.value = repository.deleteIndustryCollections(id)
        }
    }

    fun getAddLiveData() = addLiveData
    fun getDeleteLiveData() = deleteLiveData


    fun getRecommendLiveData() = recommendLiveData

    /**
     * 获取行业信息
     */
    fun getIndustryRecommendInfo(industryId: String) {
        viewModelScope.launch {
            recommendLiveData.value = repository.getIndustryRecommendInfo(industryId)
        }
    }
}
