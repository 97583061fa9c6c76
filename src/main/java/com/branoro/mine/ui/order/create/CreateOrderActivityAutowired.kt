/*
 * Injects the router arguments into CreateOrderActivity: inject() casts the target and copies its
 * intent's "cartIds" serializable extra into cartIds. It runs when initView calls ARouter's
 * inject.
 */
package com.branoro.mine.ui.order.create

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `CreateOrderActivity$$ARouter$$Autowired`: ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as CreateOrderActivity

        substitute.cartIds = substitute.intent.getSerializableExtra("cartIds") as ArrayList<String>
    }

}
