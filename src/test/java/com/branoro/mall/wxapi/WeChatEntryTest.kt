/*
 * Checks the two WeChat entry activities by building each with Robolectric and calling its onResp
 * directly with a response object. In the payment test the test registers itself on the default
 * EventBus, so onEvent gathers each posted EventMessage type, in order, into events, and that list
 * is compared after two responses. Toast texts are compared with strings read from the
 * application's resources.
 */
package com.branoro.mall.wxapi

import app.event.EventMessage
import app.event.EventType
import com.branoro.mall.AppCase
import com.branoro.mall.R
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelpay.PayResp
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast

/** WeChat answers by starting these activities; what it would hand them, the tests hand over directly. */
class WeChatEntryTest : AppCase() {
    /**
     * Filled only after register(this) in the payment test; the share test never registers, so it
     * stays empty there.
     */
    private val events = ArrayList<EventType>()

    @Subscribe
    fun onEvent(msg: EventMessage) {
        events += msg.type
    }

    private fun text(id: Int) = RuntimeEnvironment.getApplication().getString(id)

    @Test
    fun aPaymentResultIsToldAndPosted() {
        EventBus.getDefault().register(this)
        val paid = Robolectric.buildActivity(WXPayEntryActivity::class.java).create().get()
        // ERR_OK gives the success toast and finishes the activity.
        paid.onResp(PayResp().apply { errCode = BaseResp.ErrCode.ERR_OK })
        assertEquals(text(R.string.payment_success), ShadowToast.getTextOfLatestToast())
        assertTrue(paid.isFinishing)

        val cancelled = Robolectric.buildActivity(WXPayEntryActivity::class.java).create().get()
        cancelled.onResp(PayResp().apply { errCode = BaseResp.ErrCode.ERR_USER_CANCEL })
        assertEquals(text(R.string.payment_failed), ShadowToast.getTextOfLatestToast())
        // Both posts arrive in order: success for the first activity, failed for the cancelled
        // one.
        assertEquals(listOf(EventType.WECHAT_PAYMENT_SUCCESS, EventType.WECHAT_PAYMENT_FAILED), events)
    }

    @Test
    fun aShareResultIsToldAndTheEntryCloses() {
        val entry = Robolectric.buildActivity(WXEntryActivity::class.java).create().get()
        entry.onResp(SendMessageToWX.Resp().apply { errCode = BaseResp.ErrCode.ERR_USER_CANCEL })
        assertEquals(text(R.string.mine_express_error_user_cancel), ShadowToast.getTextOfLatestToast())
        assertTrue(entry.isFinishing)
    }
}
