/*
 * Text view that scales between minScale and full size as b and d pass in progress, and switches
 * its text color and paint style in a and c.
 */
package app.status.radius

import android.content.Context
import android.graphics.Paint
import k.a.a.a.d.c.e.a

class ScaleSelectTextView(context: Context) : a(context) {
    var minScale = 0.75f


    override fun a(index: Int, totalCount: Int) {
        setTextColor(r)
        paint.style = Paint.Style.FILL
    }

    override fun b(index: Int, totalCount: Int, enterPercent: Float, leftToRight: Boolean) {
        super.b(index, totalCount, enterPercent, leftToRight)
        // Grows linearly from minScale at enterPercent 0 to 1 at 1; with 0.75, halfway gives
        // 0.875.
        scaleX = minScale + (1.0f - minScale) * enterPercent
        scaleY = minScale + (1.0f - minScale) * enterPercent
    }

    override fun c(index: Int, totalCount: Int) {
        setTextColor(q)
        // Stroking the glyphs with a 1px line makes the text heavier than the plain fill set in a.
        paint.style = Paint.Style.FILL_AND_STROKE
        paint.strokeWidth = 1.0f
    }

    override fun d(index: Int, totalCount: Int, leavePercent: Float, leftToRight: Boolean) {
        super.d(index, totalCount, leavePercent, leftToRight)
        scaleX = 1.0f + (minScale - 1.0f) * leavePercent
        scaleY = 1.0f + (minScale - 1.0f) * leavePercent
    }
}
