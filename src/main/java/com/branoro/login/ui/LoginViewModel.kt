/*
 * Holds a LoginRepository, built on first access and given this ViewModel.
 */
package com.branoro.login.ui

import login.repository.LoginRepository
import com.branoro.comm.basekt.base.BaseViewModel

class LoginViewModel : BaseViewModel() {

    val repository: LoginRepository by lazy {
        LoginRepository(this)
    }
}
