/*
 * Base repository for the login screens that gives subclasses one shared LoginApi client.
 */
package login.network

import app.network.RetrofitClient
import comm.base.BaseRepository
import com.branoro.comm.basekt.base.BaseViewModel

open class ApiRepository(
    baseViewModel: BaseViewModel
) : BaseRepository(baseViewModel) {
    /**
     * API 接口实例
     * 延迟初始化，使用 RetrofitClient 创建
     */
    protected val api: LoginApi by lazy {
        // Built on the first access to api, once for each repository instance.
        RetrofitClient.createRetrofit().create(LoginApi::class.java)
    }
}
