/*
 * Sets the app status to 2 before BaseActivity's check runs, so the -1 redirect to splash never
 * fires for a splash activity.
 */
package com.branoro.comm.basekt.base

import android.os.Bundle
import app.status.AppStatusManager

open class BaseAppSplashActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        AppStatusManager.instance.status = 2
        super.onCreate(savedInstanceState)
    }
}
