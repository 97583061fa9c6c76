/*
 * Checks that settings shows the member's nickname and the app version. Each entry must open its
 * screen or web page, and back must return to settings. Logging out must clear the login and leave
 * no SettingsActivity among the started activities.
 */
package com.branoro.mine.ui.settings

import app.melvovik.util.UserStore
import com.branoro.login.ui.sms.verification.PhoneVerificationActivity
import com.branoro.mine.R
import com.branoro.mine.ui.UserCentreCase
import com.branoro.mine.ui.settings.about.AboutUsActivity
import com.branoro.mine.ui.settings.address.AddressActivity
import com.branoro.mine.ui.settings.user_data.UserDataActivity
import com.branoro.mine.ui.web.WebViewActivity
import mall.server.str
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** Settings (J5), log out (J6), about (J7). */
class SettingsActivityTest : UserCentreCase() {

    @Test
    fun settingsShowsTheMemberAndOpensEachEntry() {
        val settings = open(SettingsActivity::class.java)
        assertEquals(member().str("nickname"), text("tv_name"))
        // Only the start has to match the formatted version text, so more text may follow it on
        // the same line.
        assertTrue(device.texts().any { it.startsWith(settings.getString(R.string.mine_current_version, "1.4.0")) })

        device.tap("lcv_check_update")
        assertEquals(settings.getString(R.string.mine_no_new_version), lastToast())

        device.tap("lcv_change_password")
        assertTrue(device.activity is PhoneVerificationActivity)
        device.back()
        // Each legal entry opens WebViewActivity on a URL ending with that page's file name.
        for ((entry, page) in listOf("lcv_user_agreement" to "yonghuxieyi.html", "lcv_privacy_policy" to "privacyPolicyNew.html")) {
            device.tap(entry)
            assertTrue(top<WebViewActivity>().url!!.endsWith(page))
            device.back()
        }

        // After each entry, back must land on SettingsActivity again, so an entry that finished
        // settings fails here.
        for ((entry, screen) in listOf("cl_head" to UserDataActivity::class.java, "lcv_receiving_address" to AddressActivity::class.java,
            "lcv_about_us" to AboutUsActivity::class.java)) {
            device.tap(entry)
            assertTrue(screen.isInstance(device.activity))
            device.back()
            assertTrue(device.activity is SettingsActivity)
        }
    }

    @Test
    fun loggingOutForgetsTheMemberAndClosesSettings() {
        open(SettingsActivity::class.java)
        device.tap("tv_logout")
        // Logging out takes effect at once, without a confirmation step.
        assertFalse(UserStore.isLoggedIn())
        assertFalse(device.started().any { it is SettingsActivity })
    }
}
