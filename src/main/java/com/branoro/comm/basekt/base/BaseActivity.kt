/*
 * Before any subclass setup, sends the user to the splash screen with no transition animation
 * whenever the shared app status reads -1; this activity's own creation still continues.
 */
package com.branoro.comm.basekt.base

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.status.AppStatusManager
import com.branoro.comm.jump_api.AppModuleUtils

open class BaseActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        if (AppStatusManager.instance.status == -1) {
            AppModuleUtils.navigateSplash()
            overridePendingTransition(0, 0)
        }
        super.onCreate(savedInstanceState)
    }
}
