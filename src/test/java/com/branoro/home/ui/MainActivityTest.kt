/*
 * Starts MainActivity on a Device with the first-start flag cleared and today's pop-up marked as
 * shown. Each test then checks which ViewPager2 page is current after launch, tab taps, EventBus
 * messages, the goods details cart shortcut and back presses.
 */
package com.branoro.home.ui

import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.event.EventMessage
import app.event.EventType
import app.melvovik.util.UserStore
import app.route.home.HomeRouter
import com.branoro.home.R
import com.branoro.mall.Device
import com.branoro.mall.ServerCase
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowToast

class MainActivityTest : ServerCase() {

    private fun openMain(): Pair<Device, MainActivity> {
        UserStore.setFirstStart(false)
        // the activity pop-up has been shown today already
        UserStore.homePopupAdvertTime = System.currentTimeMillis()
        val device = Device().start()
        return device to device.activity as MainActivity
    }

    /**
     * The page index of the pager with id a0, which the tests compare against 0 to 4.
     */
    private val MainActivity.page get() = findViewById<ViewPager2>(R.id.a0).currentItem

    @Test
    fun theMainScreenOpensOnTheHomeTabFilledFromTheBackend() {
        val (device, main) = openMain()
        assertEquals(0, main.page)
        assertTrue(device.settleUntil { (device.find("rv_btn") as? RecyclerView)?.adapter?.itemCount == 6 })
    }

    @Test
    fun eachTabShowsItsPage() {
        val (device, main) = openMain()
        // The menu items map to pages 0 to 4, and home comes last so the loop also proves a switch
        // back to page 0.
        listOf("menu_industry" to 1, "menu_cart" to 2, "menu_circle" to 3, "menu_mine" to 4, "menu_home" to 0).forEach { (tab, page) ->
            device.tap(tab)
            assertEquals(page, main.page)
        }
    }

    @Test
    fun eventsFromOtherScreensSwitchTheTab() {
        val (device, main) = openMain()
        // Each posted event must switch the pager, and settle lets its handling finish before the
        // page is read.
        listOf(EventType.GO_TO_SHOPPING_CART to 2, EventType.GO_TO_KY_CIRCLE to 3, EventType.GO_TO_HOME to 0).forEach { (type, page) ->
            EventBus.getDefault().post(EventMessage(type))
            device.settle()
            assertEquals(page, main.page)
        }
    }

    @Test
    fun theGoodsDetailsCartShortcutBringsTheMainScreenBackOnTheCartTab() {
        val (device, main) = openMain()
        HomeRouter.openGoodsDetails("101")
        assertTrue(device.settleUntil { device.find("D2") != null })
        device.tap("D2")
        // D2 leads back to the existing main screen: device.started() holds only main, which is
        // now on page 2, the cart.
        assertEquals(listOf(main), device.started())
        assertEquals(2, main.page)
    }

    @Test
    fun backTwiceLeavesTheApp() {
        val (device, main) = openMain()
        // The first back only shows the press-again toast, and the second finishes the activity.
        device.back()
        assertEquals(main.getString(R.string.mine_again_back_quit_ky), ShadowToast.getTextOfLatestToast())
        assertFalse(main.isFinishing)
        device.back()
        assertTrue(main.isFinishing)
    }
}
