/*
 * Holds the ARouter paths that IndustryModuleUtils uses for the industry fragment and the
 * shop-details screen.
 */
package com.branoro.comm.jump_api

interface IndustryRouter {
    companion object {
        const val INDUSTRY_FRAGMENT="/industry/industryFragment"
        const val INDUSTRY_SHOP_DETAILS="/industry/ShopDetailsActivity"
    }
}
