package app.wechat

import android.content.Context
import app.melvovik.util.LogUtil
import app.lifecycle.ApplicationLifecycle
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory

class WechatInitializer: ApplicationLifecycle{
    companion object {
        /**
         * Set only in onCreate; reading it before then throws
         * UninitializedPropertyAccessException.
         */
        lateinit var api: IWXAPI
    }
    override fun getPriority(): Int {
        LogUtil.i("LogUtil HomeApplicationLifecycle getPriority")
        return 5
    }

    override fun onCreate(context: Context) {
        LogUtil.i("LogUtil HomeApplicationLifecycle onCreate")
        api = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID", true)

        // Registers the same app id given to createWXAPI, so the two strings must stay equal.
        api.registerApp("YOUR_WECHAT_APP_ID")
    }

    override fun onLowMemory() {
        LogUtil.i("LogUtil HomeApplicationLifecycle onLowMemory")
    }

    override fun onTrimMemory(level: Int) {
        LogUtil.i("LogUtil HomeApplicationLifecycle onTrimMemory")
    }

    override fun onTerminate() {
        LogUtil.i("LogUtil HomeApplicationLifecycle onTerminate")
    }
}
