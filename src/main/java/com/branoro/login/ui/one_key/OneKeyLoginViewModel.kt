/*
 * Runs the one-key login request: oneKeyLogin launches a coroutine in viewModelScope, passes the
 * fragment's JSON to OneKeyLoginRepository and stores the returned value in loginState, which
 * OneKeyLoginFragment observes.
 */
package com.branoro.login.ui.one_key

import androidx.lifecycle.viewModelScope
import login.repository.onekey.OneKeyLoginRepository
import com.google.gson.JsonObject
import com.branoro.comm.basekt.base.BaseViewModel
import com.branoro.comm.basekt.net.observer.StateLiveData
import com.branoro.comm.bean.LoginBean
import kotlinx.coroutines.launch

class OneKeyLoginViewModel : BaseViewModel() {


    private val repository by lazy {
        OneKeyLoginRepository(this)
    }

    val loginState = StateLiveData<LoginBean>()

    fun oneKeyLogin(jsonObject: JsonObject) {
        viewModelScope.launch {
            val result = repository.oneKeyLogin(
                jsonObject
            )

            loginState.setValue(result)
        }
    }


}
