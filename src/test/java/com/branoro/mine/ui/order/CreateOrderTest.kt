/*
 * Tests order confirmation both from the cart's check-out and by opening the create-order route
 * directly. checkOutFromCart hosts the cart fragment in a bare activity, waits for the single cart
 * row, checks it and taps check-out, then returns the create-order screen once J1 shows. The
 * second test switches members with logIn to reach each check submit makes, in order, and confirms
 * no order is created.
 */
package com.branoro.mine.ui.order

import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.route.mine.MineRouter
import com.branoro.comm.jump_api.CartModuleUtils
import com.branoro.cart.ui.CartFragment
import com.branoro.mine.R
import com.branoro.mine.ui.order.create.CreateOrderActivity
import com.branoro.mine.ui.pay.PaymentActivity
import mall.server.int
import mall.server.str
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** J11: confirming and creating an order, from the cart's check-out. */
class CreateOrderTest : OrderCase() {

    private fun checkOutFromCart(): CreateOrderActivity {
        // A bare FragmentActivity is started only to host the cart fragment.
        device.app.startActivity(Intent(device.app, FragmentActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        device.settle()
        // Cast through Fragment to reach CartFragment's binding; it fails unless the route gives a
        // CartFragment.
        val cart = CartModuleUtils.getCartFragment() as Fragment as CartFragment
        (device.activity as FragmentActivity).supportFragmentManager.beginTransaction().add(android.R.id.content, cart).commit()
        device.settle()
        // Waits for exactly one row, the item this test added.
        assertTrue(device.settleUntil { cart.binding.rvListCart.adapter!!.itemCount == 1 })
        device.settle()
        // Checks the cart item so check-out has something to settle.
        device.tap("fl_check")
        device.tap("tv_settle_accounts")
        settleUntilShown("J1")
        return top()
    }

    @Test
    fun theCartsCheckOutShowsTheOrderAndSubmittingItOpensPaymentAndEmptiesTheCart() {
        val cartId = addToCart("108", "1081", 3)
        val screen = checkOutFromCart()
        // The screen receives exactly the id of the cart row checked.
        assertEquals(arrayListOf(cartId), screen.cartIds)
        settleUntilShown("X1")
        assertEquals("林小满", text("X1"))
        // Only the start of the default address is compared.
        assertTrue(text("V1").startsWith("浙江省杭州市西湖区"))
        assertEquals(1, rows("P1").size)

        // Z1 is tapped before submitting, as the agreement check needs.
        device.tap("Z1")
        device.type("b0", "请在工作日送达")
        device.tap("J1")

        settleUntil { device.activity is PaymentActivity }
        val created = server.store.rows("orders").last()
        assertEquals(0, created.int("status"))
        assertEquals("请在工作日送达", created.str("memberNote"))
        // Submitting starts the orders screen and then payment, in that order, as the last two
        // started activities.
        assertEquals(listOf(OrderActivity::class.java, PaymentActivity::class.java), device.started().takeLast(2).map { it.javaClass })
        // The checked-out cart row is removed from the store.
        assertTrue(server.store.rows("cartItems").none { it.str("id") == cartId })
    }

    @Test
    fun submitChecksTheAddressThenTheAgreementThenTheDelivery() {
        // Member 3 has no address, so submit stops at the first check.
        logIn("3")
        val cartId = addToCart("101", "1011")
        MineRouter.openCreateOrder(arrayListOf(cartId))
        settleUntilShown("J1")
        device.tap("J1")
        assertEquals(string(R.string.mine_create_order_no_address), toast())

        logIn("2")
        // an address the goods reach only with the buyer's consent
        server.store.get("addresses", "13").addProperty("province", "西藏自治区")
        MineRouter.openCreateOrder(arrayListOf(addToCart("101", "1011")))
        // Waits until X1 shows text, so the address has loaded before the first submit.
        assertTrue(device.settleUntil { device.find("X1").let { it is android.widget.TextView && it.text.isNotEmpty() } })
        device.tap("J1")
        assertEquals(string(R.string.mine_create_order_agree_hint), toast())

        device.tap("Z1")
        tapAgain("J1")
        // With consent given, submit stops at the delivery check, whose content appears on screen.
        settleUntil { string(R.string.mine_create_order_delivery_content) in device.describe() }
        // None of the refused submits created an unpaid order for member 2.
        assertEquals(0, server.store.rows("orders").count { it.str("memberId") == "2" && it.int("status") == 0 })
    }
}
