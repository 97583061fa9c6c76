/*
 * Imitates bold text by making the TextView's paint stroke the glyph outlines as well as filling
 * them. All four TextStyler methods call the same extension.
 */
package app.util

import android.graphics.Paint
import android.widget.TextView

/**
 * 设置粗体
 */
fun TextView.setBoldText() {
    val paint = paint
    paint.style = Paint.Style.FILL_AND_STROKE
    // A one-pixel stroke thickens each glyph slightly; the paint keeps this setting and it shows
    // when the view next draws.
    paint.strokeWidth = 1f
}

// The call forms some screens use: TextStyler.bold(textView) …
object TextStyler {
    fun applyStyle(view: TextView) = view.setBoldText()
    fun bold(view: TextView) = view.setBoldText()
    fun style(view: TextView) = view.setBoldText()
    fun setBoldText(view: TextView) = view.setBoldText()
}
