/*
 * Same scaling as ScaleSelectTextView but with no color or paint changes: scale runs from minScale
 * up to 1 when entering and back down when leaving.
 */
package app.status.radius

import android.content.Context
import k.a.a.a.d.c.e.a

class ScaleTextView(context: Context) : a(context) {
    var minScale = 0.75f


    override fun b(index: Int, totalCount: Int, enterPercent: Float, leftToRight: Boolean) {
        super.b(index, totalCount, enterPercent, leftToRight)
        scaleX = minScale + (1.0f - minScale) * enterPercent
        scaleY = minScale + (1.0f - minScale) * enterPercent
    }

    override fun d(index: Int, totalCount: Int, leavePercent: Float, leftToRight: Boolean) {
        super.d(index, totalCount, leavePercent, leftToRight)
        // leavePercent 0.4 with minScale 0.75 gives 1 - 0.25 * 0.4 = 0.9.
        scaleX = 1.0f + (minScale - 1.0f) * leavePercent
        scaleY = 1.0f + (minScale - 1.0f) * leavePercent
    }

}
