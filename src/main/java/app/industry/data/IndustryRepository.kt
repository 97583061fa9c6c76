/*
 * Base repository for industry screens that exposes an IndustryApi built from RetrofitClient.
 */
package app.industry.data

import app.network.RetrofitClient
import comm.base.BaseRepository
import com.branoro.comm.basekt.base.BaseViewModel

/**
 * @Description Repository
 */
open class IndustryRepository(baseViewModel: BaseViewModel) : BaseRepository(baseViewModel) {

    /** 产业列表API */
    val api : IndustryApi by lazy {
        // Built lazily, once for each repository instance, on first access.
        RetrofitClient.createRetrofit().create(IndustryApi::class.java)
    }
}
