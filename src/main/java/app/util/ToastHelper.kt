/*
 * Shows toasts through ToastUtil. On API 25 only, the toast's internal message handler is wrapped
 * so that a WindowManager.BadTokenException thrown while the toast is displayed is swallowed. On
 * every other version the toast is returned untouched. The Fragment overloads pass through
 * requireActivity, so they throw IllegalStateException when the fragment has no activity.
 */
package app.util

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.WindowManager
import android.widget.Toast
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import app.melvovik.util.ToastUtil

/**
 * 修复[android.os.Build.VERSION_CODES.N_MR1]上[Toast]崩溃的问题
 */
fun Toast.fixToastOnApi25(): Toast {
    if (Build.VERSION.SDK_INT == Build.VERSION_CODES.N_MR1) {
        try {
            // Reflection reads the private mTN object and then its mHandler field. If either field
            // is missing, the NoSuchFieldException is caught and the toast is returned unwrapped.
            val ttlField = Toast::class.java.getDeclaredField("mTN")
            ttlField.isAccessible = true
            val tn = ttlField[this]

            val preField = ttlField.type.getDeclaredField("mHandler")
            preField.isAccessible = true
            val pre = preField[tn] as Handler
            // The replacement handler is bound to the calling thread's looper. The
            // IllegalStateException raised on a thread without a looper is not caught here and
            // reaches the caller.
            val looper = Looper.myLooper()
                ?: throw IllegalStateException("Can't toast on a thread that has not called Looper.prepare()")
            preField[tn] = object : Handler(looper) {
                override fun handleMessage(msg: Message) {
                    try {
                        // Delegating to the original handler keeps normal toast behaviour; only
                        // BadTokenException is stopped.
                        pre.handleMessage(msg)
                    } catch (e: WindowManager.BadTokenException) {
                        // ignore
                    }
                }
            }
        } catch (e: IllegalAccessException) {
            // ignore
        } catch (e: NoSuchFieldException) {
        }
    }
    return this
}

@SuppressLint("ShowToast")
fun Context.showToast(@StringRes id: Int): Toast =
    ToastUtil.showResourceShort(id)
        .fixToastOnApi25()
        .apply {
            // show() runs after the fix, so the wrapped handler is already in place when the
            // toast's display messages arrive.
            show()
        }

@SuppressLint("ShowToast")
fun Context.showToast(sequence: CharSequence): Toast =
    ToastUtil.showCharSequence(sequence)
        .fixToastOnApi25()
        .apply {
            show()
        }

fun Fragment.showToast(@StringRes id: Int): Toast = requireActivity().showToast(id)

fun Fragment.showToast(sequence: CharSequence): Toast = requireActivity().showToast(sequence)
