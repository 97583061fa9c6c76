/*
 * Adjusts Bugly's custom upgrade dialog when it is created by showing or hiding its cancel control
 * according to the upgrade type. The other lifecycle callbacks do nothing. The view comes from the
 * layout set as Beta.upgradeDialogLayoutId in BuglyInitializer.
 */
package app.common

import android.content.Context
import android.view.View
import app.melvovik.util.Logger
import com.tencent.bugly.beta.UpgradeInfo
import com.tencent.bugly.beta.ui.UILifecycleListener

class BuglyUpgradeLifecycleListener : UILifecycleListener<UpgradeInfo> {
    override fun onCreate(context: Context, view: View, upgradeInfo: UpgradeInfo) {
        Logger.debug("bugly_upgrade  onCreate")
        // The layout must contain a view with this tag; otherwise button is null and the
        // visibility assignment below throws.
        val button = view.findViewWithTag<View>("frameLayout_cancel_button")

        // 强制升级时隐藏取消按钮
        if (upgradeInfo.upgradeType == 2) {
            button.visibility = View.GONE
        } else {
            button.visibility = View.VISIBLE
        }
    }

    override fun onStart(context: Context, view: View, upgradeInfo: UpgradeInfo) {}

    override fun onResume(context: Context, view: View, upgradeInfo: UpgradeInfo) {}

    override fun onPause(context: Context, view: View, upgradeInfo: UpgradeInfo) {}

    override fun onStop(context: Context, view: View, upgradeInfo: UpgradeInfo) {}

    override fun onDestroy(context: Context, view: View, upgradeInfo: UpgradeInfo) {}
}
