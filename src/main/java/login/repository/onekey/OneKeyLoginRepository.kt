/*
 * Sends the one-tap phone login by adding the OS type to the caller's JSON and posting the result
 * as the request body.
 */
package login.repository.onekey

import com.google.gson.JsonObject
import api.response.ApiResponse
import com.branoro.comm.bean.LoginBean
import com.branoro.login.ui.one_key.OneKeyLoginViewModel
import login.network.ApiRepository

class OneKeyLoginRepository(vm: OneKeyLoginViewModel): ApiRepository(vm) {

    /**
     * 本机一键登录，可以解决登录/注册
     */
    suspend fun oneKeyLogin(jsonObject: JsonObject): ApiResponse<LoginBean> {
        // This changes the caller's object, so osType stays on it after the call.
        jsonObject.addProperty("osType","ANDROID")
        return executeHttp(false){
            api.mobilePhoneLogin(
                createRequestBody(jsonObject.toString())
            )
        }
    }
}
