/*
 * Declares the Retrofit endpoints for the cart feature: a paged list of suggested products, the
 * cart list, deleting cart entries by id and changing an entry's quantity. Every function is a
 * suspend call that wraps its payload in ApiResponse.
 */
package app.cart.data

import com.branoro.cart.bean.ProductListBean
import com.branoro.cart.bean.ShoppingCartBean
import api.response.ApiResponse
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * deleteCart is form-encoded, so Retrofit repeats the ids field once for each element of the list.
 * updateQuantity sends id and quantity as GET query parameters.
 */
interface CartApi {

    /**
     * 猜你喜欢
     */
    @GET("/home/guessProductList")
    suspend fun getGuessProductList(
        @Query("pageNum") pageNum: Int,
        @Query("pageSize") pageSize: Int
    ): ApiResponse<ProductListBean>


    /**
     * 购物车列表
     */
    @GET("/cart/list")
    suspend fun getCartList(): ApiResponse<List<ShoppingCartBean>>

    /**
     * 删除购物车
     */
    @POST("/cart/delete")
    @FormUrlEncoded
    suspend fun deleteCart(@Field("ids") idList: List<String>): ApiResponse<String>

    /**
     * 修改购物车数量
     */
    @GET("/cart/update/quantity")
    suspend fun updateQuantity(
        @Query("id") id: String,
        @Query("quantity") quantity: Int
    ): ApiResponse<String>

}
