package com.branoro.mall

import app.melvovik.util.UserStore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowLog

class SplashActivityTest : AppCase() {

    private fun mainRequested() = ShadowLog.getLogsForTag("ARouter::").any { "/main/MainActivity" in it.msg }

    @Test
    fun firstStartShowsTheAgreementAndAgreeingMovesOn() {
        com.alibaba.android.arouter.launcher.ARouter.openLog()
        val device = Device().start()
        assertTrue(device.activity is SplashActivity)
        assertNotNull(device.find("rtv_agree"))
        assertTrue(UserStore.isFirstStart())
        device.back()
        assertNotNull(device.find("rtv_agree"))

        device.tap("rtv_agree")

        assertFalse(UserStore.isFirstStart())
        // no ad comes from the ad stand-in, so the splash hands on to the main screen and closes
        assertTrue(mainRequested())
        assertNull(device.activity)
    }

    @Test
    fun decliningClosesTheAppAndTheAgreementComesBackNextStart() {
        val device = Device().start()
        device.tap("tv_not_used")
        assertNull(device.activity)
        assertTrue(UserStore.isFirstStart())

        val again = Device().start()
        assertNotNull(again.find("rtv_agree"))
    }

    @Test
    fun laterStartsSkipTheAgreement() {
        com.alibaba.android.arouter.launcher.ARouter.openLog()
        UserStore.setFirstStart(false)
        val device = Device().start()
        assertEquals(null, device.find("rtv_agree"))
        assertTrue(mainRequested())
    }
}
