/*
 * Starts the App_Splash route through ARouter, passing no extras.
 */
package com.branoro.comm.jump_api

import com.alibaba.android.arouter.launcher.ARouter

object AppModuleUtils {

    fun navigateSplash(){
        ARouter.getInstance().build(AppRouter.App_Splash)
            .navigation()
    }
}
