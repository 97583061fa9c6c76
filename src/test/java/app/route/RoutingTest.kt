/*
 * Checks how the app routes a guest and a link: pages that need a member start the login screen,
 * and the circle link is turned into an EventBus event.
 */
package app.route

import app.event.EventMessage
import app.event.EventType
import app.melvovik.util.UserStore
import app.route.home.UrlDispatcher
import app.route.login.LoginChecker
import com.branoro.comm.bean.LoginBean
import com.branoro.comm.bean.UserInfo
import com.branoro.login.ui.LoginActivity
import com.branoro.mall.AppCase
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

class RoutingTest : AppCase() {
    private val events = ArrayList<EventType>()

    @Subscribe
    fun onEvent(msg: EventMessage) {
        events += msg.type
    }

    /**
     * Drains the application's queue of started activities in order and stops at the first null,
     * so each call sees only the starts made since the last call.
     */
    private fun screensStarted() =
        generateSequence { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }.map { it.component!!.className }.toList()

    @Test
    fun aPageThatNeedsAMemberSendsAGuestToLogIn() {
        assertTrue(LoginChecker.redirectIfNotLoggedIn())
        UrlDispatcher.dispatchUrl(1, 1, "/pages/user/userCollection")
        // Both the login check and the collection link started the login screen, once each.
        assertEquals(List(2) { LoginActivity::class.java.name }, screensStarted())

        UserStore.saveLogin(LoginBean("tok", "Bearer", UserInfo(null, null, "", 1, 0, 0, null, "7", 0, 0, 0, null, 0, "小明", 0, "138", 0, "138")))
        // Once a login is saved, the check passes and returns false.
        assertFalse(LoginChecker.redirectIfNotLoggedIn())
    }

    @Test
    fun theCircleLinkSwitchesToTheCircleTab() {
        EventBus.getDefault().register(this)
        UrlDispatcher.dispatchUrl(0, 0, "http://community.example/circle/circle")
        assertEquals(listOf(EventType.GO_TO_KY_CIRCLE), events)
    }
}
