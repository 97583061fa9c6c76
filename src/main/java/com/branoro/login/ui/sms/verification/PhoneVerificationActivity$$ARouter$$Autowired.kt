package com.branoro.login.ui.sms.verification

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * The injector of PhoneVerificationActivity's @Autowired fields, in the form arouter-compiler generates,
 * written by hand (no annotation processing in this build). A missing extra keeps the default.
 */
class `PhoneVerificationActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as PhoneVerificationActivity
        substitute.phone = substitute.intent.extras?.getString("phone", substitute.phone) ?: substitute.phone
        substitute.isForget = substitute.intent.getBooleanExtra("isForget", substitute.isForget)
    }
}
