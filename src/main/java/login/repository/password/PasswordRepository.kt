/*
 * Logs in with a username and password through the shared LoginApi client, wrapped in executeHttp.
 */
package login.repository.password

import com.branoro.login.ui.password.PasswordViewModel
import login.network.ApiRepository

class PasswordRepository(vm: PasswordViewModel): ApiRepository(vm){

    private val viewModel: PasswordViewModel = vm

    /**
     * 登录
     * @param phone 账号
     * @param password 密码
     *
     */
    suspend fun login(
        phone: String?,
        password: String?
    ) = executeHttp {
        // Retrofit leaves a null phone or password out of the form.
        api.login(phone,password)
    }

}
