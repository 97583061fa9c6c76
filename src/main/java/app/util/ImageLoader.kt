package app.util

import android.graphics.drawable.Drawable
import android.widget.ImageView
import d.c.a.b_2

/**
 * The default placeholder is the drawable the view holds at call time.
 */
fun ImageView.loadImage(url: String?, placeholder: Drawable? = drawable) {
    b_2.t(context)
        .r(url)
        .V(placeholder)
        .v0(this)
}
