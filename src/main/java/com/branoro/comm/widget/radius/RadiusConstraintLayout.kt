/*
 * ConstraintLayout whose background is managed by RadiusBackgroundHelper, built from the same
 * attributes. Layout refreshes the background, and measuring can force a square shape.
 */
package com.branoro.comm.widget.radius

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import app.status.drawable.RadiusBackgroundHelper

class RadiusConstraintLayout(context: Context, attrs: AttributeSet?) :
    ConstraintLayout(context, attrs) {

    var delegate = RadiusBackgroundHelper(this, context, attrs)

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)
        // When isCheckable() is true, the corner radius is half the height, using integer
        // division: height 41 gives 20.
        if (delegate.isCheckable()) {
            delegate.setCornerRadius(height / 2)
        } else {
            delegate.updateBackground()
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // width and height come from the previous layout, so the first pass keeps the given specs.
        // Later, when isTextSelectable() is true, a previous 120×80 forces both specs to EXACTLY
        // 120.
        if (delegate.isTextSelectable() && width > 0 && height > 0) {
            val size = width.coerceAtLeast(height)
            val squareSpec = MeasureSpec.makeMeasureSpec(size, MeasureSpec.EXACTLY)
            super.onMeasure(squareSpec, squareSpec)
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        }
    }

}
