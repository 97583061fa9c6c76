/*
 * Runs the password update through SetPasswordRepository and publishes the result in state, which
 * SetPasswordActivity observes.
 */
package com.branoro.login.ui.forget.set_password

import androidx.lifecycle.viewModelScope
import com.branoro.comm.basekt.base.BaseViewModel
import com.branoro.comm.basekt.net.observer.StateLiveData
import login.repository.setpassword.SetPasswordRepository
import kotlinx.coroutines.launch

class SetPasswordViewModel : BaseViewModel() {
    val state = StateLiveData<String>()

    // 修改密码
    fun updatePassword(phone: String, password: String, code: String) {
        viewModelScope.launch {
            // The repository call suspends inside viewModelScope, so it is cancelled with the view
            // model; state is set only after the call returns.
            state.value = repository.updatePassword(phone, password, code)
        }
    }

    /**
     * Created on first use, with this view model passed to the repository.
     */
    private val repository by lazy {
        SetPasswordRepository(this)
    }
}
