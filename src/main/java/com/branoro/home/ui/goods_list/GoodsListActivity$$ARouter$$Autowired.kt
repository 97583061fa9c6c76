/*
 * When ARouter injects a GoodsListActivity, copies the launching intent's aRouterCategoryId string
 * extra into its field of that name, or null when the extra is absent; any other target makes the
 * cast throw ClassCastException.
 */
package com.branoro.home.ui.goods_list

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `GoodsListActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(
            SerializationService::class.java
        )
        val substitute = target as GoodsListActivity
        substitute.aRouterCategoryId = substitute.intent.getStringExtra("aRouterCategoryId")
    }
}
