/*
 * Repository for the all-products tab of shop details, loading an industry's goods one page at a
 * time through the base class's executeHttp.
 */
package app.industry.shopdetails.allproduct

import api.response.ApiResponse
import app.industry.data.IndustryRepository as BaseIndustryRepository
import com.branoro.industry.bean.IndustryGoodsBean
import com.branoro.industry.ui.shop_details.all_product.AllProductViewModel

class AllProductRepository(vm: AllProductViewModel) : BaseIndustryRepository(vm) {

    // 获取集团商品列表
    suspend fun getIndustryInfo(industryId: String, page: Int): ApiResponse<IndustryGoodsBean> {
        // The id is parsed with toInt, which throws NumberFormatException on non-numeric text, and
        // the page size is fixed at 20.
        return executeHttp { api.getIndustryInfo(industryId.toInt(), page, 20) }
    }
}
