package com.branoro.home.repository

import com.branoro.home.bean.AdvertiseBean
import com.branoro.home.bean.ContentBean
import com.branoro.home.bean.IndustryBean
import com.branoro.home.bean.ProductListBean
import com.branoro.home.bean.data.HomeData
import com.branoro.home.ui.HomeViewModel
import app.home.network.HomeViewModel2

/**
 * Inherits api, database and executeHttp from HomeViewModel2; every network fetch here goes
 * through executeHttp.
 */
class HomeRepository(vm: HomeViewModel) : HomeViewModel2(vm) {
    /**
     * 首页内容
     */
    suspend fun getContent() = executeHttp(useCache = false) {
        api.getHomeContent()
    }

    /**
     * 猜你喜欢商品列表
     */
    suspend fun getGuessProductList(pageNum: Int, useCache: Boolean) = executeHttp(useCache = useCache) {
        // Only this list lets the caller choose caching; the other fetches always pass useCache =
        // false. The second argument is fixed at 20.
        api.getGuessProductList(pageNum, 20)
    }

    /**
     * 获取轮播图
     */
    suspend fun getAdvertise() = executeHttp(useCache = false) {
        api.getAdvertise()
    }

    /**
     * 首页多行业列表
     */
    suspend fun getIndustryList() = executeHttp(useCache = false) {
        api.getIndustry(1)
    }

    // 数据库存取
    suspend fun loadHomeData() = database.homeDao().loadHomeData()
    suspend fun saveHomeData(data: HomeData) = database.homeDao().insert(data)
    suspend fun replaceHomeData(data: HomeData) = database.homeDao().replace(data)
}
