/*
 * Fetches personal-center data through a lazily built MineRepository and publishes each result
 * into its own StateLiveData for the UI to observe. Every loader launches in viewModelScope, so
 * its work stops when the view model is cleared. The asset, order-status and member loaders cancel
 * their previous request first, so only the newest result is written; the other loaders let every
 * call write, in the order the calls finish.
 */
package com.branoro.mine.ui

import androidx.lifecycle.viewModelScope
import com.branoro.comm.basekt.base.BaseViewModel
import com.branoro.comm.basekt.net.observer.StateLiveData
import com.branoro.mine.bean.MyBannerBean
import com.branoro.mine.bean.MyDigitalAssetBean
import com.branoro.mine.bean.MyOrderStatusBean
import com.branoro.mine.bean.MyServiceBean
import com.branoro.mine.bean.ProductListBean
import app.mine.repository.MineRepository
import kotlinx.coroutines.Job
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class MineViewModel : BaseViewModel() {
    /**
     * Each job handle belongs to one loader and is replaced on every call to that loader.
     */
    private var digitalAssetJob: Job? = null
    private var orderStatusJob: Job? = null
    private var memberTypeJob: Job? = null
    val serviceList = StateLiveData<List<MyServiceBean>>()
    val productList = StateLiveData<ProductListBean>()
    val digitalAsset = StateLiveData<MyDigitalAssetBean>()
    val orderStatus = StateLiveData<MyOrderStatusBean>()

    val memberType = StateLiveData<Boolean>()
    val banners = StateLiveData<List<MyBannerBean>>()
    /**
     * Built on first use and given this view model.
     */
    private val api by lazy { MineRepository(this) }

    fun loadServiceList() {
        viewModelScope.launch {
            serviceList.value = api.myServiceList()
        }
    }

    fun loadGuessProductList(page: Int, isLoading: Boolean = false) {
        viewModelScope.launch {
            // The page and loading flag pass straight to the repository, and the result replaces
            // the whole previous value rather than appending to it.
            productList.value = api.getGuessProductList(page, isLoading)
        }
    }

    /**
     * 各类数字资产余额
     */
    fun loadDigitalAsset() {
        digitalAssetJob?.cancel()
        digitalAssetJob = viewModelScope.launch {
            // The job is checked after the call returns, so a request cancelled by a newer call
            // cannot overwrite the newer result.
            api.getMyDigitalAsset().let { if (isActive) digitalAsset.value = it }
        }
    }

    /**
     * 获取订单状态
     */
    fun loadOrderStatus() {
        // Same rule as loadDigitalAsset: the earlier request is cancelled, so orderStatus only
        // receives the latest result.
        orderStatusJob?.cancel()
        orderStatusJob = viewModelScope.launch {
            api.getOrderStatus().let { if (isActive) orderStatus.value = it }
        }
    }

    fun loadPersonalCenterRedirect() {
        viewModelScope.launch {
            banners.value = api.getPersonalCenterRedirect()
        }
    }

    /**
     * Loads the member flag, cancelling any request still running.
     */
    fun loadMemberType() {
        // On the first call the job is null, so nothing is cancelled.
        memberTypeJob?.cancel()
        memberTypeJob = viewModelScope.launch {
            api.getMemberType().let { if (isActive) memberType.value = it }
        }
    }
}
