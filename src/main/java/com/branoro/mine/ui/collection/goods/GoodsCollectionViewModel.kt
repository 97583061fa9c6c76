/*
 * Runs each request in viewModelScope and assigns the repository's result to the matching
 * StateLiveData, which the fragment observes.
 */
package com.branoro.mine.ui.collection.goods

import androidx.lifecycle.viewModelScope
import com.branoro.comm.basekt.base.BaseViewModel
import com.branoro.comm.basekt.net.observer.StateLiveData
import com.branoro.mine.bean.GoodsCollectionListBean
import kotlinx.coroutines.launch

class GoodsCollectionViewModel : BaseViewModel() {

    /**
     * Created on first use and given this view model.
     */
    private val repository by lazy { app.mine.collection.goods.GoodsCollectionRepository(this) }
    val listState = StateLiveData<GoodsCollectionListBean>()
    val deleteState = StateLiveData<String>()


    fun deleteCollection(checkIdList: MutableList<String>) {
        viewModelScope.launch {
            deleteState.value = repository.deleteCollection(checkIdList)
        }
    }

    fun getCollectionList(page: Int) {
        viewModelScope.launch {
            listState.value = repository.getCollectionList(page)
        }
    }
}
