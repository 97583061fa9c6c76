/*
 * Configures Bugly's upgrade module through the static Beta settings, then starts Bugly. Every
 * Beta field, including the custom dialog layout and the three listener classes from this package,
 * is assigned before Bugly.init, the call that starts the SDK.
 */
package app.common

import android.content.Context
import android.os.Environment
import android.util.Log
import com.branoro.comm.R
import com.tencent.bugly.Bugly
import com.tencent.bugly.beta.Beta

/**
 * bugly 初始化
 */
object BuglyInitializer {

    fun init(context: Context) {
        Log.d("shopapp", "BugLyImpl initBugLy")
        Beta.autoInit = false //自动初始化开关
        Beta.autoCheckUpgrade = true //true表示初始化时自动检查升级
        // 10 * 1000 ms gives a 10 second delay; toLong converts it for the Long field.
        Beta.initDelay = (10 * 1000).toLong() //设置启动延时为10s

        //设置图标
        Beta.largeIconId = R.mipmap.ic_logo
        Beta.smallIconId = R.mipmap.ic_logo
        Beta.defaultBannerId = R.mipmap.ic_logo

        //设置sd卡的Download为更新资源保存目录
        Beta.storageDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)

        Beta.showInterruptedStrategy = false

        //自定义升级弹窗布局
        Beta.upgradeDialogLayoutId = R.layout.upgrade_dialog

        //添加下载状态监听
        Beta.downloadListener = BuglyDownloadListener()

        //升级弹窗生命周期监听
        Beta.upgradeDialogLifecycleListener = BuglyUpgradeLifecycleListener()
        //升级状态监听
        Beta.upgradeStateListener = BuglyUpgradeStateListener()
        // applicationContext is passed instead of the given context, so the SDK gets the
        // process-wide context even when an Activity is passed in.
        Bugly.init(context.applicationContext, "YOUR_BUGLY_APP_ID", false)
    }
}
