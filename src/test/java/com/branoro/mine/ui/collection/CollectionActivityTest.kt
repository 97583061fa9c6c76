/*
 * Tests the two collection tabs as member 1: goods in the fragment tagged f0 and shops in f1. Both
 * tests follow the same path: switch to edit with s2, check rows through fl_check, delete and
 * confirm with button2, then compare the list with the store through collected(), which re-reads
 * member 1's rows on each call.
 */
package com.branoro.mine.ui.collection

import android.view.View
import com.branoro.mine.R
import com.branoro.mine.ui.UserCentreCase
import com.branoro.mine.ui.collection.goods.GoodsCollectionFragment
import com.branoro.mine.ui.collection.industry.IndustryCollectionFragment
import mall.server.copy
import mall.server.jsonOf
import mall.server.str
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** Collections: goods (J12) and shops (J13). */
class CollectionActivityTest : UserCentreCase() {

    /**
     * The given key of each of member 1's rows in a table, e.g. productId for productCollections.
     */
    private fun collected(table: String, key: String) =
        server.store.rows(table).filter { it.str("memberId") == "1" }.map { it.str(key) }

    @Test
    fun theGoodsTabPagesLeavesOutGoodsOffSaleAndDeletesTheCheckedAfterConfirming() {
        // 25 goods collected: a second page; one of them is off sale
        val products = server.store.rows("products")
        // 22 copies, each given a fresh id by insert and collected by member 1, bring member 1's
        // collected goods to 25.
        repeat(22) {
            val copy = server.store.insert("products", products[it % products.size].copy().apply { remove("id") })
            server.store.insert("productCollections", jsonOf("memberId" to "1", "productId" to copy.str("id")))
        }
        // Product 104 is put off sale, so of the 25 collected only 24 show: 19 on the first page,
        // and the second brings the list to 24.
        server.store.get("products", "104").addProperty("publishStatus", 0)
        val screen = open(CollectionActivity::class.java)
        // f0 is the tag ViewPager2's FragmentStateAdapter gives the fragment at item 0.
        val goods = screen.supportFragmentManager.findFragmentByTag("f0") as GoodsCollectionFragment
        val rows = goods.binding.rvList.adapter!!
        assertTrue(device.settleUntil { rows.itemCount == 19 })
        goods.binding.refreshLayout.autoLoadMore()
        assertTrue(device.settleUntil { rows.itemCount == 24 })

        device.tap("s2")
        assertEquals(screen.getString(R.string.mine_done), text("s2"))
        device.tap("k2")
        assertEquals(screen.getString(R.string.mine_select_collection_tips), lastToast())
        goods.binding.rvList.getChildAt(0).findViewById<View>(R.id.fl_check).performClick()
        aMomentLater()
        device.tap("k2")
        device.tap("button2")
        assertEquals(screen.getString(R.string.mine_delete_success), lastToast())
        // Checking one row takes the list from 24 to 23, while the store goes from 25 to 24, since
        // the off-sale collection stays stored.
        assertEquals(23, rows.itemCount)
        assertEquals(25 - 1, collected("productCollections", "productId").size)
    }

    @Test
    fun theShopsTabDeletesTheCheckedShopsAndShowsWhenNoneAreLeft() {
        val screen = open(CollectionActivity::class.java)
        // Moving to item 1 creates the shops fragment, found by tag f1 after settling.
        screen.binding.viewPager.currentItem = 1
        device.settle()
        val shops = screen.supportFragmentManager.findFragmentByTag("f1") as IndustryCollectionFragment
        val followed = collected("industryAttentions", "industryId")
        assertTrue(device.settleUntil { shops.binding.rvList.adapter!!.itemCount == followed.size })

        device.tap("s2")
        // Checks every shop row, relying on all of them being laid out as children.
        for (i in followed.indices) shops.binding.rvList.getChildAt(i).findViewById<View>(R.id.fl_check).performClick()
        device.settle()
        shops.binding.tvDelete.performClick()
        device.settle()
        device.tap("button2")
        assertTrue(collected("industryAttentions", "industryId").isEmpty())
        // With no shops left the list is hidden and a text starting with the empty tip shows
        // instead.
        assertFalse(shops.binding.rvList.isShown)
        assertTrue(device.texts().any { it.startsWith(screen.getString(R.string.mine_empty_collection_tips)) })
    }
}
