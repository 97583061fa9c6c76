/*
 * Each request launches a coroutine in viewModelScope and stores the repository's result in its
 * own StateLiveData, so screens read results by observing that field rather than from a return
 * value; a repeated call overwrites the earlier value.
 */
package com.branoro.login.ui.sms.verification

import androidx.lifecycle.viewModelScope
import com.branoro.comm.basekt.base.BaseViewModel
import com.branoro.comm.basekt.net.observer.StateLiveData
import com.branoro.comm.bean.LoginBean
import kotlinx.coroutines.launch
import login.phone.verification.PhoneVerificationRepository

class PhoneVerificationViewModel : BaseViewModel() {

    var smsLiveData = StateLiveData<String>()
    var userExistLiveData = StateLiveData<Boolean>()
    val loginLiveData = StateLiveData<LoginBean>()

    /**
     * Built lazily on the first request and handed this view model, so no repository exists until
     * one of the methods is called.
     */
    private val service by lazy { PhoneVerificationRepository(this) }

    fun requestSMS(sessionId: String, phone: String) {
        viewModelScope.launch {
            smsLiveData.value = service.getAuthCode(sessionId, phone)
        }
    }

    fun checkUserExist(phone: String) {
        viewModelScope.launch {
            userExistLiveData.value = service.checkUserExist(phone)
        }
    }

    fun phoneCodeLogin(phone: String, code: String) {
        viewModelScope.launch {
            loginLiveData.value = service.phoneCodeLogin(phone, code)
        }

    }

}
