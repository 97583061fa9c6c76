/*
 * Sets up each app process at startup: it initialises the process helper, gives WebView separate
 * storage per process on newer Android, and configures, checks and initialises the ad SDK. The
 * memory and termination callbacks only forward to the process helper after the base class has
 * run.
 */
package com.branoro.mall

import android.app.Application
import android.os.Build
import android.webkit.WebView
import com.anythink.core.api.ATSDK
import com.app.process.helper.ProcessHelper
import com.branoro.comm.AppComm
import app.melvovik.util.Logger

class MallApplication : AppComm() {
    override fun onCreate() {
        super.onCreate()

        ProcessHelper.initShotProcess()
        ProcessHelper.init(this)

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val processName: String = Application.getProcessName()
            // The main process keeps the default WebView data directory, and any other process
            // gets a suffix of its own name, because from Android P two processes cannot share one
            // directory.
            if (packageName != processName) {
                WebView.setDataDirectorySuffix(processName)
            }
        }

        ATSDK.setNetworkLogDebug(false)

        Logger.info("TopOn SDK version: " + ATSDK.getSDKVersionName())

        // Check integration
        ATSDK.integrationChecking(applicationContext);
        ATSDK.init(this,
                "YOUR_TOPON_APP_ID",
                "YOUR_TOPON_APP_KEY")

    }

    override fun onLowMemory() {
        super.onLowMemory()
        ProcessHelper.onLowMemory()
    }

    override fun onTerminate() {
        super.onTerminate()
        ProcessHelper.onTerminate()
    }

    override fun onTrimMemory(level: Int) {
        super.onTrimMemory(level)
        ProcessHelper.onTrimMemory(level)
    }

}
