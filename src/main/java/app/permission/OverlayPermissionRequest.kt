/*
 * Handles the draw-over-other-apps step of a permission request flow driven by PermissionBuilder.
 * request ends the step at once through finish when the overlay is not required, is already
 * allowed, or has neither a callback nor a helper to ask with. Otherwise it asks through the
 * callback, or through the helper if there is no callback. When the device or the target SDK is
 * below Android M, the permission is treated as granted. onGranted reports the result back to the
 * builder.
 */
package app.permission

import android.Manifest
import android.os.Build
import android.provider.Settings

internal class OverlayPermissionRequest(permissionBuilder: PermissionBuilder) : PermissionRequest(permissionBuilder) {

    override fun onGranted(permissions: List<String>) {
        builder.notifyOverlayGranted(this)
    }

    override fun request() {
        // 如果当前没有配置需要使用悬浮窗功能的话，就不需要往下执行了
        if (!builder.isOverlayRequired()) {
            finish()
            return
        }

        // 判断当前的 Android 版本是否支持使用悬浮窗功能
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && builder.targetSdk() >= Build.VERSION_CODES.M) {

            // 判断当前有没有授予悬浮窗权限
            if (Settings.canDrawOverlays(builder.context())) {
                finish()
                return
            }

            // 判断当前有没有可用的权限申请方式
            if (builder.helper == null && builder.callback == null) {
                finish()
                return
            }

            val window = listOf(Manifest.permission.SYSTEM_ALERT_WINDOW)

            // 申请悬浮窗权限（特殊危险权限）
            if (builder.callback != null) {
                builder.callback!!.request(host(), window, true)
            } else {
                // Reached only when callback is null, and the earlier check ensures helper is then
                // non-null.
                builder.helper!!.requestPermissions(host(), window)
            }
        } else {
            // 如果当前的设备版本不支持使用悬浮窗功能，就默认赋予该权限
            builder.requestedPermissions.add(Manifest.permission.SYSTEM_ALERT_WINDOW)
            builder.deniedPermissions.remove(Manifest.permission.SYSTEM_ALERT_WINDOW)
            finish()
        }
    }
}
