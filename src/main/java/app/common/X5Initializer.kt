/*
 * Sets up the Tencent X5 WebView kernel through QbSdk in one init call: kernel downloads are
 * allowed off Wi-Fi, a listener and two settings are installed, and only then is the environment
 * initialised with a callback. Every callback here just logs.
 */
package app.common

import android.content.Context
import app.melvovik.util.Logger
import com.tencent.smtt.sdk.QbSdk
import com.tencent.smtt.sdk.TbsListener

object X5Initializer {

    /**
     * 初始化X5内核：允许非WiFi下载内核，设置监听和内核参数后初始化X5环境
     */
    fun init(applicationContext: Context) {
        QbSdk.setDownloadWithoutWifi(true)
        // Registered before initX5Environment so that download and install events raised by that
        // init are logged.
        QbSdk.setTbsListener(X5DownloadListener())

        val map: MutableMap<String, Any> = HashMap()
        map["use_speedy_classloader"] = true
        map["use_dexloader_service"] = true
        QbSdk.initTbsSettings(map)

        QbSdk.initX5Environment(applicationContext, X5PreInitCallback())
    }

    /**
     * X5内核下载、安装状态监听
     */
    internal class X5DownloadListener : TbsListener {

        override fun onDownloadFinish(stateCode: Int) {
            Logger.debugTagged("", "$stateCode")
        }

        override fun onInstallFinish(stateCode: Int) {
            Logger.debugTagged("", "$stateCode")
        }

        override fun onDownloadProgress(stateCode: Int) {
            Logger.debugTagged("", "$stateCode")
        }

    }

    /**
     * X5内核初始化完成回调
     */
    internal class X5PreInitCallback : QbSdk.PreInitCallback {

        override fun onViewInitFinished(isNative: Boolean) {
            // Logged at error level with an empty tag, whatever the outcome.
            Logger.errorTagged("", "加载内核是否成功:$isNative")
        }

        override fun onCoreInitFinished() {

        }

    }

}
