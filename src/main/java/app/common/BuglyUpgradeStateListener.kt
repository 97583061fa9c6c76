/*
 * Receives Bugly's upgrade state callbacks and writes each one to the debug log under the shopapp
 * tag without changing any state; BuglyInitializer registers it as Beta.upgradeStateListener. Each
 * callback only adds its fromBackground flag to a fixed message.
 */
package app.common

import android.util.Log
import com.tencent.bugly.beta.upgrade.UpgradeStateListener

class BuglyUpgradeStateListener : UpgradeStateListener {
    override fun onUpgradeSuccess(fromBackground: Boolean) {
        Log.d("shopapp", "BugLyImpl upgradeStateListener upgrade success = $fromBackground")
    }

    override fun onUpgradeFailed(fromBackground: Boolean) {
        Log.d("shopapp", "BugLyImpl upgradeStateListener upgrade fail = $fromBackground")
    }

    override fun onUpgrading(fromBackground: Boolean) {
        Log.d("shopapp", "BugLyImpl upgradeStateListener upgrading = $fromBackground")
    }

    override fun onDownloadCompleted(fromBackground: Boolean) {
        Log.d("shopapp", "BugLyImpl upgradeStateListener download apk file success = $fromBackground")
    }

    override fun onUpgradeNoVersion(fromBackground: Boolean) {
        Log.d("shopapp", "BugLyImpl upgradeStateListener upgrade has no new version = $fromBackground")
    }
}
