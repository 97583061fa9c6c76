/*
 * Holds the ARouter path that AppModuleUtils uses to open the splash route.
 */
package com.branoro.comm.jump_api

interface AppRouter {
    companion object{
      const val App_Splash="/app/AppSplashActivity"
    }
}
