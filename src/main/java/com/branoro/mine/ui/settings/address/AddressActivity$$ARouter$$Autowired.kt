package com.branoro.mine.ui.settings.address

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * The @Autowired injector in the form arouter-compiler generates, written by hand (no annotation
 * processing in this build).
 */
class `AddressActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as AddressActivity
        substitute.isResult = substitute.intent.getBooleanExtra("isResult", substitute.isResult)
    }
}
