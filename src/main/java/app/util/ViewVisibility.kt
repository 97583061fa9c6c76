/*
 * Visibility helpers that do nothing on a null view, plus a recursive walk that attaches a touch
 * callback to every non-EditText view in a tree. The top-level hide and show and the
 * ViewVisibility object forward to the extensions. @JvmName keeps the top-level functions from
 * clashing on the JVM with the same-named extensions, which compile to identical static
 * signatures.
 */
package app.util

import android.annotation.SuppressLint
import android.view.View
import android.view.ViewGroup
import android.widget.EditText

/**
 * 隐藏
 */
fun View?.hide(){
    this?.apply {
        visibility= View.GONE
    }
}

/**
 * 不可见，但占用布局控件
 */
fun View?.invisible(){
    this?.apply {
        visibility= View.INVISIBLE
    }
}

/**
 * 显示
 */
fun View?.show(){
    this?.apply {
        visibility= View.VISIBLE
    }
}

/**
 * 递归view组件，为非EditText的view统一设置OnTouchListener回调
 */
@SuppressLint("ClickableViewAccessibility")
fun setTouchCallbackRecursive(view: View?,callback:(() -> Unit)?){
    if (view!is EditText){
        // Replaces any touch listener the view already had.
        view?.setOnTouchListener { v, event ->
            callback?.invoke()
            // Returning false leaves the event unconsumed, so clicks, scrolling and the view's own
            // touch handling still run.
            false
        }
    }
    // Children are visited depth-first, so every descendant gets the callback.
    if (view is ViewGroup){
        val count=view.childCount
        for (i in 0 until count){
            setTouchCallbackRecursive(view.getChildAt(i),callback)
        }
    }
}

// The call forms some screens use: hide(view) / show(view), and ViewVisibility.hide(view) …
@JvmName("hideView")
fun hide(view: View?) = view.hide()

@JvmName("showView")
fun show(view: View?) = view.show()

object ViewVisibility {
    fun hide(view: View?) = view.hide()
    fun gone(view: View?) = view.hide()
    fun show(view: View?) = view.show()
    fun visible(view: View?) = view.show()
    fun invisible(view: View?) = view.invisible()
}
