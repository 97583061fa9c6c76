/*
 * Exercises the order details screen: showing an order, cancelling an unpaid one, buying again,
 * changing its address, confirming receipt and deleting. Each result is checked in the server's
 * store as well as on screen. details waits until the shown order number matches the store, so no
 * test asserts before the details request has answered. Orders 5001 and 5002 are already in the
 * store. Unpaid orders are made fresh through unpaidOrder, so each test that changes one works on
 * its own order.
 */
package com.branoro.mine.ui.order

import android.content.ClipboardManager
import android.content.Context
import com.branoro.home.ui.MainActivity
import com.branoro.mine.R
import com.branoro.mine.ui.order.details.OrderDetailsActivity
import com.branoro.mine.ui.order.details.change_address.ChangeOrderAddressActivity
import com.branoro.mine.ui.settings.address.AddressActivity
import mall.server.int
import mall.server.str
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** J7 details, J8 cancel, J9 buy again, J10 change address, J4 delete, J3 confirm receipt from the details. */
class OrderDetailsTest : OrderCase() {

    /**
     * open gets no shown id here; the wait on the order number is what makes the screen count as
     * loaded.
     */
    private fun details(id: String): OrderDetailsActivity =
        open(OrderDetailsActivity::class.java, OrderDetailsActivity.KEY_ORDER_ID to id).also { settleUntil { text("g3") == order(id).str("orderSn") } }

    @Test
    fun detailsShowTheOrderAndCopyItsNumber() {
        details("5001")
        assertEquals("林小满", text("X1"))
        assertEquals("v1", text("D3"))
        // Order 5001 has two product rows.
        assertEquals(2, rows("P1").size)
        assertEquals(string(R.string.a2, "667"), text("q2"))
        device.tap("o0")
        // Copying puts the order number of 5001 on the clipboard, and a toast follows.
        assertEquals("202411081432150001", (device.app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!.getItemAt(0).text)
        assertEquals("b0", toast())
    }

    @Test
    fun cancellingAnUnpaidOrderNeedsAReason() {
        val id = unpaidOrder()
        details(id)
        assertEquals("Y1", text("w3"))
        device.tap("v1")
        settleUntil { device.find("rv_list") != null }
        device.tap("tv_submit")
        // A submit with no reason picked only shows a toast and sends nothing, so the stored
        // status stays 0.
        assertEquals(string(R.string.mine_select_cancel_reason), toast())
        assertEquals(0, order(id).int("status"))

        // the dialog stays open for a reason: the backend's reasons, and "other"
        settleUntil { (onScreen("rv_list") as androidx.recyclerview.widget.RecyclerView?)?.adapter?.itemCount == 6 }
        // Picking row 1 must store the second closeReasons row, so the dialog lists reasons in the
        // store's order.
        rows("rv_list")[1].performClick()
        tapAgain("tv_submit")
        // Cancelling moves the stored status from 0 to 4.
        settleUntil { order(id).int("status") == 4 }
        assertEquals(server.store.rows("closeReasons")[1].str("reason"), order(id).str("closeReason"))
        settleUntil { text("w3") == "t1" }
    }

    @Test
    fun buyingAgainFillsTheCartAndOpensItsTab() {
        details("5001")
        device.tap("u1")
        settleUntil { device.activity is MainActivity }
        // Buying again adds product 101 to member 1's cart in the store; the opened MainActivity
        // is only checked by type.
        assertTrue(server.store.rows("cartItems").any { it.str("memberId") == "1" && it.str("productId") == "101" })
    }

    @Test
    fun theAddressOfAnUnpaidOrderIsChangedToOnePickedFromTheAddresses() {
        val id = unpaidOrder()
        details(id)
        device.tap("D1")
        settleUntil { device.activity is ChangeOrderAddressActivity }
        device.tap("i")
        settleUntil { device.activity is AddressActivity && rows("rv_list").size == 2 }
        tapIn(rows("rv_list")[1], "rcl_main")
        // The order's change screen comes back with the second address, so both the name and the
        // Shanghai region are waited for.
        settleUntil { device.activity is ChangeOrderAddressActivity && text("X1") == "林小满" && text("V1").startsWith("上海市") }
        device.tap("V3")
        settleUntil { device.activity is OrderDetailsActivity && text("V1").startsWith("上海市") }
        // The stored order takes the new province, so the change reached the backend, not just the
        // screen.
        assertEquals("上海市", order(id).str("receiverProvince"))
    }

    @Test
    fun aShippedOrderIsConfirmedAndAClosedOneDeleted() {
        details("5002")
        device.tap("y1")
        // Confirming 5002 sets its stored status to 3.
        settleUntil { order("5002").int("status") == 3 && text("D3") == "v1" }
        // the product can now be evaluated
        settleUntilShown("rtv_evaluate")

        val id = unpaidOrder()
        // Closing the order through the backend first lets the details screen open on a closed
        // order.
        call("POST", "/order/v140/closeOrder", """{"closeReason":"不想买了","orderId":"$id"}""")
        val screen = details(id)
        device.tap("A1")
        settleUntil { screen.isFinishing }
        // Deleting sets deleteStatus to 1, and the row itself can still be read from the store.
        assertEquals(1, order(id).int("deleteStatus"))
    }
}
