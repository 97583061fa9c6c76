package com.branoro.home.ui.goods_details

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * The injector of GoodsDetailsActivity's @Autowired fields, in the form arouter-compiler generates,
 * written by hand (no annotation processing in this build). A missing extra keeps the default.
 */
class `GoodsDetailsActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as GoodsDetailsActivity
        substitute.goodsId = substitute.intent.extras?.getString("goodsId", substitute.goodsId) ?: substitute.goodsId
    }
}
