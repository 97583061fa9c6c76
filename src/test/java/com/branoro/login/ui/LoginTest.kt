/*
 * Runs the login screens against the test server. Each flow opens the login route, types into
 * views found by their id names and taps with the click debounce reset. Captcha answers are played
 * through the jsi bridge, and the SMS code is read from what the server stored for the phone.
 * Success is judged by UserStore and by every started activity having closed, failure by the
 * latest toast. Routes are recorded only after recordRoutes() is called, so elsewhere the asked
 * screens really open.
 */
package com.branoro.login.ui

import android.widget.TextView
import app.melvovik.util.UserStore
import app.route.login.LoginChecker
import app.route.login.LoginRouter
import app.route.mine.LogoutHelper
import app.status.AppStatusManager
import app.util.lastClickTime
import com.branoro.login.R
import com.branoro.login.ui.forget.set_password.SetPasswordActivity
import com.branoro.login.ui.sms.SMSFragment
import com.branoro.login.ui.sms.recommender.RecommenderActivity
import com.branoro.login.ui.sms.verification.PhoneVerificationActivity
import com.branoro.mall.Device
import com.branoro.mall.RouteRecorder
import com.branoro.mall.ServerCase
import mall.server.memberByPhone
import mall.server.str
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.shadows.ShadowToast

/** The login screens (/login/LoginActivity and the screens it leads to) against the stand-in backend. */
class LoginTest : ServerCase() {
    /**
     * Created lazily on first use, after the base class's setup has run.
     */
    private val device by lazy { Device() }
    private val member = "13800000000"
    /**
     * A captcha answer the backend accepts; the check-order test shows one with a blank csessionid
     * being refused.
     */
    private val captcha = """{"csessionid":"s","sig":"g","nc_token":"t"}"""

    @Before
    fun appStarted() {
        AppStatusManager.instance.status = 2 // the app has been through its splash
    }

    /** Taps as a person would, a while after any earlier tap (the screens ignore a second tap within a second). */
    private fun tap(id: String) {
        // Clearing lastClickTime on the view lets two taps on the same button in a row both count.
        device.find(id)?.lastClickTime = null
        device.tap(id)
    }

    private fun text(id: String) = (device.find(id) as TextView).text.toString()

    private fun toast() = ShadowToast.getTextOfLatestToast()?.toString()

    private fun string(id: Int) = device.app.getString(id)

    /**
     * The condition is passed as done; the assert fails the test if it never holds.
     */
    private fun settledUntil(done: () -> Boolean) = assertTrue(device.settleUntil(done = done))

    /** The login screen as the app opens it: it falls back to its SMS page once the one-key service has answered. */
    private fun openLogin() {
        LoginRouter.openLogin()
        // ret_phone belongs to the SMS page, so finding it marks the fallback as done.
        settledUntil { device.find("ret_phone") != null }
    }

    /** On the SMS page: the phone, the agreement ticked, on to the verification screen. */
    private fun smsPage(phone: String) {
        device.type("ret_phone", phone)
        tap("cl_agreement")
        tap("fl_btn")
    }

    /** On the verification screen: the captcha passed, an SMS code asked for; answers the code the backend sent. */
    private fun askCode(phone: String): String {
        assertTrue(device.activity is PhoneVerificationActivity)
        device.js("jsi", "verificationCheck", captcha)
        tap("tv_get_code")
        settledUntil { server.store.find("authCodes", phone) != null }
        // The code is read from the same authCodes record the wait found.
        return server.store.find("authCodes", phone)!!.str("code")!!
    }

    /**
     * Holds once no started activity is left, that is, every login screen has finished.
     */
    private fun loginScreensClosed() = settledUntil { device.started().isEmpty() }

    /** From here on, the routes the app asks for are recorded instead of opened. */
    private fun recordRoutes() = RouteRecorder().install()


    @Test
    fun theGateSendsAGuestToTheLoginScreenLetsAMemberThroughAndLogoutEndsThat() {
        // true means the guest was sent on to the login screen.
        assertTrue(LoginChecker.redirectIfNotLoggedIn())
        device.settle()
        assertTrue(device.activity is LoginActivity)
        // back leaves the login screen
        device.back()
        assertTrue(device.started().isEmpty())

        logIn()
        assertFalse(LoginChecker.redirectIfNotLoggedIn())
        device.settle()
        assertTrue(device.started().isEmpty())

        LogoutHelper.logout()
        assertFalse(UserStore.isLoggedIn())
        assertTrue(LoginChecker.redirectIfNotLoggedIn())
    }

    @Test
    fun withoutTheOneKeyServiceTheLoginScreenFallsBackToSmsCodes() {
        openLogin()
        val login = device.activity as LoginActivity
        assertTrue(login.supportFragmentManager.findFragmentById(R.id.fragment_container) is SMSFragment)
        // the toast tells what the operator SDK answered
        assertEquals(JSONObject(d.d.a.a.RESULT_UNAVAILABLE).getString("innerDesc"), toast())
    }

    @Test
    fun aMemberLogsInWithAnSmsCode() {
        openLogin()
        smsPage(member)
        val code = askCode(member)
        // The countdown starts at 60, and the button takes no taps while it runs.
        settledUntil { text("tv_get_code") == device.app.getString(R.string.login_code_countdown, "60") }
        assertFalse(device.find("tv_get_code")!!.isClickable)

        device.type("ret_code", code)
        tap("fl_btn")
        loginScreensClosed()
        assertTrue(UserStore.isLoggedIn())
        assertEquals(member, UserStore.getUserPhone())
        assertEquals(server.store.memberByPhone(member)!!.str("nickname"), UserStore.getUserNickname())
    }

    @Test
    fun aNewPhoneRegistersWithItsRecommender() {
        openLogin()
        val phone = "13700001111"
        smsPage(phone)
        device.type("ret_code", askCode(phone))
        tap("fl_btn")
        settledUntil { device.activity is RecommenderActivity }
        assertEquals(phone, text("tv_phone"))

        device.type("ret_recommender", member)
        tap("fl_btn")
        loginScreensClosed()
        assertEquals(phone, UserStore.getUserPhone())
        // The new member's parentId is the recommender's id.
        assertEquals(server.store.memberByPhone(member)!!.str("id"), server.store.memberByPhone(phone)!!.str("parentId"))
    }

    @Test
    fun aMemberLogsInWithTheirPassword() {
        openLogin()
        tap("right_btn")
        device.type("ret_phone", member)
        device.type("ret_password", "654321")
        tap("cl_agreement")
        tap("fl_btn")
        // A wrong password brings the backend's message and leaves the user logged out.
        settledUntil { toast() == "用户名或密码错误" }
        assertFalse(UserStore.isLoggedIn())

        device.type("ret_password", "123456")
        tap("fl_btn")
        loginScreensClosed()
        assertEquals(member, UserStore.getUserPhone())
    }

    @Test
    fun aForgottenPasswordIsSetAgainWithAnSmsCodeAndWorksAtTheNextLogin() {
        openLogin()
        tap("right_btn")
        tap("tv_forget")
        device.type("ret_phone", member)
        tap("fl_btn")
        val code = askCode(member)
        device.type("ret_code", code)
        tap("fl_btn")
        assertTrue(device.activity is SetPasswordActivity)
        // The phone is shown in groups of 3, 4 and 4 digits, so 13800000000 reads 138 0000 0000.
        assertEquals("138 0000 0000", text("tv_phone"))

        device.type("ret_password", "abcd1234")
        device.type("ret_password2", "abcd1234")
        tap("fl_btn")
        // the reset screens close and the password page is back
        settledUntil { device.activity is LoginActivity && device.find("tv_forget") != null }
        // Only the login screen is left, so both reset screens finished.
        assertEquals(1, device.started().size)
        assertEquals("abcd1234", server.store.memberByPhone(member)!!.str("password"))
        assertFalse(UserStore.isLoggedIn())

        // The phone, password and agreement are all filled in again before the new password logs
        // in.
        device.type("ret_phone", member)
        device.type("ret_password", "abcd1234")
        tap("cl_agreement")
        tap("fl_btn")
        loginScreensClosed()
        assertTrue(UserStore.isLoggedIn())
    }

    @Test
    fun theChangePasswordRouteVerifiesTheMembersPhone() {
        logIn()
        // Here the flag is true, as in the password checks test, which reaches SetPasswordActivity
        // the same way.
        LoginRouter.openPhoneVerification(UserStore.getUserPhone(), true)
        device.settle()
        assertEquals("138 0000 0000", text("tv_phone"))
        device.type("ret_code", "123456")
        tap("fl_btn")
        assertTrue(device.activity is SetPasswordActivity)
        assertEquals("138 0000 0000", text("tv_phone"))
    }

    @Test
    fun theAgreementLinksOpenTheirPagesInTheAppsWebView() {
        openLogin()
        val routes = recordRoutes()
        tap("tv_agreement")
        tap("tv_privacy")
        tap("right_btn")
        tap("tv_agreement")
        tap("tv_privacy")
        // Four taps, two on each page of the login screen, each ask for the web view route.
        assertEquals(List(4) { "/mine/WebViewActivity" }, routes.asked.map { it.path })
        // The SMS page's links point at mall.example and the password page's at shop.example.
        assertEquals(
            listOf("http://mall.example/mall/h5/user-agreement.html", "http://mall.example/mall/document/privacy-policy.html",
                "http://shop.example/mall/h5/agreement/user-agreement.html", "http://shop.example/mall/document/privacy-policy.html"),
            routes.asked.map { it.extras.getString("url") })
    }

    @Test
    fun theSmsAndCodeChecksStopAtTheFirstFault() {
        openLogin()
        // Checks run in order: agreement, empty phone, then invalid phone; each tap toasts only
        // the first one failing.
        tap("fl_btn")
        assertEquals(string(R.string.login_agreement_unchecked), toast())
        tap("cl_agreement")
        tap("fl_btn")
        assertEquals(string(R.string.login_phone_empty), toast())
        // Eleven digits still fail the phone check.
        device.type("ret_phone", "12345678901")
        tap("fl_btn")
        assertEquals(string(R.string.login_phone_invalid), toast())
        device.type("ret_phone", member)
        tap("fl_btn")
        assertTrue(device.activity is PhoneVerificationActivity)

        tap("tv_get_code")
        assertEquals(string(R.string.login_verification_required), toast())
        // a captcha answer the backend refuses: the toast says so and the button works again
        device.js("jsi", "verificationCheck", """{"csessionid":" ","sig":"g","nc_token":"t"}""")
        tap("tv_get_code")
        settledUntil { toast() == "人机验证未通过，请重新验证" }
        // After the refused captcha, the button takes taps again.
        assertTrue(device.find("tv_get_code")!!.isClickable)

        tap("fl_btn")
        assertEquals(string(R.string.login_code_empty), toast())
        device.type("ret_code", "123")
        tap("fl_btn")
        assertEquals(string(R.string.login_code_invalid), toast())

        device.js("jsi", "verificationCheck", captcha)
        tap("tv_get_code")
        settledUntil { server.store.find("authCodes", member) != null }
        // Picks a six-digit code different from the one sent, whichever was sent.
        val wrong = if (server.store.find("authCodes", member)!!.str("code") == "111111") "222222" else "111111"
        device.type("ret_code", wrong)
        tap("fl_btn")
        settledUntil { toast() == "验证码错误" }
        assertTrue(device.activity is PhoneVerificationActivity)
        assertFalse(UserStore.isLoggedIn())
    }

    @Test
    fun thePasswordRecommenderAndNewPasswordChecks() {
        openLogin()
        tap("right_btn")
        // With nothing filled in, the tap toasts the first of the password page's checks; the
        // asserts then walk the checks in order as each is met.
        tap("fl_btn")
        assertEquals(string(R.string.c), toast())
        tap("cl_agreement")
        tap("fl_btn")
        assertEquals(string(R.string.h), toast())
        device.type("ret_phone", "1380000")
        tap("fl_btn")
        assertEquals(string(R.string.g), toast())
        device.type("ret_phone", member)
        tap("fl_btn")
        assertEquals(string(R.string.f), toast())

        // a new password must be 8-16 characters, typed twice the same; else the button sends nothing
        LoginRouter.openPhoneVerification(member, true)
        device.settle()
        device.type("ret_code", "123456")
        tap("fl_btn")
        // Two bad pairs: different strings, then a 7-character match. In each case the button
        // stays unselected and the screen stays open.
        for ((first, second) in listOf("abcd1234" to "abcd1235", "abc1234" to "abc1234")) {
            device.type("ret_password", first)
            device.type("ret_password2", second)
            assertFalse(device.find("fl_btn")!!.isSelected)
            tap("fl_btn")
            assertTrue(device.activity is SetPasswordActivity)
        }
        // Neither attempt changed the stored password.
        assertEquals("123456", server.store.memberByPhone(member)!!.str("password"))
        device.back()
        device.back()

        // a new phone's recommender: none typed, too short, or none wanted (the phone registers without one)
        val phone = "13700002222"
        // base_back_img closes the login screen, leaving no started activity before it is opened
        // again.
        tap("base_back_img")
        assertTrue(device.started().isEmpty())
        openLogin()
        smsPage(phone)
        device.type("ret_code", askCode(phone))
        tap("fl_btn")
        settledUntil { device.activity is RecommenderActivity }
        tap("fl_btn")
        assertEquals(string(R.string.login_recommender_empty), toast())
        device.type("ret_recommender", "138")
        tap("fl_btn")
        assertEquals(string(R.string.login_recommender_invalid), toast())
        // tv_check marks that no recommender is wanted, which selects the button even with 138
        // still in the field.
        tap("tv_check")
        assertTrue(device.find("fl_btn")!!.isSelected)
        tap("fl_btn")
        loginScreensClosed()
        assertNotNull(server.store.memberByPhone(phone))
        // Registered without a recommender, the new member's parentId is empty.
        assertEquals("", server.store.memberByPhone(phone)!!.str("parentId"))
    }
}
