/*
 * Repository for the industry list, adding to the shared base repository one suspend call whose
 * result comes back wrapped in ApiResponse.
 */
package app.industry.repo

import api.response.ApiResponse
import app.industry.data.IndustryRepository as BaseIndustryRepository
import com.branoro.industry.bean.IndustryBean
import com.branoro.industry.ui.IndustryViewModel

class IndustryRepository(vm: IndustryViewModel) : BaseIndustryRepository(vm) {

    suspend fun getIndustryList(): ApiResponse<List<IndustryBean>> {
        // Passes false to executeHttp and a fixed argument of 2 to getIndustry.
        return executeHttp(false) { api.getIndustry(2) }
    }
}
