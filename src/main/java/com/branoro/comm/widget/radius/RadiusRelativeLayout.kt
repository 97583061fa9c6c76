/*
 * RelativeLayout whose background is managed by RadiusBackgroundHelper. The background is
 * refreshed after each layout, and measuring can force a square shape.
 */
package com.branoro.comm.widget.radius

import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout
import app.status.drawable.RadiusBackgroundHelper

class RadiusRelativeLayout(context: Context, attrs: AttributeSet?) :
    RelativeLayout(context, attrs) {

    val delegate = RadiusBackgroundHelper(this, context, attrs)

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)
        // When isCheckable() is true, the radius becomes height / 2 using integer division: height
        // 41 gives 20.
        if (delegate.isCheckable()) {
            delegate.setCornerRadius(height / 2)
        } else {
            delegate.updateBackground()
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Unlike the sibling views, this view measures with the incoming specs first and then
        // measures again below, so every call measures twice.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // width and height here are the previous layout's size, not this measurement's. A previous
        // 120×80 gives EXACTLY 120 specs.
        if (delegate.isTextSelectable() && width > 0 && height > 0) {
            val size = width.coerceAtLeast(height)
            val squareSpec = MeasureSpec.makeMeasureSpec(size, MeasureSpec.EXACTLY)
            super.onMeasure(squareSpec, squareSpec)
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        }
    }

}
