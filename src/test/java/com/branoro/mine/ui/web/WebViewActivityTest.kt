/*
 * Opens WebViewActivity on a notices URL and calls methods of its JavaScript bridge object jsi
 * through device.js, then checks what each method does: the title-bar button, the refresh layout,
 * an image viewer, jumps to native screens, Alipay, the customer-service chat and logging out.
 * Calls from the screen back into the page appear as javascript: URLs, which loaded reads through
 * Robolectric's shadow WebView. The last test shows the bridge is attached only while the WebView
 * is on the notices site, not on another host.
 */
package com.branoro.mine.ui.web

import android.content.Intent
import app.melvovik.util.UserStore
import com.alipay.sdk.app.PayTask
import com.branoro.home.ui.goods_details.GoodsDetailsActivity
import com.branoro.home.ui.goods_list.GoodsListActivity
import com.branoro.mine.R
import com.branoro.mine.ui.UserCentreCase
import com.branoro.mine.ui.settings.address.AddressActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** The in-app web page and its JavaScript bridge `jsi` (J17), and the customer-service chat (J18). */
class WebViewActivityTest : UserCentreCase() {
    private val notices = "https://nativeh5.shop.example/notice/list"

    /**
     * With isLoadUrl set, the url extra is loaded straight into the WebView.
     */
    private fun page(): WebViewActivity =
        open(WebViewActivity::class.java, Intent().putExtra("url", notices).putExtra("isLoadUrl", true))

    /**
     * The shadow records every loadUrl call, javascript: calls included, so this is also the
     * latest call into the page.
     */
    private fun loaded(screen: WebViewActivity) = shadowOf(screen.binding.loadWebview).lastLoadedUrl

    /**
     * PayTask's result status is static in the stub, so each test resets it to 6001 to keep a paid
     * status from carrying over into the next test.
     */
    @After
    fun unpaid() = PayTask.setResultStatus("6001")

    @Test
    fun thePageLoadsItsAddressAndItsBridgeDrivesTheScreen() {
        val screen = page()
        assertEquals(notices, loaded(screen))

        // The bridge's text becomes the right_btn label, and tapping that button calls the page's
        // onRightBtnClick.
        device.js("jsi", "setRightTextBtn", "全部已读")
        assertEquals("全部已读", text("right_btn"))
        device.tap("right_btn")
        assertEquals("javascript:onRightBtnClick()", loaded(screen))

        // With isRefresh 0 and isLoadMore 1, only load-more may start, so autoRefresh reports
        // false and autoLoadMore reports true.
        device.js("jsi", "isEnableRefreshAndLoadMore", """{"isRefresh":0,"isLoadMore":1}""")
        assertFalse(screen.binding.refreshLayout.autoRefresh())
        assertTrue(screen.binding.refreshLayout.autoLoadMore())
        // Once settled, the started load-more reaches the page as footerRefresh().
        device.settle()
        assertEquals("javascript:footerRefresh()", loaded(screen))
        device.js("jsi", "finishRefreshAndLoadMore", "true")
        // After finishRefreshAndLoadMore with "true", load-more can no longer be started.
        assertFalse(screen.binding.refreshLayout.autoLoadMore())

        // Index 1 of two images opens the viewer on the second image, so its counter reads 2/2.
        device.js("jsi", "viewImg", """{"imgs":["${server.url}/images/a.png","${server.url}/images/b.png"],"index":1}""")
        assertTrue(device.texts().any { it.startsWith("2/2") })
        device.back()

        // Each jump is undone with back before the next call, so device.activity shows only the
        // screen that call opened.
        device.js("jsi", "pushProductDetail", "101")
        assertTrue(device.activity is GoodsDetailsActivity)
        device.back()
        device.js("jsi", "startGoodsListPage", "5")
        assertTrue(device.activity is GoodsListActivity)
        device.back()
        device.js("jsi", "startPage", "/pages/address/address")
        assertTrue(device.activity is AddressActivity)
        device.back()

        // finishPage closes the web screen, so no WebViewActivity is left among the started
        // activities.
        device.js("jsi", "finishPage", "")
        assertFalse(device.started().any { it is WebViewActivity })
    }

    @Test
    fun alipayAnswersUnpaidUnlessItWasPaid() {
        val screen = page()
        // With the stub's default status 6001, the page is called back with payCallback(fail) and
        // toast N1; after status 9000 it gets payCallback(success) and toast O1.
        device.js("jsi", "aliPay", "app_id=1&biz_content=order")
        assertTrue(device.settleUntil { loaded(screen) == "javascript:payCallback(fail)" })
        assertEquals(screen.getString(R.string.N1), lastToast())

        PayTask.setResultStatus("9000")
        device.js("jsi", "aliPay", "app_id=1&biz_content=order")
        assertTrue(device.settleUntil { loaded(screen) == "javascript:payCallback(success)" })
        assertEquals(screen.getString(R.string.O1), lastToast())
    }

    @Test
    fun customerServiceOpensTheChatAsTheMemberAndThePageCanLogOut() {
        page()
        // customerService opens a second WebViewActivity on the support URL, which carries the
        // member's token and phone as query parameters.
        device.js("jsi", "customerService", null)
        val chat = top<WebViewActivity>()
        assertEquals("http://support.example/?token=${UserStore.getUserToken()}&phone=${UserStore.getUserPhone()}", chat.url)

        device.js("jsi", "logoutInfo", "{}")
        assertFalse(UserStore.isLoggedIn())
    }

    @Test
    fun onlyTheAppsOwnSitesGetTheBridge() {
        // a page of another site opens without the bridge
        val other = open(WebViewActivity::class.java, Intent().putExtra("url", "https://elsewhere.example/page").putExtra("isLoadUrl", true))
        assertNull(shadowOf(other.binding.loadWebview).getJavascriptInterface("jsi"))

        val screen = page()
        val web = screen.binding.loadWebview
        assertEquals(android.webkit.WebSettings.MIXED_CONTENT_NEVER_ALLOW, web.settings.mixedContentMode)
        // a link to another site loads without the bridge; one back to the app's site has it again
        shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, "https://elsewhere.example/page")
        assertEquals("https://elsewhere.example/page", loaded(screen))
        assertNull(shadowOf(web).getJavascriptInterface("jsi"))
        shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, notices)
        assertNotNull(shadowOf(web).getJavascriptInterface("jsi"))
    }
}
