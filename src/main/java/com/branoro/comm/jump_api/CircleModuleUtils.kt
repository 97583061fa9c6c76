package com.branoro.comm.jump_api

import com.alibaba.android.arouter.launcher.ARouter

/**
 * Builds the CIRCLE_FRAGMENT route with ARouter and returns the object that navigation() yields,
 * typed as Any.
 */
object CircleModuleUtils {

    fun getCircleFragment(): Any {
        return ARouter.getInstance().build(CircleRouter.CIRCLE_FRAGMENT)
            .navigation()
    }

}
