/*
 * Each test opens the tab inside a plain activity built by Robolectric. It then plays the page's
 * side by calling the jsi bridge or the WebView's clients taken from the shadow, and checks what
 * the tab loads, shows and routes. Every route asked of ARouter is recorded from the @Before step
 * onward, the fragment's own lookup in open included, so route checks read the last entry or the
 * count. What the tab puts into the WebView, javascript: calls included, is read back as the
 * shadow's last loaded URL.
 */
package com.branoro.circle.ui

import android.app.Dialog
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import app.status.AppStatusManager
import com.branoro.circle.R
import com.branoro.comm.jump_api.CircleModuleUtils
import com.branoro.mall.Device
import com.branoro.mall.RouteRecorder
import com.branoro.mall.ServerCase
import com.branoro.mall.shownView
import com.gyf.immersionbar.ImmersionBar
import com.scwang.smart.refresh.layout.constant.RefreshState
import kotlin.concurrent.thread
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * The circle tab: the community page in the web view, and what the page asks of the app through its
 * bridge `jsi`. Robolectric's WebView runs no page, so a test does what the page or the WebView would:
 * it calls the bridge (from a thread of its own, as the WebView's bridge thread does) and the clients.
 */
class CircleFragmentTest : ServerCase() {
    /**
     * The page the tab loads when opened, and again on retry.
     */
    private val circleUrl = "https://nativeh5.branoro.com/kyCircle/kyCircle"
    /**
     * Created on first use, which is the settle at the end of open.
     */
    private val device by lazy { Device() }
    private lateinit var activity: FragmentActivity
    private lateinit var tab: CircleFragment

    /** The routes the app asks ARouter for, with their extras, whether the target is in the build or not. */
    private val routes = RouteRecorder(stop = false)

    @Before
    fun recordRoutes() {
        AppStatusManager.instance.status = 2 // the tab shows past the splash
        // Installed before open, so the fragment's own route lookup is the first entry recorded.
        routes.install()
    }


    /** Opens the tab as the main screen does: the fragment got by its route, in an activity. */
    private fun open() {
        activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        tab = CircleModuleUtils.getCircleFragment() as CircleFragment
        // commitNow adds the fragment at once, so its view and web view exist when open returns.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, tab).commitNow()
        device.settle()
    }

    private val webView get() = tab.binding.loadWebview
    /**
     * The bridge the fragment registered under "jsi"; the cast fails if none is registered.
     */
    private val jsi get() = shadowOf(webView as WebView).getJavascriptInterface("jsi") as CircleFragment.JSInterface
    private fun shown(id: Int): View? = shownView(activity.window.decorView, id)

    /** A bridge call as the page makes it, on the WebView's bridge thread. */
    private fun page(call: CircleFragment.JSInterface.() -> Unit) {
        // The call runs on a fresh thread and is joined, so it has finished before settle runs the
        // work it posted to the main thread.
        thread { jsi.call() }.join()
        device.settle()
    }

    /**
     * Path and extras of the newest route asked for.
     */
    private fun lastRoute() = routes.asked.last().let { it.path to it.extras }

    @Test
    fun theTabLoadsTheCirclePageWithItsBridgeUnderTheTitle() {
        open()
        // The only route so far is the fragment lookup from open.
        assertEquals(CircleFragment::class.java.name, routes.asked.single().destination.name)
        assertEquals(circleUrl, shadowOf(webView as WebView).lastLoadedUrl)
        assertTrue(webView.settings.javaScriptEnabled)
        assertNotNull(jsi)
        assertTrue(webView.isShown)
        val title = shown(R.id.tv_title) as TextView
        assertEquals(activity.getString(R.string.circle_title), title.text)
        // The title sits below the status bar: its top margin equals the status bar height.
        assertEquals(ImmersionBar.getStatusBarHeight(tab), (title.layoutParams as ConstraintLayout.LayoutParams).topMargin)
    }

    @Test
    fun aFailedPageShowsTheErrorAndRetryLoadsTheCirclePageAgain() {
        open()
        webView.loadUrl("https://nativeh5.branoro.com/kyCircle/detail?id=3")
        val client = shadowOf(webView as WebView).webViewClient
        // A failed image, not the main frame, leaves the page shown.
        client.onReceivedError(webView, request("https://nativeh5.branoro.com/img/1.png", mainFrame = false), error())
        assertTrue(webView.isShown)

        // A failed main-frame load hides the web view and shows the error status.
        client.onReceivedError(webView, request("https://nativeh5.branoro.com/kyCircle/detail?id=3", mainFrame = true), error())
        device.settle()
        assertFalse(webView.isShown)
        assertNotNull(shown(R.id.tv_status))
        shadowOf(webView as WebView).webChromeClient.onProgressChanged(webView, 100) // the failed load ends
        // Progress reaching 100 after a failure does not bring the page back.
        assertFalse(webView.isShown)
        assertNotNull(shown(R.id.tv_status))

        shown(R.id.btn_retry)!!.performClick()
        device.settle()
        // Retry reloads the first circle page, not the page that failed, and removes the error
        // view.
        assertEquals(circleUrl, shadowOf(webView as WebView).lastLoadedUrl)
        assertNull(shown(R.id.btn_retry))
        client.onPageStarted(webView, circleUrl, null) // as a device's WebView reports the load that starts
        shadowOf(webView as WebView).webChromeClient.onProgressChanged(webView, 100)
        // Progress 100 shows the web view again only once a new load has started.
        assertTrue(webView.isShown)
    }

    @Test
    fun pullingToRefreshAsksThePageToRefreshUntilThePageSaysItIsDone() {
        open()
        tab.binding.refreshLayout.autoRefresh()
        // Pulling down makes the tab run the page's headerRefresh, and the header stays refreshing
        // until the page answers.
        assertTrue(device.settleUntil { shadowOf(webView as WebView).lastLoadedUrl == "javascript:headerRefresh()" })
        assertEquals(RefreshState.Refreshing, tab.binding.refreshLayout.state)

        // The page's finish call ends the refresh.
        page { finishRefreshAndLoadMore(false) }
        assertTrue(device.settleUntil { tab.binding.refreshLayout.state == RefreshState.None })
    }

    @Test
    fun thePageTurnsPullingOnAndOffAndLoadsMoreUntilItHasNoMore() {
        open()
        val refresh = tab.binding.refreshLayout
        // Both flags at 0 disable pulling: autoRefresh and autoLoadMore return false and start
        // nothing.
        page { isEnableRefreshAndLoadMore("""{"isRefresh":0,"isLoadMore":0}""") }
        assertFalse(refresh.autoRefresh())
        assertFalse(refresh.autoLoadMore())

        page { isEnableRefreshAndLoadMore("""{"isRefresh":1,"isLoadMore":1}""") }
        assertTrue(refresh.autoLoadMore())
        // Loading more runs the page's footerRefresh.
        assertTrue(device.settleUntil { shadowOf(webView as WebView).lastLoadedUrl == "javascript:footerRefresh()" })
        // true marks the page's list as done, so load more no longer starts after it.
        page { finishRefreshAndLoadMore(true) }
        assertTrue(device.settleUntil { refresh.state == RefreshState.None })
        assertFalse(refresh.autoLoadMore())

        // the page's list starts over (after a refresh) and may load more again
        page { isEnableRefreshAndLoadMore("""{"isLoadMore":1}""") }
        // With only isLoadMore given, load more starts again.
        assertTrue(refresh.autoLoadMore())
    }

    @Test
    fun aProductOnThePageOpensItsDetails() {
        open()
        // The page's product id goes through as the goodsId extra.
        page { pushProductDetail("26") }
        val (path, extras) = lastRoute()
        assertEquals("/home/GoodsDetailsActivity", path)
        assertEquals("26", extras.getString("goodsId"))
    }

    @Test
    fun aCategoryOnThePageOpensItsGoodsList() {
        open()
        // The category id goes as aRouterCategoryId.
        page { startGoodsListPage("7") }
        val (path, extras) = lastRoute()
        assertEquals("/home/GoodsListActivity", path)
        assertEquals("7", extras.getString("aRouterCategoryId"))
    }

    @Test
    fun aPageLinkOpensTheWebScreen() {
        open()
        page { startPage("https://nativeh5.branoro.com/kyCircle/rules") }
        val (path, extras) = lastRoute()
        assertEquals("/mine/WebViewActivity", path)
        assertEquals("https://nativeh5.branoro.com/kyCircle/rules", extras.getString("url"))
        assertTrue(extras.getBoolean("isLoadUrl"))
    }

    @Test
    fun linksOfTheCircleSiteStayInTheTabAndOtherWebLinksOpenTheWebScreen() {
        open()
        val client = shadowOf(webView as WebView).webViewClient
        // A link on the circle site is taken over and loaded in the same web view, and no route is
        // asked: the count stays at the one from open.
        assertTrue(client.shouldOverrideUrlLoading(webView, "https://nativeh5.branoro.com/kyCircle/detail?id=3"))
        assertEquals("https://nativeh5.branoro.com/kyCircle/detail?id=3", shadowOf(webView as WebView).lastLoadedUrl)
        assertEquals(1, routes.asked.size)

        // Any other http link is taken over too and opens in the web screen.
        assertTrue(client.shouldOverrideUrlLoading(webView, "http://news.example.com/a/1.html"))
        val (path, extras) = lastRoute()
        assertEquals("/mine/WebViewActivity", path)
        assertEquals("http://news.example.com/a/1.html", extras.getString("url"))

        // A tel: link is not taken over; false leaves it to the WebView.
        assertFalse(client.shouldOverrideUrlLoading(webView, "tel:10086"))
    }

    @Test
    fun aPicturesTapOnThePageShowsThemFromTheOneTapped() {
        open()
        val images = (1..3).map { "${server.url}/images/circle-$it.png" }
        // index is zero-based: 1 with three images opens on the second, shown as 2/3.
        page { viewImg("""{"imgs":["${images.joinToString("\",\"")}"],"index":1}""") }
        val browser: Dialog = ShadowDialog.getLatestDialog()
        assertTrue(browser.isShowing)
        assertTrue(texts(browser.window!!.decorView).contains("2/3"))
    }

    /**
     * Collects every TextView's text under the view, depth first; views of other kinds add
     * nothing.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * A request stub in which only the URL and whether it is for the main frame change between
     * calls.
     */
    private fun request(url: String, mainFrame: Boolean) = object : WebResourceRequest {
        override fun getUrl(): Uri = Uri.parse(url)
        override fun isForMainFrame() = mainFrame
        override fun isRedirect() = false
        override fun hasGesture() = false
        override fun getMethod() = "GET"
        override fun getRequestHeaders() = emptyMap<String, String>()
    }

    private fun error() = object : WebResourceError() {
        // -2 is WebViewClient.ERROR_HOST_LOOKUP, matching the description text.
        override fun getErrorCode() = -2
        override fun getDescription(): CharSequence = "net::ERR_NAME_NOT_RESOLVED"
    }
}
