/*
 * Declares the suspend Retrofit endpoints for login, registration, password change and SMS codes;
 * each returns an ApiResponse wrapping the server's payload. Password login and password update
 * send form-encoded fields. The user-exists check and the auth-code request send query parameters.
 * The three phone-based logins take a prebuilt JSON RequestBody, so the caller decides which
 * fields go in. Retrofit implements the interface at runtime, so the paths and field names here
 * must match what the server expects; updatePassword, for example, sends the phone under the name
 * telephone.
 */
package login.network

import api.response.ApiResponse
import com.branoro.comm.bean.LoginBean
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Every path starts with a slash, so Retrofit resolves it against the host root of the base URL
 * and drops any path the base URL has.
 */
interface LoginApi {

    /**
     * 用户名和密码登录
     * @param username 手机号码
     * @param password 密码
     */
    @FormUrlEncoded
    @POST("/sso/login")
    suspend fun login(
        @Field("username") username: String?,
        @Field("password") password: String?
    ): ApiResponse<LoginBean>

    /**
     * 修改密码
     * @param phone 手机号码
     * @param authCode 验证码
     * @param password 密码
     */
    @FormUrlEncoded
    @POST("/sso/updatePassword")
    suspend fun updatePassword(
        @Field("telephone") phone: String,
        @Field("authCode") authCode: String,
        @Field("password") password: String
    ): ApiResponse<String>

    /**
     * 检查用户是否已经注册
     * @param username 用户名
     */
    @GET("/sso/checkUserExist")
    suspend fun checkUserExist(
        @Query("username") username: String
    ): ApiResponse<Boolean>

    //获取验证码
    @GET("/sso/getAuthCode")
    suspend fun getAuthCode(
        @Query("sessionId") sessionId: String,
        @Query("telephone") telephone: String,
    ): ApiResponse<String>

    /**
     * 本机一键登录
     */
    @POST("/v2/sso/mobilePhoneLogin")
    suspend fun mobilePhoneLogin(
        @Body body: RequestBody
    ): ApiResponse<LoginBean>

    /**
     * 手机号码+短信验证码登录
     */
    @POST("/sso/phoneCodeLogin")
    suspend fun phoneCodeLogin(
        @Body body: RequestBody
    ): ApiResponse<LoginBean>

    /**
     * 用户前台手机验证码登录注册
     */
    @POST("/v2/sso/phoneCodeLogin")
    suspend fun v2PhoneCodeLogin(
        @Body body: RequestBody
    ): ApiResponse<LoginBean>
}
