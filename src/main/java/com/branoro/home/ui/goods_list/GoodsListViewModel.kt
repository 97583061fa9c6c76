/*
 * Loads goods lists through a repository: each call launches a coroutine in viewModelScope and
 * assigns the repository's result to one of two state LiveData, hot products or search results,
 * for the UI to observe. Overlapping calls are not cancelled, so whichever finishes last sets the
 * value.
 */
package com.branoro.home.ui.goods_list

import androidx.lifecycle.viewModelScope
import app.goods.list.data.GoodsListRepository
import com.branoro.comm.basekt.base.BaseViewModel
import com.branoro.comm.basekt.net.observer.StateLiveData
import com.branoro.home.bean.GoodsListBean
import kotlinx.coroutines.launch

class GoodsListViewModel : BaseViewModel() {

    val hotProducts = StateLiveData<GoodsListBean>()

    val searchResults = StateLiveData<GoodsListBean>()

    private val service by lazy { GoodsListRepository(this) }

    fun getHotProductList(categoryId: String, page: Int, sort: Int) {
        viewModelScope.launch {
            hotProducts.value = service.getHotProductList(categoryId, page, sort)
        }
    }

    fun search(content: String, page: Int, sort: Int) {
        viewModelScope.launch {
            searchResults.value = service.search(content, page, sort)
        }
    }
}
