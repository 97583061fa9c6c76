/*
 * Fetches a paged list of collected products and deletes a selection of them, each by handing one
 * API call to the inherited executeHttp and returning the ApiResponse it produces.
 */
package app.mine.collection.goods

import com.branoro.mine.bean.GoodsCollectionListBean
import api.response.ApiResponse
import mine.api.MineRepository
import com.branoro.mine.ui.collection.goods.GoodsCollectionViewModel

class GoodsCollectionRepository(vm: GoodsCollectionViewModel) : MineRepository(vm) {

    private val viewModel: GoodsCollectionViewModel = vm

    suspend fun deleteCollection(checkIdList: List<String>): ApiResponse<String> {
        return this@GoodsCollectionRepository.executeHttp {
            getApi().deleteProductCollections(checkIdList)
        }
    }

    suspend fun getCollectionList(page: Int): ApiResponse<GoodsCollectionListBean> {
        return this@GoodsCollectionRepository.executeHttp {
            // The page size is fixed at 20, so callers pass only the page number.
            getApi().getProductCollections(page, 20)
        }
    }

}
