/*
 * Base repository for cart calls. It builds the CartApi Retrofit service lazily, on the first
 * access to api, and keeps it for that instance.
 */
package app.cart.data

import com.branoro.comm.basekt.base.BaseViewModel
import comm.base.BaseRepository
import app.network.RetrofitClient

//与服务器交互：获取后端接口数据
open class CartRepositoryBase(baseViewModel: BaseViewModel) :
    BaseRepository(baseViewModel) {

    val api: CartApi by lazy {
        RetrofitClient.createRetrofit().create(CartApi::class.java)
    }

}
