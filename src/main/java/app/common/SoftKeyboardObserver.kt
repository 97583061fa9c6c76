/*
 * Reports the soft keyboard opening and closing by comparing the window's visible height on each
 * global layout pass of the activity's decor view. keyboardHeight holds the last accepted visible
 * height, which starts as the full decor height. A change of more than 200 px is reported with its
 * size and then stored; smaller changes are ignored.
 */
package app.common

import android.app.Activity
import android.graphics.Rect
import android.view.View
import app.melvovik.util.Logger
import java.lang.ref.WeakReference

class SoftKeyboardObserver(activity: WeakReference<Activity>) {

    /**
     * The weak reference must still hold an activity with a window at this point, or !! throws
     * during construction.
     */
    private val rootView: View = activity.get()?.window?.decorView!!
    var keyboardHeight: Int = Int.MIN_VALUE
    private var listener: OnSoftKeyBoardChangeListener? = null

    init {
        rootView.viewTreeObserver.addOnGlobalLayoutListener { checkKeyboardHeight() }
    }

    interface OnSoftKeyBoardChangeListener {
        fun onKeyboardShown(height: Int)
        fun onKeyboardHidden(height: Int)
    }

    private fun checkKeyboardHeight() {
        val rect = Rect()
        //rect：窗口当前的可见区域，可见高度变化超过200即视为键盘弹出或收起
        rootView.getWindowVisibleDisplayFrame(rect)
        val visibleHeight = rect.height()
        Logger.error("visibleHeight = $visibleHeight")
        Logger.error("rootViewVisibleHeight = $keyboardHeight")
        Logger.error("rootView.height = " + rootView.height)
        Logger.error("rootViewVisibleHeight - visibleHeight = " + (keyboardHeight - visibleHeight))
        if (keyboardHeight == Integer.MIN_VALUE) {
            keyboardHeight = rootView.height
        }
        if (keyboardHeight == visibleHeight) {
            return
        }

        // For example, with 2000 stored and 1200 visible, 800 > 200, so shown(800) is reported and
        // 1200 is stored. Going back to 2000 later reports hidden(800).
        if (keyboardHeight - visibleHeight > 200) {
            listener?.onKeyboardShown(keyboardHeight - visibleHeight)
            keyboardHeight = visibleHeight
            return
        }

        if (visibleHeight - keyboardHeight > 200) {
            listener?.onKeyboardHidden(visibleHeight - keyboardHeight)
            keyboardHeight = visibleHeight
            return
        }
    }

    fun setOnSoftKeyBoardChangeListener(onSoftKeyBoardChangeListener: OnSoftKeyBoardChangeListener) {
        this.listener = onSoftKeyBoardChangeListener
    }

    companion object {

        /**
         * The observer is not returned; it stays reachable through the layout listener added to
         * the decor view.
         */
        fun observe(activity: Activity, onSoftKeyBoardChangeListener: OnSoftKeyBoardChangeListener) {
            SoftKeyboardObserver(WeakReference(activity)).setOnSoftKeyBoardChangeListener(onSoftKeyBoardChangeListener)
        }

    }
}
