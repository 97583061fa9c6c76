/*
 * Receives WeChat SDK callbacks delivered by intent. onCreate and onNewIntent both pass the intent
 * to handleIntent, which calls back onReq or onResp on this activity. Both callbacks finish the
 * activity; onResp first shows a toast chosen by the response error code. The api field is created
 * in onCreate, which must run before onNewIntent uses it.
 */
package com.branoro.mall.wxapi

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import app.util.showToast
import com.branoro.mall.R
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory

internal class WXEntryActivity : Activity(), IWXAPIEventHandler {
    lateinit var api: IWXAPI
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false)
        try {
            val intent: Intent = getIntent()
            api.handleIntent(intent, this)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Replacing the stored intent makes later getIntent calls return the newest delivery
        // rather than the launch intent.
        setIntent(intent)
        api.handleIntent(intent, this)
    }

    // 微信发送请求到第三方应用时，会回调到该方法
    override fun onReq(req: BaseReq) {
        finish()
    }

    // 第三方应用发送到微信的请求处理后的响应结果，会回调到该方法
    override fun onResp(resp: BaseResp) {
        // Codes not matched here, such as a send failure, fall through to the generic
        // unknown-error message.
        when (resp.errCode) {
            BaseResp.ErrCode.ERR_AUTH_DENIED -> showToast(R.string.mine_express_error_auth_denied)
            BaseResp.ErrCode.ERR_UNSUPPORT -> showToast(R.string.mine_express_error_ban)
            BaseResp.ErrCode.ERR_USER_CANCEL -> showToast(R.string.mine_express_error_user_cancel)
            BaseResp.ErrCode.ERR_OK -> showToast(R.string.mine_express_error_ok)
            else -> showToast(R.string.unknown_error)
        }
        finish()
    }
}
