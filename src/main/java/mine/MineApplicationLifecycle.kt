/*
 * Hooks the mine module into the application lifecycle callbacks. Each callback here only writes a
 * log line.
 */
package mine

import android.content.Context
import app.melvovik.util.Logger
import app.base.lifecycle.api.ApplicationLifecycleCallback as ApplicationLifecycle

class MineApplicationLifecycle : ApplicationLifecycle {
    override fun getPriority(): Int {
        Logger.info("LogUtil MineApplicationLifecycle getPriority")
        // This fixed priority is handed to the lifecycle host. The level passed to onTrimMemory
        // below is not used.
        return 5
    }

    override fun onLowMemory() {
        Logger.info("LogUtil MineApplicationLifecycle onLowMemory")
    }

    override fun onTrimMemory(level: Int) {
        Logger.info("LogUtil MineApplicationLifecycle onTrimMemory")
    }

    override fun onTerminate() {
        Logger.info("LogUtil MineApplicationLifecycle onTerminate")
    }

    override fun onCreate(context: Context) {
        Logger.info("LogUtil MineApplicationLifecycle onCreate")
    }
}
