/*
 * Registers a user by phone, code and recommender through a lazily built repository, and posts the
 * resulting LoginBean to registerResult for observers.
 */
package com.branoro.login.ui.sms.recommender

import androidx.lifecycle.viewModelScope
import com.branoro.comm.basekt.base.BaseViewModel
import com.branoro.comm.basekt.net.observer.StateLiveData
import com.branoro.comm.bean.LoginBean
import login.repository.recommender.RecommenderRepository
import kotlinx.coroutines.launch

class RecommenderViewModel : BaseViewModel() {
    val registerResult = StateLiveData<LoginBean>()
    fun phoneCodeRegister(phone: String, code: String, recommender: String) {
        viewModelScope.launch {
            // The call suspends inside viewModelScope, so it is cancelled when this ViewModel is
            // cleared.
            registerResult.value = service.phoneCodeRegister(phone, code, recommender)
        }
    }


    /**
     * Built on the first registration call and given this ViewModel.
     */
    private val service: RecommenderRepository by lazy {
        RecommenderRepository(this)
    }
}
