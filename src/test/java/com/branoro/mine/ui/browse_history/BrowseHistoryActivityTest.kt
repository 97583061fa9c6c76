/*
 * Opens browse history as member 1 and waits until its list matches member 1's readHistory rows.
 * It then deletes the newest viewed item through edit mode and the confirm dialog, and checks both
 * the list and the store. viewed() re-reads the store on each call, so it reflects the deletion.
 */
package com.branoro.mine.ui.browse_history

import android.view.View
import com.branoro.home.ui.goods_details.GoodsDetailsActivity
import com.branoro.mine.R
import com.branoro.mine.ui.UserCentreCase
import mall.server.str
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** Browse history (J14). */
class BrowseHistoryActivityTest : UserCentreCase() {

    private fun viewed() = server.store.rows("readHistory").filter { it.str("memberId") == "1" }

    @Test
    fun theHistoryShowsTheGoodsViewedAndDeletesTheChecked() {
        val screen = open(BrowseHistoryActivity::class.java)
        val rows = screen.binding.rvList.adapter!!
        assertTrue(device.settleUntil { rows.itemCount == viewed().size })
        // maxBy compares createTime as strings, and the item found is the one expected at row 0,
        // the row checked below.
        val newest = server.store.get("products", viewed().maxBy { it.str("createTime")!! }.str("productId"))

        device.tap("right_btn")
        assertEquals(screen.getString(R.string.mine_done), text("right_btn"))
        device.tap("tv_delete")
        // Delete with nothing checked only shows a toast and removes nothing.
        assertEquals(screen.getString(R.string.mine_please_select_delete_item), lastToast())
        screen.binding.rvList.getChildAt(0).findViewById<View>(R.id.fl_check).performClick()
        // Waits a second so this tap on tv_delete is not ignored as a repeat of the first.
        aMomentLater()
        device.tap("tv_delete")
        device.tap("button2")
        assertEquals(screen.getString(R.string.mine_delete_success), lastToast())
        // Two rows remain after deleting one, so member 1 had three history rows before.
        assertEquals(2, rows.itemCount)
        assertTrue(viewed().none { it.str("productId") == newest.str("id") })

        // a row opens its goods
        device.tap("right_btn")
        // Leaving edit mode first makes the row tap open its goods instead of toggling its check.
        screen.binding.rvList.getChildAt(0).performClick()
        device.settle()
        assertTrue(device.activity is GoodsDetailsActivity)
    }
}
