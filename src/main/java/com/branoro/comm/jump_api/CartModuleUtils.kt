package com.branoro.comm.jump_api

import com.alibaba.android.arouter.launcher.ARouter

/**
 * Builds the CART_FRAGMENT route with ARouter and returns whatever navigation() yields, typed as
 * Any.
 */
object CartModuleUtils {

    fun getCartFragment(): Any {
        return ARouter.getInstance().build(CartRouter.CART_FRAGMENT)
            .navigation()
    }
}
