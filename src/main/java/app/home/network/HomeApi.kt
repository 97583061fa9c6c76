/*
 * Declares the Retrofit endpoints for the home and product screens, each a suspend call that
 * returns its payload wrapped in ApiResponse. Paged calls take pageNum and pageSize from the
 * caller. The collection and cart POSTs send a RequestBody that the caller builds, including its
 * content type. The Retrofit instance that implements this interface supplies the base URL.
 */
package app.home.network

import api.response.ApiResponse
import com.branoro.home.bean.AddressBean
import com.branoro.home.bean.AdvertiseBean
import com.branoro.home.bean.CommentListBean
import com.branoro.home.bean.ContentBean
import com.branoro.home.bean.GoodsDetailsBean
import com.branoro.home.bean.GoodsListBean
import com.branoro.home.bean.IndustryBean
import com.branoro.home.bean.ProductListBean
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface HomeApi {


    /**
     * Without a leading slash this path resolves relative to the base URL's path; the other
     * endpoints start with a slash and resolve from the host root.
     */
    @GET("home/advertise")
    suspend fun getAdvertise(): ApiResponse<List<AdvertiseBean>>
    @GET("/home/content")
    suspend fun getHomeContent(): ApiResponse<ContentBean>
    /**
     * The parentId argument fills the {type} path segment, so a call with 3 requests
     * /pms/industry/getIndustry/3.
     */
    @POST("/pms/industry/getIndustry/{type}")
    suspend fun getIndustry(@Path("type") parentId: Int): ApiResponse<List<IndustryBean>>
    /**
     * Retrofit leaves out a query parameter whose value is null, so a null categoryId drops
     * categoryId from the URL.
     */
    @GET("/home/getHotProductList")
    suspend fun getHotProducts(
        @Query("categoryId") categoryId: String?,
        @Query("pageNum") pageNum: Int,
        @Query("pageSize") pageSize: Int,
        @Query("sort") sort: Int
    ): ApiResponse<GoodsListBean>
    @GET("/product/search")
    suspend fun searchProducts(
        @Query("keyword") keyword: String,
        @Query("pageNum") pageNum: Int,
        @Query("pageSize") pageSize: Int,
        @Query("sort") sort: Int
    ): ApiResponse<GoodsListBean>

    @POST("/member/productCollection/add")
    suspend fun addProductCollection(@Body body: RequestBody): ApiResponse<String>

    /**
     * Retrofit sends a List field as repeated pairs, so ids of "4" and "9" encode as ids=4&ids=9.
     */
    @FormUrlEncoded
    @POST("/member/productCollection/delete")
    suspend fun deleteProductCollection(@Field("ids")
    ids: List<String>
    ):ApiResponse<String>

    @GET("/product/detail/{id}")
    suspend fun getGoodsDetails(@Path("id") id: String): ApiResponse<GoodsDetailsBean>

    @POST("/cart/add")
    suspend fun addToCart(@Body body: RequestBody): ApiResponse<String>
    /**
     * Unlike the other paged calls, pageNum and pageSize travel as form fields in the POST body,
     * not as query parameters.
     */
    @FormUrlEncoded
    @POST("/pms/comment/page/{id}")
    suspend fun getCommentPage(
        @Path("id") productCommentId: String,
        @Field("pageNum") pageNum: Int,
        @Field("pageSize") pageSize: Int
    ): ApiResponse<CommentListBean>
    @GET("/member/address/list")
    suspend fun getAddressList(): ApiResponse<List<AddressBean>>

    @GET("/home/guessProductList")
    suspend fun getGuessProductList(
        @Query("pageNum") pageNum: Int,
        @Query("pageSize") pageSize: Int
    ): ApiResponse<ProductListBean>

}
