/*
 * Loads one page of an industry's goods. Each loadIndustryInfo call launches in viewModelScope and
 * sets the repository's result on goodsLiveData for the fragment to observe.
 */
package com.branoro.industry.ui.shop_details.all_product

import androidx.lifecycle.viewModelScope
import app.industry.shopdetails.allproduct.AllProductRepository
import com.branoro.comm.basekt.base.BaseViewModel
import com.branoro.comm.basekt.net.observer.StateLiveData
import com.branoro.industry.bean.IndustryGoodsBean
import kotlinx.coroutines.launch

class AllProductViewModel : BaseViewModel() {
    private val goodsLiveData = StateLiveData<IndustryGoodsBean>()
    /**
     * Created on the first request, with this view model passed in.
     */
    private val repository: AllProductRepository by lazy {
        AllProductRepository(this)
    }

    fun getGoodsLiveData() = goodsLiveData


    /**
     * 获取行业信息
     */
    fun loadIndustryInfo(industryId: String, page: Int) {
        viewModelScope.launch {
            goodsLiveData.value = repository.getIndustryInfo(industryId, page)
        }
    }
}
