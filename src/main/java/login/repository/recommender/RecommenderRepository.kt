/*
 * Registers a user with a phone number, an SMS code and a referrer's phone. All three go as one
 * JSON body to the v2 phone-code login endpoint.
 */
package login.repository.recommender

import com.google.gson.JsonObject
import api.response.ApiResponse
import com.branoro.comm.bean.LoginBean
import com.branoro.login.ui.sms.recommender.RecommenderViewModel
import login.network.ApiRepository

class RecommenderRepository(vm: RecommenderViewModel): ApiRepository(vm) {
    private val viewModel: RecommenderViewModel = vm

    /**
     * 推荐码注册
     * @param phone 手机号
     * @param authCode 认证码
     * @param parentPhone 推荐码
     */
    suspend fun phoneCodeRegister(phone: String, authCode: String, parentPhone: String) :ApiResponse<LoginBean>{
            // All three values are sent as string properties; unlike the one-tap login, no osType
            // is added.
            val jsonObject = JsonObject()
            jsonObject.addProperty("authCode",authCode)
            jsonObject.addProperty("parentPhone",parentPhone)
            jsonObject.addProperty("phone",phone)

        return executeHttp(){
            api.v2PhoneCodeLogin(
                createRequestBody(jsonObject.toString())
            )
        }
    }

}
