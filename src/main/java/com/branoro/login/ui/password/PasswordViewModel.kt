/*
 * Holds login state for the password screen. login launches a coroutine in viewModelScope that
 * asks PasswordRepository for a result and publishes it to loginState, which the fragment
 * observes.
 */
package com.branoro.login.ui.password

import androidx.lifecycle.viewModelScope
import com.branoro.comm.basekt.base.BaseViewModel
import com.branoro.comm.basekt.net.observer.StateLiveData
import com.branoro.comm.bean.LoginBean
import kotlinx.coroutines.launch
import login.repository.password.PasswordRepository

class PasswordViewModel : BaseViewModel() {

    private val repository by lazy { PasswordRepository(this) }
    val loginState = StateLiveData<LoginBean>()
    /**
     * 登录
     */
    fun login(phone: String, password: String) {
        viewModelScope.launch {
            loginState.value = repository.login(phone, password)
        }
    }

}
