/*
 * Application lifecycle callback for the login module that defers its setup. In onCreate it calls
 * into d.d.a.a and registers LoginInitCallback with InitRegistry; when that callback's init runs,
 * it makes a further call with the context and an app id. The other hooks only log.
 */
package app.login

import android.content.Context
import app.melvovik.util.Logger
import app.melvovik.util.UserStore
import comm.init.InitRegistry
import comm.init.Initializable
import app.base.lifecycle.api.ApplicationLifecycleCallback

class LoginLifecycle : ApplicationLifecycleCallback {
    override fun getPriority(): Int {
        Logger.info("LogUtil LoginApplicationLifecycle getPriority")
        return 5
    }

    override fun onCreate(context: Context) {
        Logger.info("LogUtil LoginApplicationLifecycle onCreate")
        d.d.a.a.b().h(true)
        // The context is kept in LoginInitCallback and used only when InitRegistry later calls
        // init.
        InitRegistry.addListener(LoginInitCallback(context))
    }

    class LoginInitCallback(private val context: Context) : Initializable {
        override fun init() {
            d.d.a.a.b().d(context, "YOUR_APP_ID") { code, result ->
                Logger.error("一键登录初始化： code==$code   result==$result")
                // The follow-up call is made only while UserStore reports no logged-in user, and
                // its code and result are only logged.
                if (!UserStore.isLoggedIn()) {
                    d.d.a.a.b().c { phoneCode, phoneResult -> Logger.error("一键登录预取号： code==$phoneCode   result==$phoneResult") }
                }
            }
        }
    }

    override fun onTerminate() {
        Logger.info("LogUtil LoginApplicationLifecycle onTerminate")
    }

    override fun onLowMemory() {
        Logger.info("LogUtil LoginApplicationLifecycle onLowMemory")
    }

    override fun onTrimMemory(level: Int) {
        Logger.info("LogUtil LoginApplicationLifecycle onTrimMemory")
    }
}
