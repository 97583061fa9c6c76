package com.branoro.login.ui.sms

import com.branoro.comm.basekt.base.BaseViewModel
import login.repository.sms.SMSRepository

/**
 * Holds an SMSRepository that is created on first access with this view model.
 */
class SMSViewModel : BaseViewModel() {

    private val repository: SMSRepository by lazy { SMSRepository(this) }
}
