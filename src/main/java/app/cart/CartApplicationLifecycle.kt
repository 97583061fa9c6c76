/*
 * Hooks the cart module into the application lifecycle callbacks. Every callback here only writes
 * a log line, and getPriority also logs before it returns a fixed 5.
 */
package app.cart

import android.content.Context
import app.melvovik.util.Logger
import app.base.lifecycle.api.ApplicationLifecycleCallback

/**
 * 组件化子模块初始化生命周期
 */
class CartApplicationLifecycle : ApplicationLifecycleCallback {
    override fun onCreate(context: Context) {
        Logger.info("LogUtil CartApplicationLifecycle onCreate")
    }

    override fun onTerminate() {
        Logger.info("LogUtil CartApplicationLifecycle onTerminate")
    }

    override fun onLowMemory() {
        Logger.info("LogUtil CartApplicationLifecycle onLowMemory")
    }

    /**
     * The trim level is ignored, so every level writes the same log line.
     */
    override fun onTrimMemory(level: Int) {
        Logger.info("LogUtil CartApplicationLifecycle onTrimMemory")
    }

    override fun getPriority(): Int {
        Logger.info("LogUtil CartApplicationLifecycle getPriority")
        return 5
    }
}
