/*
 * Fetches one page of a product's reviews, twenty per page, through HomeViewModel2's executeHttp
 * wrapper and its api.
 */
package app.goods.evaluate.data

import app.home.network.HomeViewModel2
import com.branoro.home.bean.CommentListBean
import com.branoro.home.ui.goods_details.all_evaluate.AllEvaluateViewModel

class AllEvaluateRepository(vm: AllEvaluateViewModel) : HomeViewModel2(vm) {

    /**
     * 根据商品ID获取所有商品评价列表
     */
    suspend fun getComment(goodsId: String, page: Int) = executeHttp(false) {
        // The page size is fixed at 20, so callers only advance the page number.
        api.getCommentPage(goodsId, page, 20)
    }
}
