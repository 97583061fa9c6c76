/*
 * Retrofit service for industry data: it lists industries by type, pages through an industry's
 * goods, loads recommendations, and adds or removes a member's attention on industries. Every call
 * is a suspending POST or DELETE that returns an ApiResponse.
 */
package app.industry.data

import api.response.ApiResponse
import com.branoro.industry.bean.IndustryBean
import com.branoro.industry.bean.IndustryGoodsBean
import com.branoro.industry.bean.IndustryRecommendBean
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.HTTP
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * @Description 产业列表api接口
 */
interface IndustryApi {
    /**
     * The type is sent as a path segment, not as a form field.
     */
    @POST("/pms/industry/getIndustry/{type}")
    suspend fun getIndustry(@Path("type") type: Int): ApiResponse<List<IndustryBean>>


    /**
     * Paging fields go as a form-encoded body; the page size is chosen by the caller.
     */
    @FormUrlEncoded
    @POST("/pms/industry/getIndustryInfo")
    suspend fun getIndustryInfo(
        @Field("industryId") id: Int,
        @Field("pageNum") pageNum: Int,
        @Field("pageSize") pageSize: Int
    ): ApiResponse<IndustryGoodsBean>

    @POST("/pms/industry/getIndustryRecommendInfo/{industryId}")
    suspend fun getIndustryRecommendInfo(@Path("industryId") industryId: String): ApiResponse<IndustryRecommendBean>

    /**
     * The caller builds the raw request body, so its content type and fields are set outside this
     * interface.
     */
    @POST("/member/industryAttention/add")
    suspend fun addIndustryAttention(
        @Body body: RequestBody
    ): ApiResponse<String>
    /**
     * hasBody = true lets a DELETE carry a form body, and Retrofit sends each element of ids as a
     * repeated ids field.
     */
    @FormUrlEncoded
    @HTTP(method = "DELETE", path = "/member/industryAttention/delete", hasBody = true)
    suspend fun removeIndustryAttention(@Field("ids") ids: List<String>): ApiResponse<String>
}
