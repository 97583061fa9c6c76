package login.repository.setpassword

import com.branoro.login.ui.forget.set_password.SetPasswordViewModel
import login.network.ApiRepository

/**
 * updatePassword takes code last but passes it second, matching the API's telephone, authCode,
 * password order.
 */
class SetPasswordRepository(vm: SetPasswordViewModel): ApiRepository(vm) {
    private val viewModel: SetPasswordViewModel = vm
    /**
     * 修改密码
     * @param phone 电话
     * @param password 密码
     * @param code 验证码
     */
    suspend fun updatePassword(
        phone: String,
        password: String,
        code: String,
    ) = executeHttp { api.updatePassword(phone, code, password) }
}
