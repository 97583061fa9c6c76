/*
 * Pays for a fresh unpaid order on the payment screen with WeChat Pay and with Alipay. It checks
 * the payment rows the server stores and whether the screen closes. For WeChat, the test answers
 * as WeChat by building WXPayEntryActivity and passing it an ERR_OK response. The order is marked
 * paid only by a separate /pay/notify call. Alipay's answer comes from PayTask.setResultStatus.
 */
package com.branoro.mine.ui.order

import app.event.EventMessage
import app.event.EventType
import app.route.mine.MineRouter
import com.alipay.sdk.app.PayTask
import com.branoro.mall.wxapi.WXPayEntryActivity
import com.branoro.mine.R
import com.branoro.mine.ui.pay.PaymentActivity
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelpay.PayResp
import mall.server.int
import mall.server.str
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric

/** J2: paying for an order; the payment provider's notification is what marks it paid. */
class PaymentTest : OrderCase() {
    /**
     * Collected while the test is registered on the default EventBus, in the order the events are
     * posted.
     */
    private val events = ArrayList<EventType>()

    @Subscribe
    fun onEvent(msg: EventMessage) {
        events += msg.type
    }

    /**
     * Sets PayTask back after each test, so that the 9000 set by the Alipay test does not carry
     * over.
     */
    @After
    fun unpaid() = PayTask.setResultStatus("6001")

    private fun openPayment(id: String): PaymentActivity {
        MineRouter.openPayment(id)
        // Waits until the loaded price 268 shows, so the payment request starts only after the
        // order has loaded.
        settleUntil { device.activity is PaymentActivity && text("tv_price") == "268" }
        return top()
    }

    @Test
    fun weChatPayAsksWeChatAndItsAnswerClosesTheScreenWhileTheProvidersNotificationMarksTheOrderPaid() {
        val id = unpaidOrder()
        val screen = openPayment(id)
        // Registered after the screen opens, so only events from the payment onward are recorded.
        EventBus.getDefault().register(this)
        device.tap("tv_payment")
        settleUntil { server.store.rows("payments").isNotEmpty() }
        val payment = server.store.rows("payments").single()
        assertEquals(1, payment.int("payType"))
        assertEquals(order(id).str("orderSn"), payment.str("outTradeNo"))
        // Sending the request to WeChat leaves the screen open; only WeChat's answer closes it.
        assertTrue(!screen.isFinishing)

        // WeChat answers by starting its entry activity
        Robolectric.buildActivity(WXPayEntryActivity::class.java).create().get().onResp(PayResp().apply { errCode = BaseResp.ErrCode.ERR_OK })
        device.settle()
        assertTrue(screen.isFinishing)
        assertEquals(listOf(EventType.WECHAT_PAYMENT_SUCCESS, EventType.MINE_PAYMENT_SUCCESS), events)
        // The success events on the app side leave the stored status at 0; only the notify call
        // below, carrying the orderSn, sets it to 1.
        assertEquals(0, order(id).int("status"))

        assertEquals(200, call("POST", "/pay/notify", form = "outTradeNo=" + order(id).str("orderSn"))["code"].asInt)
        assertEquals(1, order(id).int("status"))
    }

    @Test
    fun alipayAnswersUnpaidUnlessTheTestSetsItPaid() {
        val screen = openPayment(unpaidOrder())
        device.tap("cl_aliyun")
        device.tap("tv_payment")
        settleUntil { toast() == string(R.string.mine_payment_failed) }
        // Even the failed attempt records exactly one payment, with payType 2.
        assertEquals(2, server.store.rows("payments").single().int("payType"))
        assertTrue(!screen.isFinishing)

        PayTask.setResultStatus("9000")
        tapAgain("tv_payment")
        settleUntil { screen.isFinishing }
        assertEquals(string(R.string.mine_payment_success), toast())
    }
}
