/*
 * Sends product-detail requests through the executeHttp helper and api inherited from
 * HomeViewModel2, which is built with the screen's view model. The three read calls pass
 * showLoading = false, while the collection and cart calls leave it at executeHttp's default.
 * Adding a collection first builds a JsonObject from its four parameters, then serializes it into
 * a request body.
 */
package com.branoro.home.repository.goodsdetails

import com.google.gson.JsonObject
import com.branoro.home.bean.AddressBean
import com.branoro.home.bean.CommentListBean
import com.branoro.home.bean.GoodsDetailsBean
import com.branoro.home.ui.goods_details.GoodsDetailsViewModel
import app.home.network.HomeViewModel2

class GoodsDetailsRepository(vm: GoodsDetailsViewModel) : HomeViewModel2(vm) {

    /**
     * 获取商品详情
     */
    suspend fun getDetail(productId: String) = executeHttp(showLoading = false) {
        api.getGoodsDetails(productId)
    }

    /**
     * 获取商品评论
     */
    suspend fun getComment(productId: String) = executeHttp(showLoading = false) {
        // The two trailing arguments are fixed at 1 and 2, so callers cannot choose other values
        // here.
        api.getCommentPage(productId, 1, 2)
    }

    /**
     * 获取地址信息
     */
    suspend fun getAddress() = executeHttp(showLoading = false) {
        api.getAddressList()
    }

    /**
     * 商品加入收藏
     */
    suspend fun addCollection(
        productId: String,
        productName: String,
        productPrice: Double,
        productPic: String
    ) = JsonObject().also {
        it.addProperty("productId", productId)
        it.addProperty("productName", productName)
        it.addProperty("productPrice", productPrice)
        it.addProperty("productPic", productPic)
    }.let { json ->
        executeHttp {
            // The object is turned into a JSON string before createRequestBody wraps it.
            api.addProductCollection(createRequestBody(json.toString()))
        }
    }

    /**
     * 移除商品收藏
     */
    suspend fun deleteCollection(productId: String) = executeHttp {
        // The single id is wrapped in a one-element list.
        api.deleteProductCollection(listOf(productId))
    }

    /**
     * 加入购物车
     */
    suspend fun addCart(requestBody: JsonObject) = executeHttp {
        api.addToCart(createRequestBody(requestBody.toString()))
    }

    /**
     * 立即购买
     */
    suspend fun buyNow(requestBody: JsonObject) = executeHttp {
        // This sends the same addToCart request as addCart, with the given object serialized the
        // same way.
        api.addToCart(createRequestBody(requestBody.toString()))
    }
}
