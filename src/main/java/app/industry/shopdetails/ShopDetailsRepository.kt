/*
 * Repository behind the shop details screen, offering three suspend calls that each go through the
 * base class's executeHttp: add an industry attention entry, remove one, and fetch the industry's
 * recommendation info.
 */
package app.industry.shopdetails

import api.response.ApiResponse
import app.industry.data.IndustryRepository as BaseIndustryRepository
import com.branoro.industry.bean.IndustryRecommendBean
import com.branoro.industry.ui.shop_details.ShopDetailsViewModel

class ShopDetailsRepository(vm: ShopDetailsViewModel) : BaseIndustryRepository(vm) {

    // 加入集团收藏
    suspend fun addIndustryCollection(json: String): ApiResponse<String> {
        // The caller supplies the request as a raw JSON string, and buildJsonBody wraps it into
        // the body that is sent.
        return executeHttp {  api.addIndustryAttention(buildJsonBody(json)) }
    }

    // 去除集团收藏
    suspend fun deleteIndustryCollections(id: String): ApiResponse<String> {
        // The removal endpoint takes a list of ids, so the single id goes in as a one-element
        // list.
        return executeHttp { api.removeIndustryAttention(listOf(id)) }
    }

    // 获取该集团推荐信息
    suspend fun getIndustryRecommendInfo(industryId: String): ApiResponse<IndustryRecommendBean> {
        return executeHttp { api.getIndustryRecommendInfo(industryId) }
    }
}
