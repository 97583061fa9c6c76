/*
 * Looks up this app's own package info through the context from AppComm and returns the version
 * name it declares.
 */
package app.melvovik.util

import android.content.pm.PackageManager
import com.branoro.comm.AppComm

/**
 * 应用版本工具。
 *
 * 从 PackageManager 读取 versionName。
 */
object AppVersion {

    /**
     * 获取应用版本号（如 "1.0.0"）。
     *
     * 通过 PackageManager.getPackageInfo 获取，失败时返回 "1.0.0"。
     */
    fun getVersionName(): String? {
        val context = AppComm.getContext()
        val pm = context.packageManager
        return try {
            val packageInfo = pm.getPackageInfo(context.packageName, 0)
            // versionName can itself be null, which is why the function's return type is nullable.
            packageInfo.versionName
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
            "1.0.0"
        }
    }
}
