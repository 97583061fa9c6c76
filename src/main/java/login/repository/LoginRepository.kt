/*
 * Passes the login view model to the base repository and declares no requests.
 */
package login.repository

import com.branoro.login.ui.LoginViewModel
import comm.base.BaseRepository

class LoginRepository(vm: LoginViewModel): BaseRepository(vm){
    private val viewModel: LoginViewModel = vm

}
