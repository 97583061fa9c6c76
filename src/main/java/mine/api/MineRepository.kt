/*
 * Holds three lazily created MineApi clients: one on the default Retrofit setup, one built with a
 * true flag, and one on a fixed H5 base URL. Each is created on first access and then reused.
 */
package mine.api

import com.branoro.comm.basekt.base.BaseViewModel
import comm.base.BaseRepository
import app.network.RetrofitClient

open class MineRepository(baseViewModel: BaseViewModel) : BaseRepository(baseViewModel) {

    /**
     * JvmName stops the generated getters from clashing with the explicit getApi and
     * getH5ManagerApi functions below.
     */
    @get:JvmName("apiValue")
    val api: MineApi by lazy {
        RetrofitClient.createRetrofit().create(MineApi::class.java)
    }
    val updateApi: MineApi by lazy {
        RetrofitClient.createRetrofit(true).create(MineApi::class.java)
    }

    @get:JvmName("h5ManagerApiValue")
    val h5ManagerApi by lazy {
        RetrofitClient.createRetrofit(baseUrl = "https://h5.example/").create(MineApi::class.java)
    }

    // The call forms the module's repositories use for the clients above
    fun getApi() = api
    fun getApiService() = api
    fun getGasStationApi() = api
    val mineApi get() = api
    fun getH5ManagerApi() = h5ManagerApi
}
