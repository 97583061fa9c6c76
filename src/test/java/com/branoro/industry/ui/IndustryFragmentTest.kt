/*
 * Tests the industry tab by hosting the fragment returned from IndustryModuleUtils in a bare
 * FragmentActivity and waiting for its RecyclerView to fill. Each shown row is compared with the
 * shops the test fetches straight from the server with the same POST, so expectations follow
 * whatever data the server holds. Routes asked by taps are recorded in routes, installed before
 * each test along with a fresh Device. The last test points the app at an unreachable address
 * through the mall.server system property, then restores it and retries.
 */
package com.branoro.industry.ui

import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.branoro.comm.jump_api.IndustryModuleUtils
import com.branoro.industry.R
import com.branoro.mall.Device
import com.branoro.mall.RouteRecorder
import com.branoro.mall.ServerCase
import com.branoro.mall.shownView
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.scwang.smart.refresh.layout.constant.RefreshState
import java.net.HttpURLConnection
import java.net.URL
import mall.server.str
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric

class IndustryFragmentTest : ServerCase() {

    /**
     * Every route the app asks for is recorded here; tests read the latest with asked.last() after
     * a tap.
     */
    private val routes = RouteRecorder(stop = false)
    private lateinit var device: Device

    @Before
    fun watchRoutes() {
        routes.install()
        device = Device()
    }


    /** The tab as MainActivity gets it (by its ARouter route), in an activity of its own. */
    private fun openTab(): IndustryFragment {
        val tab = IndustryModuleUtils.getIndustryFragment() as Fragment
        // setup() takes the plain FragmentActivity through its lifecycle, and commitNow attaches
        // the tab before openTab returns.
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, tab).commitNow()
        return tab as IndustryFragment
    }

    private fun IndustryFragment.rows(): List<View> = binding.rvList.let { list -> (0 until list.childCount).map { list.getChildAt(it) } }

    /**
     * settleUntil answers whether the condition came true, so a list that never fills fails this
     * assert.
     */
    private fun IndustryFragment.waitForShops() = assertTrue(device.settleUntil { binding.rvList.childCount > 0 })

    /** The industry tab's shops as the backend serves them. */
    private fun shopsServed(): List<JsonObject> {
        // Asks the server directly for the list the tab shows, keeping expectations in step with
        // the served data.
        val call = URL(server.url + "/pms/industry/getIndustry/2").openConnection() as HttpURLConnection
        call.requestMethod = "POST"
        val body = JsonParser.parseString(call.inputStream.reader().readText()).asJsonObject
        // Only the envelope's data array is kept, one JsonObject per shop.
        return body["data"].asJsonArray.map { it.asJsonObject }
    }

    private fun JsonObject.products(): JsonArray = this["industryProductList"].asJsonArray

    @Test
    fun theTabListsTheShopsWithTheirDigestAndFirstThreeProducts() {
        val tab = openTab()
        tab.waitForShops()

        val shops = shopsServed()
        assertEquals(shops.size, tab.binding.rvList.adapter!!.itemCount)
        assertTrue(tab.binding.root.isShown)
        for (row in tab.rows()) {
            // Only attached children are visited, so each row is matched to its shop by adapter
            // position rather than by child index.
            val shop = shops[tab.binding.rvList.getChildAdapterPosition(row)]
            assertEquals(shop.str("industryName"), row.findViewById<TextView>(R.id.tv_shop_name).text.toString())
            // The digest entries are joined with 丨, as the row's description shows them.
            assertEquals(shop["industryDigest"].asJsonArray.joinToString("丨") { it.asString }, row.findViewById<TextView>(R.id.tv_desc).text.toString())
            // As many of the three icons are visible as the shop has products: with two products,
            // icons one and two show and the third does not.
            listOf(R.id.iv_goods1_icon, R.id.iv_goods2_icon, R.id.iv_goods3_icon).forEachIndexed { i, icon ->
                assertEquals(i < shop.products().size(), row.findViewById<View>(icon).visibility == View.VISIBLE)
            }
        }
    }

    @Test
    fun tappingAShopAsksForItsDetailsPage() {
        val tab = openTab()
        tab.waitForShops()

        tab.rows()[0].performClick()

        val asked = routes.asked.last()
        assertEquals("/industry/ShopDetailsActivity", asked.path)
        assertEquals(shopsServed()[0].str("industryId"), asked.extras.getString("industryId"))
    }

    @Test
    fun tappingAProductAsksForItsGoodsDetails() {
        val tab = openTab()
        tab.waitForShops()
        val shops = shopsServed()
        // Picks the first shown row whose shop has at least two products, so the second icon has a
        // product behind it.
        val row = tab.rows().first { shops[tab.binding.rvList.getChildAdapterPosition(it)].products().size() >= 2 }

        row.findViewById<View>(R.id.iv_goods2_icon).performClick()

        // Index 1 is the product behind the second icon.
        val product = shops[tab.binding.rvList.getChildAdapterPosition(row)].products()[1].asJsonObject
        val asked = routes.asked.last()
        assertEquals("/home/GoodsDetailsActivity", asked.path)
        assertEquals(product.str("productId"), asked.extras.getString("goodsId"))
    }

    @Test
    fun pullingDownOrUpEndsAndKeepsTheShops() {
        val tab = openTab()
        tab.waitForShops()
        val shown = tab.binding.rvList.adapter!!.itemCount

        tab.binding.refreshLayout.autoRefresh()
        // Each pull has to bring the layout back to RefreshState.None, and the item count
        // afterwards must match the count before.
        assertTrue(device.settleUntil { tab.binding.refreshLayout.state == RefreshState.None })
        tab.binding.refreshLayout.autoLoadMore()
        assertTrue(device.settleUntil { tab.binding.refreshLayout.state == RefreshState.None })

        assertEquals(shown, tab.binding.rvList.adapter!!.itemCount)
        assertTrue(tab.binding.root.isShown)
    }

    @Test
    fun whenTheBackendCannotBeReachedTheTabShowsTheErrorAndRetryLoadsTheShops() {
        // Port 1 on the loopback address, so the tab's first load does not reach the test server.
        System.setProperty("mall.server", "http://127.0.0.1:1")
        val tab = openTab()
        // A lambda, so each call looks up the retry button afresh instead of holding a view found
        // earlier.
        val retry = { shownView(tab.requireView(), com.branoro.comm.R.id.btn_retry) }
        assertTrue(device.settleUntil { retry() != null })
        assertNotNull(shownView(tab.requireView(), com.branoro.comm.R.id.tv_status))

        // Restored before the retry tap, so the reload reaches the test server.
        System.setProperty("mall.server", server.url)
        retry()!!.performClick()

        tab.waitForShops()
        assertTrue(tab.binding.root.isShown)
        assertEquals(shopsServed().size, tab.binding.rvList.adapter!!.itemCount)
    }
}
