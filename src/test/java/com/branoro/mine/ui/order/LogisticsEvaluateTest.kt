/*
 * Drives the order details, parcel tracking and evaluation screens, checking both what they show
 * and what the server's store holds afterwards. Each test opens OrderDetailsActivity through open
 * for an order already in the store, then moves on by taps. After each tap it waits with
 * settleUntil, because the backend answers only after the tap. The evaluation test also reads the
 * product's reviews back from the server through call, so the review has to reach the backend and
 * not only the screen.
 */
package com.branoro.mine.ui.order

import android.content.ClipboardManager
import android.content.Context
import com.branoro.mine.R
import com.branoro.mine.ui.order.details.OrderDetailsActivity
import com.branoro.mine.ui.order.evaluate.PublishEvaluateActivity
import com.branoro.mine.ui.order.logistics.ViewLogisticsActivity
import com.branoro.mine.ui.order.logistics.details.LogisticsDetailsActivity
import com.scwang.smart.refresh.layout.constant.RefreshState
import mall.server.int
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** J12 parcels, J13 tracking, J18 evaluation. */
class LogisticsEvaluateTest : OrderCase() {

    @Test
    fun aParcelIsTrackedAndItsNumberCopied() {
        open(OrderDetailsActivity::class.java, OrderDetailsActivity.KEY_ORDER_ID to "5002", shown = "M1")
        device.tap("M1")
        // rows is empty until the list is shown, so this wait also covers the new screen opening;
        // order 5002 has exactly one parcel row.
        settleUntil { rows("rv_list").size == 1 }
        assertTrue(text("tv_logistics").endsWith("ZTO7531086429015"))
        // pulling down loads the parcels again, and the refresh ends
        val refresh = top<ViewLogisticsActivity>().binding.refreshLayout
        // autoRefresh starts the reload as a pull would, and the state goes back to None only when
        // the reload finishes.
        refresh.autoRefresh()
        device.settle()
        settleUntil { refresh.state == RefreshState.None }
        device.tap("tv_view")
        settleUntil { device.activity is LogisticsDetailsActivity && rows("rv_list").isNotEmpty() }
        assertEquals(string(R.string.mine_logistics_order, "ZTO7531086429015"), text("tv_logistics_order"))
        device.tap("tv_copy")
        // The clipboard gets the bare tracking number, not the formatted text shown in
        // tv_logistics_order.
        assertEquals("ZTO7531086429015", (device.app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!.getItemAt(0).text)
        assertEquals(string(R.string.mine_copy_success), toast())
    }

    @Test
    fun anEvaluationNeedsStarsAndThenShowsInTheProductsReviews() {
        open(OrderDetailsActivity::class.java, OrderDetailsActivity.KEY_ORDER_ID to "5001", shown = "rtv_evaluate")
        device.tap("rtv_evaluate")
        settleUntil { device.activity is PublishEvaluateActivity }
        val screen = top<PublishEvaluateActivity>()
        // Publishing with no stars is refused with a toast, and the screen stays open.
        device.tap("tv_publish")
        assertEquals(string(R.string.mine_publish_evaluate_rating_required), toast())

        // This touch gives four stars, which tv_grade and the stored star of 4 both confirm.
        device.touch("rating_bar", 70)
        assertEquals(string(R.string.mine_publish_evaluate_grade_4), text("tv_grade"))
        device.type("et_content", "米香浓郁，煮粥很好喝")
        // The first tap on tv_publish was less than a second ago, so tapAgain waits more than a
        // second to keep this tap from being dropped as a double tap.
        tapAgain("tv_publish")
        settleUntil { screen.isFinishing }
        // Publishing sets commentStatus to 1 on the order's first item in the store.
        assertEquals(1, order("5001")["orderItemList"].asJsonArray[0].asJsonObject.int("commentStatus"))
        val reviews = call("POST", "/pms/comment/page/101", form = "pageNum=1")["data"].asJsonObject["list"].asJsonArray
        assertTrue(reviews.any { it.asJsonObject["content"].asString == "米香浓郁，煮粥很好喝" && it.asJsonObject["star"].asInt == 4 })
    }
}
