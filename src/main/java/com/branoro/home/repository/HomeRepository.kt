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
    suspend fun getContent() = executeHttp(showLoading = false) {
        api.getHomeContent()
    }

    /**
     * 猜你喜欢商品列表
     */
    suspend fun getGuessProductList(pageNum: Int, useCache: Boolean) = executeHttp(showLoading = useCache) {
        // Only this list lets the caller choose whether the loading dialog shows; the other
        // fetches never show it. The second argument is fixed at 20.
        api.getGuessProductList(pageNum, 20)
    }

    /**
     * 获取轮播图
     */
    suspend fun getAdvertise() = executeHttp(showLoading = false) {
        api.getAdvertise()
    }

    /**
     * 首页多行业列表
     */
    suspend fun getIndustryList() = executeHttp(showLoading = false) {
        api.getIndustry(1)
    }

    // 数据库存取
    suspend fun loadHomeData() = database.homeDao().getHomeData()
    suspend fun saveHomeData(data: HomeData) = database.homeDao().insertHomeData(data)
    suspend fun replaceHomeData(data: HomeData) = database.homeDao().updateHomeData(data)
}
