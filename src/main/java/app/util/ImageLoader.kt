/*
 * Glide loading for an ImageView; by default the view's current drawable serves as the
 * placeholder.
 */
package app.util

import android.graphics.drawable.Drawable
import android.widget.ImageView
import app.network.serverUrl
import com.bumptech.glide.Glide
import okhttp3.HttpUrl

fun ImageView.loadImage(url: String?, placeholder: Drawable? = drawable) {
    // A string that HttpUrl parses is rewritten through serverUrl, while null or unparsable
    // strings go to Glide unchanged.
    Glide.with(context)
        .load(url?.let { HttpUrl.parse(it) }?.let { serverUrl(it).toString() } ?: url)
        .placeholder(placeholder)
        .into(this)
}
