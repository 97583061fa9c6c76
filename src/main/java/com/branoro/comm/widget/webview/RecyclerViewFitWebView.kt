/*
 * Keeps vertical drags inside this web view and hands mostly horizontal drags to the view two
 * levels up. Every dispatched event first asks that grandparent not to intercept. A move whose
 * horizontal step is more than 1.73 times its vertical step withdraws that request until the next
 * event. newX/newY hold the latest point and oldX/oldY hold the one before it.
 */
package com.branoro.comm.widget.webview

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import com.tencent.smtt.sdk.WebView

class RecyclerViewFitWebView(context: Context, attrs: AttributeSet?) : WebView(context, attrs) {
    /**
     * 旧的x坐标
     */
    var oldX = 0f

    /**
     * 旧的Y坐标
     */
    var oldY = 0f

    /**
     * 新的X坐标
     */
    var newX = 0f

    /**
     * 新的Y坐标
     */
    var newY = 0f
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        parent.parent.requestDisallowInterceptTouchEvent(true)
        when (ev?.action) {
            MotionEvent.ACTION_DOWN -> {
                newX = ev.x
                newY = ev.y
            }
            MotionEvent.ACTION_MOVE -> {
                oldX = newX
                oldY = newY
                newX = ev.x
                newY = ev.y
                val calcX = Math.abs(oldX - newX)
                val calcY = Math.abs(oldY - newY)
                // Only consecutive events are compared: with dx 10 and dy 5, 5 × 1.73 = 8.65 < 10,
                // so the grandparent may intercept.
                if (calcY * 1.73 < calcX) {
                    parent.parent.requestDisallowInterceptTouchEvent(false)
                }
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    override fun onTouchEvent(ev: MotionEvent?): Boolean {
        return super.onTouchEvent(ev)
    }
}
