/*
 * Shows one toast at a time and styles it with the shared colour, background, gravity and offset
 * fields. The toast is built either from a view held weakly in viewRef or from Toast.makeText.
 * Every show function ends in showText, which cancels the previous toast first, so the toast field
 * holds only the latest one.
 */
package app.melvovik.util

import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.View
import android.widget.Toast
import androidx.annotation.StringRes
import app.util.application
import com.branoro.comm.AppComm
import java.lang.ref.WeakReference

object ToastUtil {
    var toast: Toast? = null
    var viewRef: WeakReference<View>? = null
    /**
     * -1 means no resource is set. It is checked before backgroundColor, so it wins when both are
     * set.
     */
    var backgroundRes = -1
    // 0x12000000 marks a color that has not been set
    var backgroundColor = 0x12000000
    var textColor = 0x12000000
    var gravity = Gravity.CENTER_HORIZONTAL or Gravity.BOTTOM
    var xOffset = 0
    /**
     * Converts 64 dp to pixels with rounding. For example, density 2.75 gives 176 + 0.5, which
     * becomes 176. The value is computed once, when the object is first used.
     */
    var yOffset = (64 * AppComm.getContext().resources.displayMetrics.density + 0.5f).toInt()

    fun showText(text: String, time: Int): Toast {
        cancel()
        val view = viewRef?.get()
        val builtFromView = if (view != null) {
            toast = Toast(application)
            toast?.view = view
            toast?.duration = time
            // A custom view without the platform message field cannot take text; it keeps its own.
            runCatching { toast?.setText(text) }
            true
        } else false

        // textColor is applied only on this makeText path. A view from viewRef keeps its own text
        // styling.
        if (!builtFromView) {
            toast = if (textColor != 0x12000000) {
                val spannableString = SpannableString(text).apply {
                    // The span covers the whole text.
                    setSpan(ForegroundColorSpan(textColor), 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
                Toast.makeText(application, spannableString, time)
            } else {
                Toast.makeText(application, text, time)
            }
        }

        // Background settings reach only the viewRef view. A toast from makeText leaves view null,
        // so it gets no background here.
        toast?.let { tst ->
            if (backgroundRes != -1) {
                view?.setBackgroundResource(backgroundRes)
            } else if (backgroundColor != 0x12000000 && view != null) {
                view.setBackgroundColor(backgroundColor)
            }
            tst.setGravity(gravity, xOffset, yOffset)
        }

        // Both branches above assign toast, so the assertion matches what was just built.
        return toast!!
    }

    fun showResource(@StringRes resId: Int, time: Int): Toast {
        return showText(application.resources.getText(resId).toString(), time)
    }

    fun showResourceShort(@StringRes resId: Int): Toast {
        return showResource(resId, Toast.LENGTH_SHORT)
    }

    fun showCharSequence(charSequence: CharSequence?): Toast {
        // A null sequence becomes an empty toast rather than an error.
        val text = charSequence?.toString() ?: ""
        return showText(text, Toast.LENGTH_SHORT)
    }

    fun cancel() {
        toast?.cancel()
        toast = null
    }
}
