/*
 * Implements the application lifecycle callback interface by only logging a fixed message from
 * each callback, so none of them does further work. getPriority answers 5 every time.
 */
package app.lifecycle

import android.content.Context
import app.melvovik.util.Logger
import app.base.lifecycle.api.ApplicationLifecycleCallback as AppLifecycleCallbacks

class AppLifecycle : AppLifecycleCallbacks {

    /**
     * Returns the constant 5 and logs on every call.
     */
    override fun getPriority(): Int {
        Logger.info("LogUtil CircleApplicationLifecycle getPriority")
        return 5
    }

    override fun onCreate(context: Context?) {
        Logger.info("LogUtil CircleApplicationLifecycle onCreate")
    }

    override fun onLowMemory() {
        Logger.info("LogUtil CircleApplicationLifecycle onLowMemory")
    }

    /**
     * The level argument is neither checked nor logged.
     */
    override fun onTrimMemory(level: Int) {
        Logger.info("LogUtil CircleApplicationLifecycle onTrimMemory")
    }

    override fun onTerminate() {
        Logger.info("LogUtil CircleApplicationLifecycle onTerminate")
    }
}
