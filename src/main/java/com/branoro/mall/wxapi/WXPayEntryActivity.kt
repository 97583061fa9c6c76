/*
 * Receives WeChat payment results. The SDK intent reaches handleIntent from onCreate or
 * onNewIntent, which calls onResp here. For pay responses it shows a toast and posts a success or
 * failure event on the default EventBus for subscribers elsewhere in the app. The activity
 * finishes after every response.
 */
package com.branoro.mall.wxapi

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import app.event.EventMessage
import app.event.EventType
import app.util.showToast
import app.melvovik.util.Logger
import com.branoro.mall.R
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import org.greenrobot.eventbus.EventBus

/**
 * 微信支付回调
 */
class WXPayEntryActivity : Activity(), IWXAPIEventHandler {
    lateinit var api: IWXAPI
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID")
        api.handleIntent(intent, this)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        api.handleIntent(intent, this)
    }

    /**
     * 第三方应用发送到微信的请求处理后的响应结果，会回调到该方法
     */
    override fun onResp(resp: BaseResp) {
        // Responses of any other command type post nothing and only close the activity.
        if (resp.type == ConstantsAPI.COMMAND_PAY_BY_WX) {
            Logger.debug("微信支付 = ${resp.errCode}")


            // Only ERR_OK counts as success; a user cancel or any other code posts the failure
            // event.
            if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
                showToast(R.string.payment_success)
                EventBus.getDefault()
                    .post(EventMessage(EventType.WECHAT_PAYMENT_SUCCESS))
            } else {
                showToast(R.string.payment_failed)
                EventBus.getDefault()
                    .post(EventMessage(EventType.WECHAT_PAYMENT_FAILED))
            }
        }
        finish()
    }

    /**
     * 微信请求值
     */
    override fun onReq(baseReq: BaseReq) {

    }
}
