/*
 * Loads pages of products, either by category with a sort order or by keyword search, through
 * HomeViewModel2's executeHttp and api.
 */
package app.goods.list.data

import app.home.network.HomeViewModel2
import com.branoro.home.bean.GoodsListBean
import com.branoro.home.ui.goods_list.GoodsListViewModel

class GoodsListRepository(private val vm: GoodsListViewModel) : HomeViewModel2(vm) {

    /**
     * 获取所有商品数据
     */
    suspend fun getHotProductList(categoryId: String, page: Int, sort: Int) = executeHttp(false) {
        // Both methods pass a fixed page size of 20, so page numbers mean the same in either list.
        api.getHotProducts(categoryId, page, 20, sort)
    }

    /**
     * 关键字搜索商品数据
     */
    suspend fun search(content: String, page: Int, sort: Int) = executeHttp(false) {
        api.searchProducts(content, page, 20, sort)
    }
}
