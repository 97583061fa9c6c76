/*
 * Checks the order list: which orders each status tab shows, which buttons each order row offers,
 * paging by twenty, and the screens started from a row. The helpers read rows of P1 straight from
 * the view tree. statuses takes each row's tv_status text. shownIds takes the ids of the clickable
 * RadiusTextView views in a row, in tree order. Some orders are already in the store, and the
 * tests change them through the list.
 */
package com.branoro.mine.ui.order

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.branoro.mine.R
import com.branoro.mine.ui.order.details.OrderDetailsActivity
import com.branoro.mine.ui.order.details.change_address.ChangeOrderAddressActivity
import com.branoro.mine.ui.order.logistics.ViewLogisticsActivity
import com.branoro.mine.ui.pay.PaymentActivity
import mall.server.copy
import mall.server.int
import org.junit.Assert.assertEquals
import org.junit.Test

/** J1: my orders by status, with their buttons; J3, J4 and J6 from the list. */
class OrderListTest : OrderCase() {

    /**
     * Reads only the rows the RecyclerView has laid out, not every item in its adapter.
     */
    private fun statuses() = rows("P1").map { it.findViewById<TextView>(R.id.tv_status).text.toString() }

    /**
     * Views with no id are dropped before getResourceEntryName, which needs a real id; the list
     * keeps view-tree order, and the assertions depend on it.
     */
    private fun shownIds(row: View): List<String> = ((row as ViewGroup).let { all(it) })
        .filter { it.isShown && it.id != View.NO_ID && it.isClickable && it.javaClass.simpleName == "RadiusTextView" }
        .map { device.app.resources.getResourceEntryName(it.id) }

    /**
     * Depth-first, parent before its children.
     */
    private fun all(view: View): List<View> = listOf(view) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { all(g.getChildAt(it)) } } ?: emptyList())

    /** Taps the tab with this title. */
    private fun tab(title: String) {
        // Searches every window and clicks the first shown TextView with this exact text; a hidden
        // view with the same text is skipped.
        val tab = device.windows().flatMap { all(it) }.first { it is TextView && it.text == title && it.isShown }
        tab.performClick()
        device.settle()
    }

    @Test
    fun eachTabShowsItsOrdersWithTheButtonsTheirStatusAllows() {
        val unpaid = unpaidOrder()
        // STATE goes in as an Int extra, because open passes Int values as they are and anything
        // else as a string.
        open(OrderActivity::class.java, "STATE" to 0)
        settleUntil { rows("P1").size == 3 }
        assertEquals(listOf("W1", "t2", "W"), statuses())
        // The destructuring depends on the row order: the new unpaid order first, then shipped,
        // then received, matching the statuses above.
        val (first, shipped, received) = rows("P1")
        assertEquals(listOf("rtv_modify_address", "rtv_now_payment"), shownIds(first))
        assertEquals(listOf("rtv_withdraw", "rtv_view_logistic"), shownIds(received))
        assertEquals(listOf("rtv_view_logistic", "rtv_confirm_receipt"), shownIds(shipped))

        tab(string(R.string.mine_order_tab_state2))
        settleUntil { statuses() == listOf("t2") }
        tab(string(R.string.mine_order_tab_state0))
        settleUntil { statuses() == listOf("W1") }
        tapIn(rows("P1")[0], "rtv_now_payment")
        settleUntil { device.activity is PaymentActivity }
        device.back()
        tapIn(rows("P1")[0], "rtv_modify_address")
        settleUntil { device.activity is ChangeOrderAddressActivity }
        device.back()
        // The row's own nested rv_list is used here; clicking its first item opens the details of
        // the unpaid order.
        rows("P1")[0].findViewById<View>(R.id.rv_list).let { (it as ViewGroup).getChildAt(0).performClick() }
        settleUntil { device.activity is OrderDetailsActivity && text("g3") == order(unpaid).get("orderSn").asString }
    }

    @Test
    fun confirmingReceiptMovesTheOrderToTheReceivedTabAndTheEmptyTabSaysSo() {
        open(OrderActivity::class.java, "STATE" to 3)
        settleUntil { statuses() == listOf("t2") }
        tapIn(rows("P1")[0], "rtv_view_logistic")
        settleUntil { device.activity is ViewLogisticsActivity }
        device.back()
        tapIn(rows("P1")[0], "rtv_confirm_receipt")
        settleUntil { order("5002").int("status") == 3 }
        // After confirming, the only order in this tab is gone, so the tab shows the empty-data
        // tip.
        settleUntil { string(R.string.mine_order_empty_data_tips) in device.describe() }
        tab(string(R.string.mine_order_tab_state3))
        // The tab titled mine_order_tab_state3 then settles at two rows.
        settleUntil { rows("P1").size == 2 }
    }

    @Test
    fun theListPagesTwentyOrdersAtATime() {
        // Adds 25 copies of 5001 with ids 900 to 9024 and createTimes one second apart, so the
        // store holds 27 orders with the two already there.
        repeat(25) { i -> server.store.insert("orders", order("5001").copy().apply { addProperty("id", "90$i"); addProperty("createTime", "2024-01-01 00:00:%02d".format(i)) }) }
        val screen = open(OrderActivity::class.java, "STATE" to 0)
        // The first page stops at 20; loading more brings in the other 7 for 27.
        settleUntil { (device.find("P1") as androidx.recyclerview.widget.RecyclerView).adapter!!.itemCount == 20 }
        (device.find("P1")!!.parent as com.scwang.smart.refresh.layout.SmartRefreshLayout).autoLoadMore()
        settleUntil { (device.find("P1") as androidx.recyclerview.widget.RecyclerView).adapter!!.itemCount == 27 }
        screen.finish()
    }

    @Test
    fun withdrawingAnItemsDigitalAssetsAsksFirst() {
        open(OrderActivity::class.java, "STATE" to 4)
        settleUntil { statuses() == listOf("W") }
        tapIn(rows("P1")[0], "rtv_withdraw")
        // Withdrawing asks first: digitalAssetStatus of the first item becomes 1 only after
        // tv_confirm.
        device.tap("tv_confirm")
        settleUntil { order("5001")["orderItemList"].asJsonArray[0].asJsonObject.int("digitalAssetStatus") == 1 }
    }
}
