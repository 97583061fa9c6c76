/*
 * Loads a URL as a bitmap into an ImageView with Glide, centred to fit, with image_placeholder
 * shown while loading and on error. A separate placeholder view is hidden once the request
 * finishes, whether it succeeds or fails. Both listener callbacks return false, so Glide still
 * sets the bitmap or the error drawable on the target as usual. The context, the image view and
 * the placeholder view must be non-null, because `!!` throws NullPointerException on them.
 */
package app.ui.image

import android.content.Context
import android.graphics.Bitmap
import android.view.View
import android.widget.ImageView
import com.branoro.comm.R
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import d.i.a.a

class GlideImageLoader : a {
    override fun a(
        context: Context?,
        url: String?,
        imageView: ImageView?,
        placeholder: View?,
        extraView: View?
    ) {
        Glide.with(context!!)
            .asBitmap()
            .load(url)
            .apply(
                RequestOptions().fitCenter().error(R.drawable.image_placeholder).placeholder(R.drawable.image_placeholder)
                    // original size
                    .override(Int.MIN_VALUE)
            )
            .listener(HideOnLoadListener(placeholder))
            .into(imageView!!)
    }

    class HideOnLoadListener constructor(
        val view: View?
    ) : RequestListener<Bitmap> {
        override fun onLoadFailed(
            e: GlideException?, model: Any?, target: Target<Bitmap>?,
            isFirstResource: Boolean
        ): Boolean {
            view!!.visibility = View.GONE
            return false
        }

        override fun onResourceReady(
            resource: Bitmap?, model: Any?,
            target: Target<Bitmap>?, dataSource: DataSource?,
            isFirstResource: Boolean
        ): Boolean {
            view!!.visibility = View.GONE
            return false
        }
    }
}
