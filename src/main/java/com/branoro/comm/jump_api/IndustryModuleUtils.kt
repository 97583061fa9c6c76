/*
 * Opens industry routes through ARouter. One call starts the shop-details route with an id extra.
 * The other returns the industry fragment object as Any.
 */
package com.branoro.comm.jump_api

import com.alibaba.android.arouter.launcher.ARouter

object IndustryModuleUtils {

    /**
     * The id travels under the extra key "industryId", so the target must read that exact key.
     */
    fun navigateShopDetails(industryId: String) {
        ARouter.getInstance()
            .build(IndustryRouter.INDUSTRY_SHOP_DETAILS)
            .withString("industryId",industryId)
            .navigation()
    }

    fun getIndustryFragment(): Any {
        return ARouter.getInstance().build(IndustryRouter.INDUSTRY_FRAGMENT)
            .navigation()
    }
}
