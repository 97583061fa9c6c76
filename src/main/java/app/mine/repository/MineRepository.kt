/*
 * Wraps personal-center endpoints for the view model. Each suspend method builds one call on
 * getApi() and hands it as a lambda to the inherited executeHttp, which returns the ApiResponse.
 * Only the paged product list passes its own loadMore flag through; every other method passes
 * false.
 */
package app.mine.repository

import api.response.ApiResponse
import com.branoro.mine.bean.MyBannerBean
import com.branoro.mine.bean.MyDigitalAssetBean
import com.branoro.mine.bean.MyOrderStatusBean
import com.branoro.mine.bean.MyServiceBean
import com.branoro.mine.bean.ProductListBean
import com.branoro.mine.ui.MineViewModel
import mine.api.MineRepository as BaseMineRepository

class MineRepository(vm: MineViewModel) : BaseMineRepository(vm) {
    // Loads one page of 20 products
    suspend fun getGuessProductList(page: Int, loadMore: Boolean): ApiResponse<ProductListBean> {
        return executeHttp(loadMore) { getApi().getGuessProductList(page, 20) }
    }

    suspend fun getMemberType(): ApiResponse<Boolean> {
        return executeHttp(false) { getApi().getMemberType() }
    }

    suspend fun getMyDigitalAsset(): ApiResponse<MyDigitalAssetBean> {
        return executeHttp(false) { getApi().getMyDigitalAsset() }
    }

    suspend fun getOrderStatus(): ApiResponse<MyOrderStatusBean> {
        return executeHttp(false) { getApi().getOrderStatus() }
    }

    /**
     * The method name differs from the endpoint it calls: it returns the banner list from
     * getPersonalCenterBanners.
     */
    suspend fun getPersonalCenterRedirect(): ApiResponse<List<MyBannerBean>> {
        return executeHttp(false) { getApi().getPersonalCenterBanners() }
    }

    suspend fun myServiceList(): ApiResponse<List<MyServiceBean>> {
        return executeHttp(false) { getApi().getMyServiceList() }
    }
}
