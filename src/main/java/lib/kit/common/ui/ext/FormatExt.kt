package lib.kit.common.ui.ext

import android.graphics.Outline
import android.view.View
import android.view.ViewOutlineProvider
import java.text.NumberFormat

/** A price or amount as shown: no grouping, e.g. 12345.5 → "12345.5". */
fun Double.format(): String = NumberFormat.getInstance().apply { isGroupingUsed = false }.format(this)

/** An amount held as text, formatted as [Double.format]; text that is no number stays as it is. */
fun String.format(): String = toDoubleOrNull()?.format() ?: this

/** Rounds the view's four corners with one radius, half its height. */
fun View.applyCornerTypeSingleRadius() {
    outlineProvider = object : ViewOutlineProvider() {
        override fun getOutline(view: View, outline: Outline) =
            outline.setRoundRect(0, 0, view.width, view.height, view.height / 2f)
    }
    clipToOutline = true
}
