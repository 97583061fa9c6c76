/*
 * Sets up the WeChat SDK during application startup through a lifecycle callback and stores the
 * created IWXAPI in a companion property for other code to use; the other callbacks only log.
 */
package app.wechat

import android.content.Context
import app.melvovik.util.Logger
import app.base.lifecycle.api.ApplicationLifecycleCallback as ApplicationLifecycle
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory

class WechatInitializer: ApplicationLifecycle{
    companion object {
        /**
         * Reading api before onCreate has run throws UninitializedPropertyAccessException.
         */
        lateinit var api: IWXAPI
    }
    override fun getPriority(): Int {
        Logger.info("LogUtil HomeApplicationLifecycle getPriority")
        return 5
    }

    override fun onCreate(context: Context) {
        Logger.info("LogUtil HomeApplicationLifecycle onCreate")
        api = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID", true)

        // Registers with the same app id string that was passed to createWXAPI.
        api.registerApp("YOUR_WECHAT_APP_ID")
    }

    override fun onLowMemory() {
        Logger.info("LogUtil HomeApplicationLifecycle onLowMemory")
    }

    override fun onTrimMemory(level: Int) {
        Logger.info("LogUtil HomeApplicationLifecycle onTrimMemory")
    }

    override fun onTerminate() {
        Logger.info("LogUtil HomeApplicationLifecycle onTerminate")
    }
}
