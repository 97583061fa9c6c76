package com.branoro.mine.ui

import android.app.Activity
import android.content.Intent
import android.widget.TextView
import app.status.AppStatusManager
import com.alibaba.android.arouter.launcher.ARouter
import com.branoro.mall.Device
import com.branoro.mall.ServerCase
import org.junit.Assert.assertTrue
import org.junit.Before
import org.robolectric.shadows.ShadowToast

/** A user-centre screen used through the device, by a logged-in member, against the stand-in backend. */
abstract class UserCentreCase : ServerCase() {
    lateinit var device: Device

    @Before
    fun asMember() {
        ARouter.openLog()
        device = Device()
        logIn()
    }

    /** Opens [screen] in the running app (past the splash), and waits until it shows. */
    fun <A : Activity> open(screen: Class<A>, intent: Intent = Intent()): A {
        AppStatusManager.instance.status = 2
        device.app.startActivity(intent.setClass(device.app, screen).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        assertTrue(device.settleUntil { screen.isInstance(device.activity) })
        @Suppress("UNCHECKED_CAST")
        return device.activity as A
    }

    /** A moment passes, as between a person's taps (a button ignores a second tap within a second). */
    fun aMomentLater() = Thread.sleep(1000)

    inline fun <reified A : Activity> top(): A = device.activity as A

    fun text(idName: String) = (device.find(idName) as TextView).text.toString()

    fun lastToast(): String? = ShadowToast.getTextOfLatestToast()?.toString()

    fun member() = server.store.get("members", "1")
}
