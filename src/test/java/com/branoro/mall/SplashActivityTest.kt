/*
 * Drives the splash screen through a Device against the backend ServerCase provides, covering the
 * first-start agreement, both answers to it, later starts that skip it, and refused permissions.
 * UserStore's first-start flag is the state the steps share: two tests read it as the start leaves
 * it, and the other two set it false before starting a Device so the agreement is skipped.
 */
package com.branoro.mall

import android.content.pm.PackageManager
import app.melvovik.util.UserStore
import com.branoro.home.ui.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class SplashActivityTest : ServerCase() {

    @Test
    fun firstStartShowsTheAgreementAndAgreeingMovesOn() {
        val device = Device().start()
        assertTrue(device.activity is SplashActivity)
        assertNotNull(device.find("rtv_agree"))
        assertTrue(UserStore.isFirstStart())
        // Back while the agreement shows does not dismiss it, so the agree button is still found
        // afterwards.
        device.back()
        assertNotNull(device.find("rtv_agree"))

        device.tap("rtv_agree")

        assertFalse(UserStore.isFirstStart())
        // no ad comes from the ad stand-in, so the splash hands on to the main screen and closes
        assertTrue(device.activity is MainActivity)
        // Exactly one activity was started, so the splash went straight on with no screen in
        // between.
        assertEquals(1, device.started().size)
    }

    @Test
    fun decliningClosesTheAppAndTheAgreementComesBackNextStart() {
        val device = Device().start()
        device.tap("tv_not_used")
        // Declining leaves no activity on the device and keeps the flag true, which is why a fresh
        // Device started next shows the agreement again.
        assertNull(device.activity)
        assertTrue(UserStore.isFirstStart())

        val again = Device().start()
        assertNotNull(again.find("rtv_agree"))
    }

    @Test
    fun laterStartsSkipTheAgreement() {
        UserStore.setFirstStart(false)
        val device = Device().start()
        assertEquals(null, device.find("rtv_agree"))
        assertTrue(device.activity is MainActivity)
    }

    @Test
    fun refusedPermissionsStillMoveOn() {
        UserStore.setFirstStart(false)
        val device = Device(grantPermissions = false).start()
        val splash = device.activity as SplashActivity
        val asked = shadowOf(splash).lastRequestedPermission
        // Answers the splash's last permission request as a refusal would: the same request code
        // and permissions, with each result PERMISSION_DENIED, e.g. three permissions asked give
        // an IntArray of three denials.
        splash.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, IntArray(asked.requestedPermissions.size) { PackageManager.PERMISSION_DENIED })
        device.settle()
        assertTrue(device.activity is MainActivity)
    }
}
