/*
 * Wraps three phone-verification HTTP calls for the verification view model: requesting an SMS
 * code for a session, logging in with phone and code, and checking whether a phone number already
 * has an account. Each call runs its api request inside the inherited executeHttp block and
 * returns that block's ApiResponse.
 */
package login.phone.verification

import com.google.gson.JsonObject
import com.branoro.comm.bean.LoginBean
import com.branoro.login.ui.sms.verification.PhoneVerificationViewModel
import api.response.ApiResponse
import login.network.ApiRepository

class PhoneVerificationRepository(vm: PhoneVerificationViewModel) : ApiRepository(vm) {

    val viewModel: PhoneVerificationViewModel = vm

    suspend fun getAuthCode(sessionId: String, phone: String): ApiResponse<String> {

        return executeHttp {
            api.getAuthCode(sessionId, phone)
        }
    }

    /**
     * 手机号验证码登录
     */
    suspend fun phoneCodeLogin(phone: String, authCode: String): ApiResponse<LoginBean> {

        // Login sends a JSON object holding authCode and phone, not form or path parameters. The
        // JSON text becomes a request body inside the executeHttp block, so building the body
        // happens within the same call as the request.
        val jsonObject = JsonObject()
        jsonObject.addProperty("authCode", authCode)
        jsonObject.addProperty("phone", phone)

        return executeHttp {
            val body = buildJsonBody(jsonObject.toString())
           api.phoneCodeLogin(body)

        }
    }

    /**
     * 检查手机号查用户是否存在
     */
    suspend fun checkUserExist(phone: String): ApiResponse<Boolean> {

        return executeHttp {
            api.checkUserExist(phone)
        }
    }

}
