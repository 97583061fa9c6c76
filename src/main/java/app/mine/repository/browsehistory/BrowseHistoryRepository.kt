/*
 * Deletes and pages browse-history entries for its view model, each through one getApi() call run
 * by the inherited executeHttp.
 */
package app.mine.repository.browsehistory

import api.response.ApiResponse
import com.branoro.mine.bean.GoodsCollectionListBean
import com.branoro.mine.ui.browse_history.BrowseHistoryViewModel
import mine.api.MineRepository

class BrowseHistoryRepository(val viewModel: BrowseHistoryViewModel) :
    MineRepository(viewModel) {
    suspend fun deleteReadHistory(checkIdList: List<String>): ApiResponse<String> {
        // All checked ids go out in one request, and executeHttp is called with no flag argument
        // here.
        return executeHttp { getApi().deleteReadHistory(checkIdList) }
    }

    // Loads one page of 20 history entries
    suspend fun getReadHistoryList(page: Int): ApiResponse<GoodsCollectionListBean> {
        return executeHttp { getApi().getReadHistory(page,20) }
    }
}
