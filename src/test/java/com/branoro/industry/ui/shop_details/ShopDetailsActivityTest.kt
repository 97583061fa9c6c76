/*
 * Opens a shop's page through IndustryModuleUtils with the app status set first. It checks the
 * header, the follow button, the recommend web page and the all-products list against records in
 * server.store or direct POSTs to the same endpoints. Follow state is read two ways, through the
 * member's collection list and the follow text's colour. A RouteRecorder installed before each
 * test records the routes that taps ask for. The web page's script calls are played through
 * device.js on the jsi bridge.
 */
package com.branoro.industry.ui.shop_details

import android.widget.TextView
import app.melvovik.util.UserStore
import app.status.AppStatusManager
import com.branoro.comm.jump_api.IndustryModuleUtils
import com.branoro.industry.R
import com.branoro.industry.ui.shop_details.all_product.AllProductFragment
import com.branoro.industry.ui.shop_details.recommend.RecommendFragment
import com.branoro.mall.Device
import com.branoro.mall.RouteRecorder
import com.branoro.mall.ServerCase
import com.branoro.mall.ShadowPageWebView
import com.google.gson.JsonElement
import com.google.gson.JsonParser
import java.net.HttpURLConnection
import java.net.URL
import mall.server.copy
import mall.server.str
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * A shop's page, opened by its route as the industry tab, the home page and the shop collection
 * open it. Its recommend tab's web page loads (blank here) and the test plays the page's script.
 */
@Config(shadows = [ShadowPageWebView::class])
class ShopDetailsActivityTest : ServerCase() {

    /**
     * Installed in watchRoutes before each test; its asked list is read after taps and bridge
     * calls.
     */
    private val routes = RouteRecorder(stop = false)
    private lateinit var device: Device

    @Before
    fun watchRoutes() {
        routes.install()
        device = Device()
    }


    /** Opens a shop's page by its route, in an app that has started (past its splash). */
    private fun open(industryId: String = "11"): ShopDetailsActivity {
        // The status is set before navigating, since the route is followed at once.
        AppStatusManager.instance.status = 2
        IndustryModuleUtils.navigateShopDetails(industryId)
        device.settle()
        return device.activity as ShopDetailsActivity
    }

    /**
     * Yields null when device.find finds no such view, which the unknown-shop test relies on.
     */
    private fun text(id: String) = (device.find(id) as TextView?)?.text?.toString()

    private fun followColour() = (device.find("tv_collection") as TextView).currentTextColor

    private fun colour(id: Int) = device.app.getColor(id)

    /** The envelope's data of a POST to the backend, as the member logged in (or a guest). */
    private fun answer(path: String, form: String = ""): JsonElement {
        val call = URL(server.url + path).openConnection() as HttpURLConnection
        call.requestMethod = "POST"
        call.doOutput = true
        // A guest sends no Authorization header; a member sends the token head and token separated
        // by a space.
        if (UserStore.isLoggedIn()) call.setRequestProperty("Authorization", "${UserStore.getUserTokenHead()} ${UserStore.getUserToken()}")
        // The form is written as raw bytes; with the default form the body is empty.
        call.outputStream.use { it.write(form.toByteArray()) }
        // Only the data member of the response envelope is returned.
        return JsonParser.parseString(call.inputStream.reader().readText()).asJsonObject["data"]
    }

    /** The shops in the member's collection, as the mine tab's collection screen gets them. */
    private fun collection() = answer("/member/industryAttention/list", "pageNum=1&pageSize=20")
        .asJsonObject["list"].asJsonArray.map { it.asJsonObject.str("industryId") }

    @Test
    fun theShopsPageShowsItsNameDigestFollowStateAndBothTabs() {
        open()
        val shop = server.store.get("industries", "11")
        assertEquals(shop.str("industryName"), text("tv_shop_name"))
        assertEquals(shop["industryDigest"].asJsonArray.joinToString("丨") { it.asString }, text("tv_shop_desc"))
        assertEquals(colour(R.color.industry_uncollected), followColour())
        val tabs = device.texts()
        assertTrue(tabs.contains(device.app.getString(R.string.industry_tab_recommend)))
        assertTrue(tabs.contains(device.app.getString(R.string.industry_tab_all_product)))
    }

    @Test
    fun followingAsksAGuestToLogInAndPutsTheShopInTheMembersCollectionUntilUnfollowed() {
        // The follow count before the guest's tap; the assert below shows the tap added no row.
        val follows = server.store.rows("industryAttentions").size
        open("12")
        device.tap("tv_collection")
        assertEquals("/login/LoginActivity", routes.asked.last().path)
        assertEquals(follows, server.store.rows("industryAttentions").size)

        // After logging in, back leaves the page opened as a guest before the member opens it
        // again.
        logIn()
        device.back()
        open("12")
        assertFalse("12" in collection())
        device.tap("tv_collection")
        // first() shows the newly followed shop heads the collection list.
        assertEquals("12", collection().first())
        assertEquals(colour(R.color.industry_collected), followColour())

        // the page opened again shows the shop followed, and unfollowing takes it out
        device.back()
        open("12")
        assertEquals(colour(R.color.industry_collected), followColour())
        device.tap("tv_collection")
        assertFalse("12" in collection())
        assertEquals(colour(R.color.industry_uncollected), followColour())
    }

    @Test
    fun theRecommendTabLoadsTheShopsWebPageHandsItTheShopAndOpensItsProducts() {
        val web = open().supportFragmentManager.fragments.filterIsInstance<RecommendFragment>().single().binding.web
        assertTrue(web.isShown)
        assertEquals("https://nativeh5.shop.example/industry/industry", web.url)

        // The page's script asks for the shop's recommend info; the activity answers by evaluating
        // setIndustryImg with the JSON in single quotes.
        device.js("jsi", "getIndustryImg", "ready")
        val script = shadowOf(web).lastEvaluatedJavascript
        assertTrue(script.startsWith("setIndustryImg('") && script.endsWith("')"))
        // Strips the call wrapper so the handed JSON can be compared with the backend's answer for
        // shop 11.
        val handed = JsonParser.parseString(script.removePrefix("setIndustryImg('").removeSuffix("')"))
        assertEquals(answer("/pms/industry/getIndustryRecommendInfo/11"), handed)

        device.js("jsi", "pushProductDetail", "101")
        assertEquals("/home/GoodsDetailsActivity", routes.asked.last().path)
        assertEquals("101", routes.asked.last().extras.getString("goodsId"))
        device.back()

        // a page of another site, reached by a link, gets no answer from the bridge
        web.loadUrl("https://other.example/page")
        device.settle()
        // The route count before the bridge call; an unchanged count afterwards shows the call was
        // ignored.
        val asked = routes.asked.size
        device.js("jsi", "pushProductDetail", "102")
        assertEquals(asked, routes.asked.size)
    }

    @Test
    fun allProductsListsTheShopsGoodsPageByPageAndAProductOpensItsDetails() {
        // the shop gets 21 more goods: 24 in all, 20 a page
        val model = server.store.get("products", "101")
        // Copies of product 101 get ids 910 to 930, since it runs from 0 to 20.
        repeat(21) { server.store.insert("products", model.copy().apply { addProperty("id", "9${it + 10}") }) }
        val shop = open()
        device.tap(device.app.getString(R.string.industry_tab_all_product))
        val tab = shop.supportFragmentManager.fragments.filterIsInstance<AllProductFragment>().single()
        // The first page holds 20 of the goods.
        assertEquals(20, tab.binding.rvList.adapter!!.itemCount)

        tab.binding.refreshLayout.autoLoadMore()
        assertTrue(device.settleUntil { tab.binding.rvList.adapter!!.itemCount == 24 })
        // After all 24 goods have loaded, autoLoadMore answers false, so no further page is
        // requested.
        assertFalse(tab.binding.refreshLayout.autoLoadMore())

        val first = tab.binding.rvList.findViewHolderForAdapterPosition(0)!!.itemView
        val name = first.findViewById<TextView>(R.id.tv_goods_name).text.toString()
        first.performClick()
        assertEquals("/home/GoodsDetailsActivity", routes.asked.last().path)
        val goods = server.store.get("products", routes.asked.last().extras.getString("goodsId"))
        assertEquals(goods.str("name"), name)
    }

    @Test
    fun aShopWithoutGoodsShowsTheEmptyViewInAllProducts() {
        // Shop 15 is a copy of shop 12's record under a new id; the test expects no goods listed
        // for it.
        server.store.insert("industries", server.store.get("industries", "12").copy().apply { addProperty("id", "15") })
        open("15")
        device.tap(device.app.getString(R.string.industry_tab_all_product))
        assertEquals(device.app.getString(com.branoro.comm.R.string.status_empty), text("tv_status"))
    }

    @Test
    fun aShopTheBackendDoesNotKnowShowsItsMessage() {
        // Id 99 is not in the store; the page shows the backend's message in tv_status and no shop
        // header.
        open("99")
        assertEquals("店铺不存在", text("tv_status"))
        assertNull(device.find("tv_shop_name"))
    }
}
