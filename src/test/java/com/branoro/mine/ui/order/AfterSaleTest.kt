/*
 * Drives after-sale flows as a logged-in member against order rows in the store: from an order's
 * details to the apply screen and on to the request's details, and from the after-sale tab of the
 * orders screen. apply() reads the last returnApplies row on each call, so the checks follow the
 * latest request. Between steps the tests wait with settleUntil on the screen and on stored state,
 * and use tapAgain where a button was tapped moments before.
 */
package com.branoro.mine.ui.order

import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.RippleDrawable
import android.widget.TextView
import com.branoro.mine.R
import com.branoro.mine.ui.order.after_sale.ApplyAfterSalesActivity
import com.branoro.mine.ui.order.after_sale.details.AfterSaleDetailsActivity
import com.branoro.mine.ui.order.details.OrderDetailsActivity
import mall.server.int
import mall.server.str
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import java.io.File

/** J14–J17 and J5: choosing an after-sale type, applying, following the request, sending the goods back, revoking. */
class AfterSaleTest : OrderCase() {

    private fun apply() = server.store.rows("returnApplies").last()

    @Test
    fun aReturnIsAppliedForWithAPhotoThenTheGoodsAreSentBackThroughTheCarrierPicker() {
        open(OrderDetailsActivity::class.java, OrderDetailsActivity.KEY_ORDER_ID to "5002", shown = "rtv_apply_after_sales")
        device.tap("rtv_apply_after_sales")
        // Waits for the apply screen and for m1 on it; m1 leads to the return form, whose title is
        // checked next.
        settleUntil { device.activity is ApplyAfterSalesActivity && device.find("m1") != null }
        device.tap("m1")
        settleUntil { device.find("V3") != null }
        assertEquals(string(R.string.mine_apply_return_title), text("base_title_text"))

        device.tap("V3")
        // With no reason picked, submitting is refused with the reason toast, before the
        // description is ever checked.
        assertEquals(string(R.string.mine_refund_reason_empty), toast())
        device.tap("I3")
        settleUntil { rows("rv_list").isNotEmpty() }
        rows("rv_list")[0].performClick()
        device.tap("tv_submit")
        // tapAgain because V3 was tapped moments before and a quick second tap would be ignored.
        tapAgain("V3")
        assertEquals(string(R.string.mine_problem_description_empty), toast())
        device.type("a0", "包装破损，茶叶受潮")
        // Tapping the first P1 cell and then picking a PNG from the project's resources adds a
        // photo, so P1 grows to two cells.
        rows("P1")[0].performClick()
        device.settle()
        device.pick(file = File("src/main/res/mipmap-xxhdpi/ic_checked.png").absolutePath)
        settleUntil { rows("P1").size == 2 }
        tapAgain("V3")

        settleUntil { device.activity is AfterSaleDetailsActivity && text("tv_state") == "D" }
        // This flow stores type 2; the refund flow below stores 1.
        assertEquals(2, apply().int("type"))
        // The photo is stored as an http URL rather than the local file path.
        assertTrue(apply().str("proofPics")!!.startsWith("http"))

        // the merchant approves it: the return address and the shipment form show
        open(AfterSaleDetailsActivity::class.java, AfterSaleDetailsActivity.KEY_RETURN_ID to apply().str("id")!!, shown = "rtv_submit_logistics")
        // refundStatus is 1 once the details are opened again, and the logistics button shows.
        assertEquals(1, apply().int("refundStatus"))

        device.tap("rtv_submit_logistics")
        // Shipment details are checked one at a time: first the carrier, then the tracking number,
        // each missing one giving its own toast.
        assertEquals("K0", toast())
        device.tap("cl_logistics")
        device.tap("picker_submit")
        // Confirming the picker fills tv_logistics_name.
        assertEquals("顺丰速运", text("tv_logistics_name"))
        tapAgain("rtv_submit_logistics")
        assertEquals("N0", toast())
        device.type("et_logistics_order", "SF1234567890")
        tapAgain("rtv_submit_logistics")
        // Status 2 and the change-logistics button both show the shipment was recorded.
        settleUntil { apply().int("refundStatus") == 2 && device.find("rtv_change_logistics") != null }
        assertEquals("SF1234567890", apply().str("returnDeliverySn"))
    }

    @Test
    fun aRefundOfAPaidOrderIsRevokedFromTheAfterSaleTab() {
        // The order is paid through the API: pay, then notify with the order number as form data.
        val id = unpaidOrder()
        call("POST", "/pay/pay", """{"outTradeNo":"${order(id).str("orderSn")}","payType":1,"totalAmount":268,"isApp":1}""")
        call("POST", "/pay/notify", form = "outTradeNo=" + order(id).str("orderSn"))
        open(OrderDetailsActivity::class.java, OrderDetailsActivity.KEY_ORDER_ID to id, shown = "rtv_refund")
        device.tap("rtv_refund")
        settleUntil { device.find("V3") != null && text("base_title_text") == string(R.string.mine_apply_refund_title) }
        device.tap("I3")
        settleUntil { rows("rv_list").isNotEmpty() }
        rows("rv_list")[0].performClick()
        device.tap("tv_submit")
        device.type("a0", "拍错了")
        device.tap("V3")
        settleUntil { device.activity is AfterSaleDetailsActivity && device.find("rtv_revoke") != null }
        assertEquals(1, apply().int("type"))
        // the revoke button's label shows on its background
        val revoke = onScreen("rtv_revoke") as TextView
        // The label's colour must differ from the first layer of the ripple background; equal
        // colours would hide the text.
        assertNotEquals(((revoke.background as RippleDrawable).getDrawable(0) as GradientDrawable).color!!.defaultColor, revoke.currentTextColor)

        device.tap("rtv_revoke")
        device.tap("tv_confirm")
        // -1 is the revoked refundStatus in the store.
        settleUntil { apply().int("refundStatus") == -1 && text("tv_state") == "s" }
    }

    @Test
    fun anApprovedReturnCountsDownInTheAfterSaleTabAndIsRevokedThere() {
        val item = order("5002")["orderItemList"].asJsonArray[0].asJsonObject.str("orderItemNumber")
        // Creates a return for the first item of order 5002 directly through the API and keeps the
        // id from data.
        val id = call("POST", "/returnApply/v140/create", """{"orderItemNumber":"$item","type":2,"reason":"不想要了","description":"不合适"}""")["data"].asString
        // Two reads of the request follow; after them the after-sale tab shows its status starting
        // with "A1 ".
        repeat(2) { call("GET", "/returnApply/v140/$id") }
        open(OrderActivity::class.java, "STATE" to 5)
        settleUntil { rows("P1").size == 1 && text("tv_status").startsWith("A1 ") }
        val first = text("tv_status")
        // The status text changing on its own shows the countdown ticks.
        settleUntil { text("tv_status") != first }
        tapIn(rows("P1")[0], "rtv_revoke")
        device.tap("tv_confirm")
        settleUntil { apply().int("refundStatus") == -1 && text("tv_status") == "B1" }
    }
}
