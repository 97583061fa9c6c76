/*
 * Tests the MINE tab by building the fragment through its route, hosting it in a bare
 * FragmentActivity and letting the Device settle until its views show. Each test either stays a
 * guest or calls logIn first, then reads the data the fragment loads by calling the backend
 * directly through answer, and compares it with the text, visibility and list sizes on screen.
 * Store rows are changed between refreshes to check that pull-down, resume and EventBus messages
 * reload the header.
 */
package com.branoro.mine.ui

import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.event.EventMessage
import app.event.EventType
import app.melvovik.util.UserStore
import app.route.mine.LogoutHelper
import app.route.mine.MineRouter
import app.status.AppStatusManager
import com.alibaba.android.arouter.launcher.ARouter
import com.branoro.mall.Device
import com.branoro.login.ui.LoginActivity
import com.branoro.mall.ServerCase
import com.branoro.mine.R
import com.branoro.mine.ui.collection.CollectionActivity
import com.branoro.mine.ui.settings.SettingsActivity
import com.branoro.mine.ui.web.WebViewActivity
import com.google.gson.JsonElement
import com.google.gson.JsonParser
import mall.server.copy
import mall.server.str
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.net.HttpURLConnection
import java.net.URL

/** The MINE tab (/mine/MineFragment) against the stand-in backend. */
class MineFragmentTest : ServerCase() {
    /**
     * Created fresh before each test, so every test has its own Device; mine and host are set only
     * by open, which each test calls before touching them.
     */
    private lateinit var device: Device
    private lateinit var mine: MineFragment
    private lateinit var host: ActivityController<FragmentActivity>

    @Before
    fun logRoutes() {
        ARouter.openLog()
        device = Device()
        // the app is past its splash screen
        AppStatusManager.instance.status = 2
    }

    /** Opens the tab as the main screen does: the fragment its route gives, hosted in an activity. */
    private fun open() {
        // The cast holds only if the route gives a MineFragment; otherwise the test ends here.
        mine = MineRouter.mineFragment() as MineFragment
        host = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        // commitNow attaches the fragment synchronously, so its binding exists before the wait
        // below.
        host.get().supportFragmentManager.beginTransaction().add(android.R.id.content, mine).commitNow()
        // Waits for the root to show and for the guess-you-like list to hold at least one row,
        // both of which come only after the fragment's first loads.
        assertTrue(device.settleUntil { mine.binding.root.isShown && mine.binding.rvListGoods.adapter!!.itemCount > 0 })
    }

    /** What the backend answers to a GET for the member logged in (or a guest): the envelope's data. */
    private fun answer(path: String): JsonElement {
        // A plain HTTP GET to the same server the app talks to, so expected values come from the
        // backend's own answer rather than from raw store rows.
        val connection = URL(server.url + path).openConnection() as HttpURLConnection
        // Sends the same header the session holds, head and token joined by a space, e.g. head H
        // and token T give "H T"; a guest sends none.
        if (UserStore.isLoggedIn()) connection.setRequestProperty("Authorization", "${UserStore.getUserTokenHead()} ${UserStore.getUserToken()}")
        val envelope = connection.inputStream.reader().use { JsonParser.parseReader(it) }.asJsonObject
        // Any code other than 200 fails the test here, so data is read only from a successful
        // answer.
        assertEquals(200, envelope["code"].asInt)
        return envelope["data"]
    }

    /** The backend's record of member 1's points changes. */
    private fun setPoints(points: Int) =
        server.store.rows("digitalAssets").first { it.str("memberId") == "1" }.addProperty("integralBalance", points)

    private fun tap(view: View) {
        // performClick returns false when the view has no click listener, so an entry that does
        // nothing fails here; settle then runs what the click started.
        assertTrue(view.performClick())
        device.settle()
    }

    private fun text(view: View) = (view as android.widget.TextView).text.toString()

    /**
     * The five order-state count badges, from state 1 to state 5.
     */
    private fun badges() = with(mine.binding) {
        listOf(tvOrderState1Num, tvOrderState2Num, tvOrderState3Num, tvOrderState4Num, tvOrderState5Num)
    }

    @Test
    fun aGuestSeesPlaceholdersAndTheMemberEntriesSendThemToLogIn() {
        open()
        with(mine.binding) {
            // A guest has no name, points or assets loaded, so the header keeps its placeholder
            // strings and the level tag and all five badges stay hidden.
            assertEquals(mine.getString(R.string.H0), text(tvNickname))
            assertEquals(mine.getString(R.string.h), text(tvIntegral))
            assertEquals(mine.getString(R.string.h), text(tvDigitalAssets))
            assertEquals(View.GONE, rtvLevel.visibility)
            assertTrue(badges().all { it.visibility == View.GONE })

            for (entry in listOf(tvSeeMore, clOrderState1, ivSetting, ivHead, vIntegral, tvSeeIntro)) tap(entry)
            // Each of the six member-only entries started LoginActivity once, in the order tapped,
            // and nothing else was started.
            assertEquals(List(6) { LoginActivity::class.java }, device.started().map { it.javaClass })
            // the notices need no member
            tap(ivMessage)
            assertTrue(device.activity is WebViewActivity)
        }
    }

    @Test
    fun aMemberSeesTheirNameLevelAssetsAndOrderCountsAndReloadsThem() {
        logIn()
        open()
        // Read from the backend for the member logged in, so the expected numbers are the current
        // ones.
        val asset = answer("/member/digital/asset/myDigitalAsset").asJsonObject
        val status = answer("/order/status").asJsonObject
        with(mine.binding) {
            // Waits past the first render: the level tag shows and the points leave the
            // placeholder only once the member's data has arrived.
            assertTrue(device.settleUntil { rtvLevel.visibility == View.VISIBLE && text(tvIntegral) != mine.getString(R.string.h) })
            assertEquals(server.store.get("members", "1").str("nickname"), text(tvNickname))
            // member 1 is a VIP
            assertEquals(mine.getString(R.string.k0), text(rtvLevel))
            // Compared as doubles with zero tolerance, so 120 on the backend matches "120" or
            // "120.0" on screen.
            assertEquals(asset["integralBalance"].asDouble, text(tvIntegral).toDouble(), 0.0)
            assertEquals(asset["digitalAssetBalance"].asDouble, text(tvDigitalAssets).toDouble(), 0.0)
            for ((badge, key) in listOf(tvOrderState1Num to "waitPay", tvOrderState2Num to "waitSend", tvOrderState3Num to "waitDelivery")) {
                val count = status[key].asInt
                // A badge shows only for a positive count: with waitPay 0 it must be hidden and
                // its text is not read, with 3 it must show "3"; only the first three badges are
                // checked this way.
                assertEquals(count > 0, badge.visibility == View.VISIBLE)
                if (count > 0) assertEquals(count.toString(), text(badge))
            }

            // the balance changes on the backend; pulling down shows the new one
            setPoints(999)
            // autoRefresh runs the pull-down refresh as a drag would, and settleUntil waits for
            // the new 999 to replace the earlier points.
            refreshLayout.autoRefresh()
            assertTrue(device.settleUntil { text(tvIntegral) == "999" })

            // coming back to the tab reloads them too
            setPoints(1000)
            // Pausing and resuming the host runs the fragment's resume path; 1000 differs from
            // 999, so a value left from the refresh cannot pass.
            host.pause().resume()
            assertTrue(device.settleUntil { text(tvIntegral) == "1000" })
        }
    }

    @Test
    fun aMembersEntriesOpenSettingsTheOrdersAndTheirWebPages() {
        logIn()
        open()
        with(mine.binding) {
            tap(ivSetting)
            assertTrue(device.activity is SettingsActivity)

            // the orders screen opens on the tab of the state tapped
            assertTrue(clOrderState2.performClick())
            // Reads the Intent of the next started activity from the application's shadow, so its
            // component and extras are checked without waiting for the screen.
            val orders = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
            assertEquals("com.branoro.mine.ui.order.OrderActivity", orders.component!!.className)
            // STATE carries the number of the row tapped: clOrderState2 gives 2; -1 comes back
            // only if the extra is missing.
            assertEquals(2, orders.getIntExtra("STATE", -1))

            tap(vDigitalAssets)
            // The digital-assets page gets the member's token in its URL, and no login screen was
            // started on the way.
            assertTrue((device.activity as WebViewActivity).url!!.contains("token=" + UserStore.getUserToken()))
            assertTrue(device.started().none { it is LoginActivity })
        }
    }

    @Test
    fun theServicesAndBannersComeFromTheBackendAndOpenTheirPages() {
        logIn()
        // a banner to another site gets no login token
        server.store.rows("personalBanners").forEach { it.addProperty("redirectUrl", "https://elsewhere.example/page") }
        open()
        // Both lists are read as the member sees them, so the counts checked below follow whatever
        // rows the store holds.
        val services = answer("/member/myServices/list").asJsonArray.map { it.asJsonObject }
        val banners = answer("/personal/center/getPersonalCenterRedirect").asJsonArray
        with(mine.binding) {
            // Waits until the service buttons and the banner's realCount both match the backend
            // lists.
            assertTrue(device.settleUntil { rvBtn.adapter!!.itemCount == services.size && bannerMid.realCount == banners.size() })
            assertTrue(clService.isShown)
            // Reads the names in layout order, so the check covers order as well as content; it
            // relies on every row being attached as a child.
            val shown = (0 until rvBtn.childCount).map { text(rvBtn.getChildAt(it).findViewById(R.id.tv_name)) }
            assertEquals(services.map { it["name"].asString }, shown)

            // a service with a native page: 我的收藏 -> the collections screen
            val collection = services.indexOfFirst { it["url"].asString == "/pages/user/userCollection" }
            // indexOfFirst gives -1 if no service has that url, getChildAt(-1) gives null, and the
            // test stops there instead of tapping another row.
            tap(rvBtn.getChildAt(collection))
            assertTrue(device.activity is CollectionActivity)

            // a banner opens its page in the web view
            val pager = bannerMid.viewPager2.getChildAt(0) as RecyclerView
            tap(pager.findViewHolderForAdapterPosition(bannerMid.viewPager2.currentItem)!!.itemView)
            // The URL is exactly the banner's, with no token appended, since it leads to another
            // site.
            assertEquals("https://elsewhere.example/page", (device.activity as WebViewActivity).url)
        }
    }

    @Test
    fun guessYouLikeShowsTheBackendsGoodsAndLoadsTheNextPage() {
        // 25 goods on sale: two pages of 20
        val products = server.store.rows("products")
        // Copies cycle through the original products by index modulo their count until 25 exist;
        // removing id lets insert give each copy a new one.
        var copies = 0
        while (server.store.rows("products").size < 25) {
            server.store.insert("products", products[copies++ % products.size].copy().apply { remove("id") })
        }
        open()
        // Page 1 of size 20, asked for as the app asks, gives the expected first screen's size and
        // first name.
        val first = answer("/home/guessProductList?pageNum=1&pageSize=20").asJsonObject
        with(mine.binding) {
            val goods = rvListGoods.adapter!!
            assertEquals(first["list"].asJsonArray.size(), goods.itemCount)
            val firstName = first["list"].asJsonArray[0].asJsonObject["name"].asString
            // endsWith allows text placed before the name on the row.
            assertTrue(text(rvListGoods.getChildAt(0).findViewById(R.id.tv_goods_name)).endsWith(firstName))

            refreshLayout.autoLoadMore()
            // The next page adds the rest: with a total of 25, 20 rows plus 5.
            assertTrue(device.settleUntil { goods.itemCount == first["total"].asInt })
            // that was the last page: there is no more to load
            device.settle()
            // autoLoadMore returns false when the layout will not start a load, which shows no
            // third page is asked for.
            assertFalse(refreshLayout.autoLoadMore())

            tap(rvListGoods.getChildAt(0))
            // The goods row opens the goods details screen, matched by class name.
            assertTrue(device.started().any { it.javaClass.name == "com.branoro.home.ui.goods_details.GoodsDetailsActivity" })
        }
    }

    @Test
    fun loggingInUpdatingTheProfileAndLoggingOutChangeTheHeader() {
        // The tab opens as a guest and logs in afterwards, so only the LOGIN_SUCCESS post can make
        // it load the member's header.
        open()
        logIn()
        EventBus.getDefault().post(EventMessage(EventType.LOGIN_SUCCESS))
        with(mine.binding) {
            assertTrue(device.settleUntil { rtvLevel.visibility == View.VISIBLE && text(tvIntegral) != mine.getString(R.string.h) })
            assertEquals(server.store.get("members", "1").str("nickname"), text(tvNickname))

            UserStore.setUserNickname("新茶客")
            // Checked without settling, so the header must take the new nickname from UserStore
            // during the post itself.
            EventBus.getDefault().post(EventMessage(EventType.MINE_UPDATE_USERINFO))
            assertEquals("新茶客", text(tvNickname))

            LogoutHelper.logout()
            device.settle()
            // After logout the header returns to the same placeholders a guest sees on first open.
            assertEquals(mine.getString(R.string.H0), text(tvNickname))
            assertEquals(mine.getString(R.string.h), text(tvIntegral))
            assertEquals(View.GONE, rtvLevel.visibility)
            assertTrue(badges().all { it.visibility == View.GONE })
        }
    }
}
