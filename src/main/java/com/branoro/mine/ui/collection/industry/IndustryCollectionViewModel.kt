/*
 * Bridges the fragment and the repository: each call launches a coroutine in viewModelScope and
 * stores the repository's result in a StateLiveData that the fragment observes.
 */
package com.branoro.mine.ui.collection.industry

import androidx.lifecycle.viewModelScope
import app.mine.collection.industry.IndustryCollectionRepository
import com.branoro.comm.basekt.base.BaseViewModel
import com.branoro.comm.basekt.net.observer.StateLiveData
import com.branoro.mine.bean.IndustryCollectionListBean
import kotlinx.coroutines.launch

class IndustryCollectionViewModel : BaseViewModel() {
    private val repository by lazy {
        IndustryCollectionRepository(this)
    }
    val industryListLiveData = StateLiveData<IndustryCollectionListBean>()
    val messageLiveData = StateLiveData<String>()

    fun getIndustryCollectionList(page: Int) {
        viewModelScope.launch {
            // The value is set after the suspend call returns, so observers get one update per
            // request.
            industryListLiveData.value = repository.getIndustryCollectionList(page)
        }
    }

    fun deleteCollection(checkIdList: List<String>) {
        viewModelScope.launch {
            messageLiveData.value = repository.deleteCollection(checkIdList)
        }
    }
}
