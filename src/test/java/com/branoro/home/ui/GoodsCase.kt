package com.branoro.home.ui

import android.app.Activity
import android.view.View
import app.status.AppStatusManager
import app.util.lastClickTime
import com.branoro.mall.Device
import com.branoro.mall.RouteRecorder
import com.branoro.mall.ServerCase
import org.junit.Assert.assertTrue
import org.junit.Before
import org.robolectric.shadows.ShadowToast

/** A goods screen's test: the stand-in backend, the app past its splash, and the device. */
abstract class GoodsCase : ServerCase() {
    lateinit var device: Device

    @Before
    fun pastTheSplash() {
        AppStatusManager.instance.status = 2
        device = Device()
    }

    /** Opens a screen as its callers do ([start]) and answers it once it is idle. */
    @Suppress("UNCHECKED_CAST")
    fun <A : Activity> open(start: () -> Unit): A {
        start()
        device.settle()
        return device.activity as A
    }

    /** A person's tap, a second or more after the last one on that view (quicker ones are ignored). */
    fun tap(view: View) {
        view.lastClickTime = null
        view.performClick()
        device.settle()
    }

    fun until(done: () -> Boolean) = assertTrue(device.settleUntil(done = done))

    fun lastToast(): String? = ShadowToast.getTextOfLatestToast()?.toString()

    /** From here on, the routes the app asks ARouter for are recorded instead of opened. */
    fun recordRoutes() = RouteRecorder().install()


}
