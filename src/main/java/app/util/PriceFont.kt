package app.util

import android.graphics.Typeface
import android.widget.TextView

/**
 * 价格字体：no price typeface ships with the app, so prices are drawn in the default bold face.
 */
fun TextView.trySetPriceFont() {
    typeface = Typeface.DEFAULT_BOLD
}
