/*
 * Declares the Retrofit endpoints for the personal-centre area: orders, logistics, returns,
 * addresses, collections, reading history, payment, digital assets and file upload. Every method
 * is a suspend function whose reply is parsed into ApiResponse with a typed payload, so callers
 * run it in a coroutine and read the payload from the wrapper. Parameters travel as path segments,
 * URL query parameters, form fields under @FormUrlEncoded, or RequestBody objects the caller
 * builds. submitPayment and createWxPay post to the same /pay/pay path and differ only in the
 * payload type the reply is parsed into. Retrofit's create turns the interface into a client, as
 * the mine repository does for several base URLs.
 */
package mine.api

import api.response.ApiResponse
import com.branoro.comm.bean.UserInfo
import com.branoro.mine.bean.AddressBean
import com.branoro.mine.bean.AreaBean
import com.branoro.mine.bean.CreateConfirmOrderBean
import com.branoro.mine.bean.CreateOrderBean
import com.branoro.mine.bean.GoodsCollectionListBean
import com.branoro.mine.bean.IndustryCollectionListBean
import com.branoro.mine.bean.LogisticsBean
import com.branoro.mine.bean.LogisticsDetailsBean
import com.branoro.mine.bean.LogisticsListBean
import com.branoro.mine.bean.MyBannerBean
import com.branoro.mine.bean.MyDigitalAssetBean
import com.branoro.mine.bean.MyOrderStatusBean
import com.branoro.mine.bean.MyServiceBean
import com.branoro.mine.bean.OrderDetailsBean
import com.branoro.mine.bean.OrderDetailsData
import com.branoro.mine.bean.OrderListBean
import com.branoro.mine.bean.PaymentMethodBean
import com.branoro.mine.bean.ProductListBean
import com.branoro.mine.bean.ReturnDetailsBean
import com.branoro.mine.bean.ReturnGoodsBean
import com.branoro.mine.bean.WxPayBean
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Every path starts with a slash, so Retrofit resolves it against the host of the base URL and
 * drops any path part the base URL carries.
 */
interface MineApi {
    /**
     * A POST with no body and no parameters, whose whole answer is the Boolean payload.
     */
    @POST("/sso/getMemberType")//获取会员类型
    suspend fun getMemberType(): ApiResponse<Boolean>

    @FormUrlEncoded
    @POST("/order/v140/confirmReceiveOrder")//确认收货
    suspend fun confirmReceiveOrder(@Field("orderId") orderId: String): ApiResponse<String>

    /**
     * The order serial replaces the {orderSn} segment and is URL-encoded by Retrofit, so a slash
     * inside the value is sent as %2F and cannot split the path.
     */
    @GET("/order/v140/logistics/{orderSn}")//获取物流信息
    suspend fun getLogisticsList(@Path("orderSn") orderSn: String): ApiResponse<LogisticsListBean>

    /**
     * Looks up one shipment by its delivery serial, a different key from the order serial the list
     * call above takes.
     */
    @GET("/order/v140/logisticDetail/{deliverySn}")//获取物流详情
    suspend fun getLogisticDetail(@Path("deliverySn") deliverySn: String): ApiResponse<LogisticsDetailsBean>

    /**
     * The payload is a single MyOrderStatusBean, not a list.
     */
    @GET("/order/status")//获取订单状态列表
    suspend fun getOrderStatus(): ApiResponse<MyOrderStatusBean>

    /**
     * This v140 detail and the unversioned detail below take the same order id but parse into
     * different payload types. Callers pick the endpoint by the bean they need.
     */
    @GET("/order/v140/detail/{orderId}")//订单详情
    suspend fun getOrderDetail(
        @Path("orderId") orderId: String
    ): ApiResponse<OrderDetailsBean>

    @GET("/order/detail/{orderId}")//订单详情
    suspend fun getOrderDetailData(
        @Path("orderId") orderId: String
    ): ApiResponse<OrderDetailsData>

    /**
     * Paging values go as form fields in a POST body. Reading history below sends the same names
     * as URL query parameters instead.
     */
    @FormUrlEncoded
    @POST("/member/industryAttention/list")
    suspend fun getIndustryAttentionList(
        @Field("pageNum") pageNum: Int,
        @Field("pageSize") pageSize: Int
    ): ApiResponse<IndustryCollectionListBean>

    @FormUrlEncoded
    @HTTP(path = "/member/industryAttention/delete", method = "DELETE", hasBody = true)
    suspend fun deleteIndustryAttentions(@Field("ids") ids: List<String>): ApiResponse<String>

    /**
     * GET paging puts both values in the URL. For example, pageNum=2 and pageSize=20 give
     * ?pageNum=2&pageSize=20.
     */
    @GET("/member/readHistory/list")
    suspend fun getReadHistory(
        @Query("pageNum") pageNum: Int,
        @Query("pageSize") pageSize: Int
    ): ApiResponse<GoodsCollectionListBean>

    /**
     * Uses the same repeated ids form encoding as the industry delete, but sent with a plain POST.
     */
    @FormUrlEncoded
    @POST("/member/readHistory/delete")
    suspend fun deleteReadHistory(@Field("ids") ids: List<String>): ApiResponse<String>

    /**
     * Returns the banner entries as a bare list, with no paging.
     */
    @GET("/personal/center/getPersonalCenterRedirect")
    suspend fun getPersonalCenterBanners(): ApiResponse<List<MyBannerBean>>

    /**
     * Retrofit sends a RequestBody parameter unchanged, without a converter, so the caller sets
     * its content type and fields.
     */
    @POST("/member/address/checkDelivery")
    suspend fun checkDelivery(@Body body: RequestBody): ApiResponse<Boolean>

    @GET("/member/myServices/list")
    suspend fun getMyServiceList(): ApiResponse<List<MyServiceBean>>

    /**
     * Collection addresses share a path prefix with the delete and save calls below. The delete
     * sends its id as a query parameter on a POST rather than in the body.
     */
    @GET("/digital/asset/trading/collection/address/listCollectionAddress")//获取收款方式列表
    suspend fun listCollectionAddresses(): ApiResponse<List<PaymentMethodBean>>

    /**
     * Returns one MyDigitalAssetBean object and takes no parameters.
     */
    @GET("/member/digital/asset/myDigitalAsset")//获取我的数字资产信息
    suspend fun getMyDigitalAsset(): ApiResponse<MyDigitalAssetBean>

    /**
     * Removes followed products by id, with the list sent as repeated ids fields like the other
     * form deletes.
     */
    @FormUrlEncoded
    @POST("/member/productCollection/delete")
    suspend fun deleteProductCollections(@Field("ids") ids: List<String>): ApiResponse<String>

    //删除收款方式信息
    @POST("/digital/asset/trading/collection/address/deleteCollectionAddress")
    suspend fun deleteCollectionAddress(@Query("id") id: String): ApiResponse<String>

    //更改收款方式
    @POST("/digital/asset/trading/collection/address/saveOrUpdateCollectionAddress")
    suspend fun saveOrUpdateCollectionAddress(@Body body: RequestBody): ApiResponse<String>

    @Multipart
    @POST("/oss/upload")
    suspend fun uploadOss(@Part file: MultipartBody.Part): ApiResponse<String>

    /**
     * 区号
     */
    @GET("/sms/region")
    suspend fun getSmsRegions(
        @Query("v") v: String
    ): ApiResponse<List<AreaBean>>

    /**
     * 获取地址列表
     */
    @GET("/member/address/list")
    suspend fun getAddressList(): ApiResponse<List<AddressBean>>

    /**
     * 删除用户地址
     */
    @POST("/member/address/delete/{id}")
    suspend fun deleteAddress(@Path("id") addressId: String?): ApiResponse<String>

    /**
     * 新增地址
     */
    @POST("/member/address/add")
    suspend fun addAddress(
        @Body body: RequestBody
    ): ApiResponse<String>

    /**
     * 更新地址信息
     */
    @POST("/member/address/update/{id}")
    suspend fun updateAddress(
        @Path("id") addressId: String?,
        @Body body: RequestBody
    ): ApiResponse<String>

    /**
     * 修改订单地址
     */
    @POST("/order/updateOrderAddress")
    suspend fun updateOrderAddress(@Body body: RequestBody): ApiResponse<String>


    /**
     * 获取退货原因列表(订单详情 修改)
     */
    @GET("/returnApply/v140/returnReason/{orderItemNumber}")
    suspend fun getReturnReasons(@Path("orderItemNumber") id: String): ApiResponse<List<String>>

    /**
     * 获取退货商品详情(订单详情 修改)
     */
    @GET("/returnApply/v140/returnProduct/{orderItemNumber}")
    suspend fun getReturnGoods(
        @Path("orderItemNumber") orderItemNumber: String
    ): ApiResponse<ReturnGoodsBean>

    /**
     * 获得物流列表
     */
    @GET("/returnApply/logistics")
    suspend fun getReturnLogistics(): ApiResponse<List<LogisticsBean>>


    /**
     * 申请退货(订单详情 修改)
     */
    @POST("/returnApply/v140/create")
    suspend fun createReturnApply(
        @Body body: RequestBody
    ): ApiResponse<String>

    /**
     * 获取退货详情(订单详情 修改)
     */
    @GET("/returnApply/v140/{id}")
    suspend fun getReturnDetails(@Path("id") id: String): ApiResponse<ReturnDetailsBean>

    /**
     * 撤销申请
     */
    @PUT("/returnApply/v140/revocation/{id}")
    suspend fun revokeReturnApply(@Path("id") applyId: String): ApiResponse<String>

    /**
     * 填写物流信息
     */
    @PUT("/returnApply/v140/logisticsInfo")
    suspend fun updateReturnLogistics(@Body body: RequestBody): ApiResponse<String>

    /**
     * 删除退货单
     */
    @HTTP(path = "/returnApply/v140/{id}", method = "DELETE")
    suspend fun deleteReturnApply(@Path("id") applyId: String): ApiResponse<String>

    /**
     * 获取交易记录
     */
    @GET("/order/list")
    suspend fun getOrderList(
        @Query("status") status: Int,
        @Query("pageNum") pageNum: Int,
        @Query("pageSize") pageSize: Int
    ): ApiResponse<OrderListBean>

    /**
     * 获取关注的商品列表
     */
    @GET("/member/productCollection/list")
    suspend fun getProductCollections(
        @Query("pageNum") pageNum: Int,
        @Query("pageSize") pageSize: Int
    ): ApiResponse<GoodsCollectionListBean>

    /**
     * 修改用户信息
     */
    @POST("/sso/updateMemberInfo")
    suspend fun updateMemberInfo(@Body body: RequestBody): ApiResponse<UserInfo>


    /**
     * 提交评价
     */
    @POST("/pms/comment/insert/{orderId}")
    suspend fun insertComment(
        @Path("orderId") orderId: String,
        @Body body: RequestBody
    ): ApiResponse<String>

    /**
     * 关闭订单
     */
    @POST("/order/v140/closeOrder")
    suspend fun closeOrder(@Body body: RequestBody): ApiResponse<String>

    /**
     * 获取关闭订单原因
     */
    @GET("/order/v140/closeReason")
    suspend fun getCloseReasons(): ApiResponse<List<String>>


    /**
     * 立即购买
     */
    @POST("/order/v2/generateOrder")
    suspend fun generateOrder(@Body body: RequestBody): ApiResponse<CreateOrderBean>

    /**
     * 生成确认单信息
     */
    @POST("/order/v140/generateConfirmOrder")
    suspend fun generateConfirmOrder(@Body body: RequestBody): ApiResponse<CreateConfirmOrderBean>

    /**
     * 删除订单
     */
    @FormUrlEncoded
    @POST("/order/deleteOrder")
    suspend fun deleteOrder(@Field("orderId") orderId: String): ApiResponse<String>

    /**
     * 再次购买
     */
    @POST("/order/v140/repurchase/{orderId}")
    suspend fun repurchaseOrder(@Path("orderId") orderId: String): ApiResponse<String>

    /**
     * 提交支付单
     */
    @POST("/pay/pay")
    suspend fun submitPayment(@Body body: RequestBody): ApiResponse<String>

    /**
     * 生成微信支付参数
     */
    @POST("/pay/pay")
    suspend fun createWxPay(@Body body: RequestBody): ApiResponse<WxPayBean>

    /**
     * 检查商品是否可配送
     */
    @POST("/member/address/checkDeliveryByProductIds")
    suspend fun checkDeliveryByProductIds(@Body body: RequestBody): ApiResponse<Boolean>

    /**
     * 获取商品展示类型
     */
    @GET("/order/zlShowType")
    suspend fun getZlShowType(): ApiResponse<Int>

    /**
     * 取回数字资产
     */
    @FormUrlEncoded
    @POST("/order/v140/withdrawDigitalAssetsByOrderItem")
    suspend fun withdrawDigitalAssetsByOrderItem(@Field("orderItemNumber") orderItemNumber: String): ApiResponse<String>

    /**
     * A paged product list under the /home path, sent as query parameters like the other GET lists
     * but parsed into ProductListBean.
     */
    @GET("/home/guessProductList")
    suspend fun getGuessProductList(
        @Query("pageNum") pageNum: Int,
        @Query("pageSize") pageSize: Int
    ): ApiResponse<ProductListBean>

}
