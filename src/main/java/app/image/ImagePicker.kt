/*
 * Starts image capture or selection through the d.p.a builder chain, ending each chain by handing
 * it the caller's ActivityResultLauncher. Both picker functions run the same chain with the same
 * fixed values and differ only in the first call, c with an activity or d with a fragment, so a
 * change to one should be copied to the other. Capture and both pickers each pass the same string
 * built from the package name plus ".fileProvider".
 */
package app.image

import android.app.Activity
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.Fragment
import app.util.application
import app.melvovik.util.Logger
import d.p.a.b_2

object ImagePicker {

    /**
     * 调用系统相机
     */
    fun launchCapture(activity: Activity?, captureLauncher: ActivityResultLauncher<Intent?>) {
        d.p.a.a.c(activity).h(
            d.p.a.f.a.a(true, application.packageName + ".fileProvider", "test"),
            captureLauncher
        )
    }

    /**
     * 使用Matisse图片选择器图片或文件
     */
    fun launchPicker(
        activity: Activity?, launcher: ActivityResultLauncher<Intent?>, maxSelectable: Int = 1, enabled: Boolean = true
    ) {
        // Only maxSelectable (default 1, passed to i) and enabled (default true, passed to b) come
        // from the caller; every other value in the chain is fixed.
        d.p.a.a.c(activity)
            .a(b_2.h())
            .d(true)
            .b(enabled)
            .c(d.p.a.f.a.a(true, application.packageName + ".fileProvider", "test"))
            .i(maxSelectable)
            .k(1)
            .o(0.85f)
            .g(ImageLoader())
            .m { uriList, pathList ->
                // 选择结果回调，只打印选中数量
                Logger.debug("Matisse: pathList = ${pathList.size}")
                // The selection lambda only logs the two list sizes and passes nothing back to the
                // caller.
                Logger.debug("Matisse: uriList = ${uriList.size}")
            }
            .n(true)
            .j(true)
            .h(10)
            .a(true)
            .l { check ->
                // 勾选状态回调
                Logger.debug("Matisse: uriList = $check")
            }
            .f(launcher)
    }

    /**
     * 使用Matisse图片选择器图片或文件
     */
    fun launchPickerFromFragment(
        fragment: Fragment?, launcher: ActivityResultLauncher<Intent?>, maxSelectable: Int = 1, enabled: Boolean = true
    ) {
        d.p.a.a.d(fragment)
            .a(b_2.h())
            .d(true)
            .b(enabled)
            .c(d.p.a.f.a.a(true, application.packageName + ".fileProvider", "test"))
            .i(maxSelectable)
            .k(1)
            .o(0.85f)
            .g(ImageLoader())
            .m { uriList, pathList ->
                // 选择结果回调，只打印选中数量
                Logger.debug("Matisse: pathList = ${pathList.size}")
                Logger.debug("Matisse: uriList = ${uriList.size}")
            }
            .n(true)
            .j(true)
            .h(10)
            .a(true)
            .l { check ->
                // 勾选状态回调
                Logger.debug("Matisse: uriList = $check")
            }
            .f(launcher)
    }

}
