/*
 * Fills WebViewActivity's url, title and isLoadUrl fields from the extras of the intent that
 * launched it whenever ARouter runs inject.
 */
package com.branoro.mine.ui.web

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `WebViewActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The target must be a WebViewActivity, or this cast throws ClassCastException.
        val substitute = target as WebViewActivity
        substitute.url = substitute.intent.getStringExtra("url")
        substitute.title = substitute.intent.getStringExtra("title")
        // An absent isLoadUrl extra keeps the activity's current value, false by default.
        substitute.isLoadUrl = substitute.intent.getBooleanExtra("isLoadUrl", substitute.isLoadUrl)
    }
}
