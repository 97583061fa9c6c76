package app.cart.data

import com.branoro.cart.bean.ProductListBean
import com.branoro.cart.bean.ShoppingCartBean
import api.response.ApiResponse
import retrofit2.http.Field as c_2
import retrofit2.http.FormUrlEncoded as e_2
import retrofit2.http.GET as f_2
import retrofit2.http.POST as o_2
import retrofit2.http.Query as t

/**
 * Paths are relative to the client's base URL. The caller chooses pageSize, and CartRepository
 * always passes 20.
 */
interface CartApi {

    /**
     * 猜你喜欢
     */
    @f_2("/home/guessProductList")
    suspend fun getGuessProductList(
        @t("pageNum") pageNum: Int,
        @t("pageSize") pageSize: Int
    ): ApiResponse<ProductListBean>


    /**
     * 购物车列表
     */
    @f_2("/cart/list")
    suspend fun getCartList(): ApiResponse<List<ShoppingCartBean>>

    /**
     * 删除购物车
     */
    @o_2("/cart/delete")
    @e_2
    suspend fun deleteCart(@c_2("ids") idList: List<String>): ApiResponse<String>

    /**
     * 修改购物车数量
     */
    @f_2("/cart/update/quantity")
    suspend fun updateQuantity(
        @t("id") id: String,
        @t("quantity") quantity: Int
    ): ApiResponse<String>

}
