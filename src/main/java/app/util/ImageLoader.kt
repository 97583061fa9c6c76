package app.util

import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.Glide

/**
 * The default placeholder is the drawable the view holds at call time.
 */
fun ImageView.loadImage(url: String?, placeholder: Drawable? = drawable) {
    Glide.with(context)
        .load(url)
        .placeholder(placeholder)
        .into(this)
}
