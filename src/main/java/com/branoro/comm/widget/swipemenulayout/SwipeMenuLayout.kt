/*
 * Lays out one row where the first child fills the measured width and the other children sit just
 * past its right edge, then reveals them by scrolling this view horizontally. onMeasure totals the
 * menu widths into menuWidth, and both touch handlers use it as the scroll limit.
 * onInterceptTouchEvent records where the finger went down and takes over the gesture once it
 * moves past the touch slop. onTouchEvent then follows the finger and snaps open or shut on
 * release.
 */
package com.branoro.comm.widget.swipemenulayout

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.view.ViewGroup
import kotlin.math.abs

/**
 * 侧滑菜单：第一个子 View 是内容，占满宽度；其余子 View 是菜单，排在内容右侧，向左滑动露出，向右滑动收起
 */
class SwipeMenuLayout(context: Context, attrs: AttributeSet?) : ViewGroup(context, attrs) {
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var downX = 0f
    private var lastX = 0f
    private var menuWidth = 0

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val content = getChildAt(0)
        measureChild(content, widthMeasureSpec, heightMeasureSpec)
        // Menus are measured at exactly the content's height, and this view takes that height
        // whatever heightMeasureSpec asks.
        val height = content.measuredHeight
        menuWidth = 0
        for (i in 1 until childCount) {
            val menu = getChildAt(i)
            menu.measure(
                getChildMeasureSpec(widthMeasureSpec, 0, menu.layoutParams.width),
                MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY)
            )
            menuWidth += menu.measuredWidth
        }
        setMeasuredDimension(resolveSize(content.measuredWidth, widthMeasureSpec), height)
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        var left = 0
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            // The content is stretched to this view's own width, so the first menu starts exactly
            // at the visible right edge.
            val width = if (i == 0) measuredWidth else child.measuredWidth
            child.layout(left, 0, left + width, child.measuredHeight)
            left += width
        }
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downX = ev.x
                lastX = ev.x
            }
            MotionEvent.ACTION_MOVE -> if (abs(ev.x - downX) > touchSlop) {
                // Keeps ancestors such as a scrolling list from taking over the rest of this
                // horizontal drag.
                parent.requestDisallowInterceptTouchEvent(true)
                return true
            }
        }
        return false
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        when (ev.actionMasked) {
            MotionEvent.ACTION_MOVE -> {
                // lastX minus x is positive for a leftward move, which scrolls further open;
                // coerceIn keeps scrollX between 0 (closed) and menuWidth (fully open).
                scrollTo((scrollX + (lastX - ev.x).toInt()).coerceIn(0, menuWidth), 0)
                lastX = ev.x
            }
            // Snaps open only past halfway: with a 120-pixel menu, scrollX 61 opens fully and
            // scrollX 60 closes.
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL ->
                scrollTo(if (scrollX > menuWidth / 2) menuWidth else 0, 0)
        }
        return true
    }
}
