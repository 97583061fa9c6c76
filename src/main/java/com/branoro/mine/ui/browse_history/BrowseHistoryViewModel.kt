/*
 * Runs history loading and deletion in viewModelScope and stores each repository result in a
 * StateLiveData that the activity observes. That scope runs on the main thread, so value is
 * assigned directly.
 */
package com.branoro.mine.ui.browse_history

import androidx.lifecycle.viewModelScope
import com.branoro.comm.basekt.base.BaseViewModel
import com.branoro.comm.basekt.net.observer.StateLiveData
import com.branoro.mine.bean.GoodsCollectionListBean
import app.mine.repository.browsehistory.BrowseHistoryRepository
import kotlinx.coroutines.launch

class BrowseHistoryViewModel : BaseViewModel() {
    val historyState = StateLiveData<GoodsCollectionListBean>()
    val deleteState = StateLiveData<String>()
    private val repository: BrowseHistoryRepository by lazy { BrowseHistoryRepository(this) }

    fun deleteReadHistory(checkIdList: MutableList<String>) {
        viewModelScope.launch {
            deleteState.value = repository.deleteReadHistory(checkIdList)
        }
    }

    /**
     * The page is passed straight through; the activity owns the paging counter.
     */
    fun getReadHistoryList(page: Int) {
        viewModelScope.launch {
            historyState.value = repository.getReadHistoryList(page)
        }
    }
}
