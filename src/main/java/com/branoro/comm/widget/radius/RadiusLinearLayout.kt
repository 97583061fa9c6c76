/*
 * LinearLayout whose background is managed by RadiusBackgroundHelper. The background is refreshed
 * after each layout, and measuring can force a square shape.
 */
package com.branoro.comm.widget.radius

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import app.status.drawable.RadiusBackgroundHelper

class RadiusLinearLayout(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {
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
        // The check uses the previous layout's size, so the first pass keeps the incoming specs. A
        // previous 120×80 later squares to EXACTLY 120.
        if (delegate.isTextSelectable() && width > 0 && height > 0) {
            val size = width.coerceAtLeast(height)
            val squareSpec = MeasureSpec.makeMeasureSpec(size, MeasureSpec.EXACTLY)
            super.onMeasure(squareSpec, squareSpec)
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        }
    }
}
