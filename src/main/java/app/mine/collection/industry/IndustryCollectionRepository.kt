/*
 * Loads a paged list of followed industries and removes chosen entries, routing each API call
 * through the inherited executeHttp and passing its ApiResponse back to the caller.
 */
package app.mine.collection.industry

import com.branoro.mine.bean.IndustryCollectionListBean
import api.response.ApiResponse
import mine.api.MineRepository
import com.branoro.mine.ui.collection.industry.IndustryCollectionViewModel

class IndustryCollectionRepository(vm: IndustryCollectionViewModel) : MineRepository(vm) {

    private val viewModel: IndustryCollectionViewModel = vm

    suspend fun deleteCollection(checkIdList: List<String>): ApiResponse<String> {
        return this@IndustryCollectionRepository.executeHttp {
            // All selected ids go into one request, so a single call covers the whole selection.
            getApi().deleteIndustryAttentions(checkIdList)
        }
    }

    suspend fun getIndustryCollectionList(page: Int): ApiResponse<IndustryCollectionListBean> {
        return this@IndustryCollectionRepository.executeHttp {
            getApi().getIndustryAttentionList(page, 20)
        }
    }

}
