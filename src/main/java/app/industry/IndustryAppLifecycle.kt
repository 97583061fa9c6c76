/*
 * Reacts to application lifecycle events for the industry module by writing a log line for each
 * one, and reports a fixed priority of 5.
 */
package app.industry

import android.content.Context
import app.melvovik.util.Logger
import app.base.lifecycle.api.ApplicationLifecycleCallback as AppLifecycle

class IndustryAppLifecycle : AppLifecycle {

    override fun onCreate(context: Context) {

        // Only logs; nothing is set up here.
        Logger.info("LogUtil IndustryApplicationLifecycle onCreate")
    }

    override fun onLowMemory() {
        Logger.info("LogUtil IndustryApplicationLifecycle onLowMemory")

    }

    override fun onTerminate() {
        Logger.info("LogUtil IndustryApplicationLifecycle onTerminate")

    }

    override fun onTrimMemory(level: Int) {
        // The level argument is not used, so every trim level produces the same log line.
        Logger.info("LogUtil IndustryApplicationLifecycle onTrimMemory")

    }

    override fun getPriority(): Int {
        Logger.info("LogUtil IndustryApplicationLifecycle getPriority")

        // Fixed value; how the caller compares priorities is decided outside this class.
        return 5
    }
}
