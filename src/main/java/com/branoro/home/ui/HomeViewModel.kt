/*
 * Holds the home screen's observable state and fills it from HomeRepository. Each load method
 * starts its own coroutine in viewModelScope, awaits one repository call and posts the result to
 * its own LiveData, so the loads run independently of one another. insertHomeData persists a
 * HomeData and runs under a mutex, so the check for stored data and the write that follows it
 * happen together.
 */
package com.branoro.home.ui

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.branoro.home.repository.HomeRepository
import com.branoro.comm.basekt.base.BaseViewModel
import com.branoro.comm.basekt.net.observer.StateLiveData
import com.branoro.home.bean.AdvertiseBean
import com.branoro.home.bean.ContentBean
import com.branoro.home.bean.IndustryBean
import com.branoro.home.bean.ProductListBean
import com.branoro.home.bean.data.HomeData
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class HomeViewModel: BaseViewModel() {

    /**
     * Created on first use and given this view model, so no repository exists until a load or save
     * runs.
     */
    private val repository: HomeRepository by lazy {
        HomeRepository(this)
    }

    val homeData = MutableLiveData<HomeData>()
    val advertiseList = StateLiveData<List<AdvertiseBean>?>()
    val content = StateLiveData<ContentBean>()
    val productList = StateLiveData<ProductListBean>()
    val industryList = StateLiveData<List<IndustryBean>?>()

    fun loadAdvertise() {
        viewModelScope.launch {
            advertiseList.postValue(repository.getAdvertise())
        }
    }

    fun loadContent() {
        viewModelScope.launch {
            content.postValue(repository.getContent())
        }
    }

    /**
     * page is forwarded unchanged, and isLoading defaults to true before it also goes straight to
     * the repository.
     */
    fun loadGuessProducts(page: Int, isLoading: Boolean = true) {
        viewModelScope.launch {
            productList.postValue(repository.getGuessProductList(page, isLoading))
        }
    }

    fun loadHomeData() {
        viewModelScope.launch {
            // Posts the same stored data that insertHomeData reads before it chooses between
            // insert and replace.
            homeData.postValue(repository.loadHomeData())
        }
    }

    fun loadIndustry() {
        viewModelScope.launch {
            industryList.postValue(repository.getIndustryList())
        }
    }

    /** One save at a time, in call order, so two saves never both insert the first row. */
    private val saveLock = Mutex()

    fun insertHomeData(homeData: HomeData) {
        viewModelScope.launch {
            saveLock.withLock {
                // Insert when nothing is stored yet, otherwise replace the stored data
                val data = repository.loadHomeData()
                if (data == null) {
                    repository.saveHomeData(homeData)
                } else {
                    repository.replaceHomeData(homeData)
                }
            }
        }
    }
}
