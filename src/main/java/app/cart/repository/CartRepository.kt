/*
 * Wraps each CartApi call in executeHttp from the base repository. Suggestions pass the page
 * through with a fixed page size of 20. The loading flag differs per call: the caller chooses it
 * for suggestions, the cart list passes false, and delete and update use the default of
 * executeHttp.
 */
package app.cart.repository

import com.branoro.cart.bean.ProductListBean
import com.branoro.cart.bean.ShoppingCartBean
import app.cart.data.CartRepositoryBase
import api.response.ApiResponse
import com.branoro.cart.ui.CartViewModel

//与服务器交互：获取后端接口数据
class CartRepository(vm: CartViewModel) : CartRepositoryBase(vm) {

    /**
     * 猜你喜欢列表，每页 20 条
     */
    suspend fun getGuessProductList(page: Int, showLoading: Boolean): ApiResponse<ProductListBean> {
        return executeHttp(showLoading) {
            api.getGuessProductList(page, 20)
        }
    }

    /**
     * 购物车列表
     */
    suspend fun getCartList(): ApiResponse<List<ShoppingCartBean>> {
        return executeHttp(false) {
            api.getCartList()
        }
    }

    /**
     * 移除购物车
     */
    suspend fun deleteCart(idList: List<String>): ApiResponse<String> {
        return executeHttp {
            api.deleteCart(idList)
        }
    }

    /**
     * 修改购物车数量
     */
    suspend fun updateQuantity(
        id: String,
        num: Int
    ): ApiResponse<String> {
        return executeHttp {
            // num is sent unchanged as the quantity query value, with no range check here.
            api.updateQuantity(id, num)
        }
    }


}
