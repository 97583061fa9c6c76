/*
 * Implements the five loading methods of interface a with Glide. Methods a, b and c scale the
 * image to fit within resizeX by resizeY at high priority, while d and e crop it to a
 * resize-by-resize square behind a placeholder. Method c hands its bitmap to a nested target
 * instead of to the view.
 */
package app.image

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.view.View
import android.widget.ImageView
import com.davemorrissey.labs.subscaleview.ImageSource
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomViewTarget
import com.bumptech.glide.request.transition.Transition
import d.p.a.d.a

/**
 * 图片选择器使用的图片加载实现
 */
class ImageLoader : a {

    /**
     * 按指定尺寸加载图片
     */
    override fun a(context: Context, resizeX: Int, resizeY: Int, imageView: ImageView, uri: Uri) {
        // fitCenter keeps the aspect ratio inside the bounds, e.g. a 2000×1000 image with a
        // 500×500 override comes out 500×250.
        Glide.with(context).load(uri).apply(RequestOptions().override(resizeX, resizeY).priority(Priority.HIGH).fitCenter()).into(imageView)
    }

    /**
     * 按指定尺寸以另一种资源类型加载图片
     */
    override fun b(context: Context, resizeX: Int, resizeY: Int, imageView: ImageView, uri: Uri) {
        // Same options as a, but asGif decodes the uri as a GIF.
        Glide.with(context).asGif().load(uri).apply(RequestOptions().override(resizeX, resizeY).priority(Priority.HIGH).fitCenter()).into(imageView)
    }

    /**
     * 加载长图
     */
    override fun c(context: Context?, resizeX: Int, resizeY: Int, imageView: SubsamplingScaleImageView, uri: Uri?) {
        // context!! throws when context is null. The bitmap goes to SubsamplingImageTarget because
        // this view takes its images through setImage.
        Glide.with(context!!).asBitmap().load(uri).apply(RequestOptions().override(resizeX, resizeY).priority(Priority.HIGH).fitCenter()).into(SubsamplingImageTarget(imageView))
    }

    /**
     * Glide 加载图片
     */
    override fun d(context: Context, resize: Int, placeholder: Drawable, imageView: ImageView, uri: Uri) {
        // centerCrop fills the square and trims the overflow, e.g. a 400×300 image with resize 200
        // is scaled to about 267×200 and then cropped to 200×200.
        Glide.with(context).asBitmap().load(uri).apply(RequestOptions().override(resize, resize).placeholder(placeholder).centerCrop()).into(imageView)
    }

    /**
     * Glide 加载图片，与 d() 相同
     */
    override fun e(context: Context, resize: Int, placeholder: Drawable, imageView: ImageView, uri: Uri) {
        Glide.with(context).asBitmap().load(uri).apply(RequestOptions().override(resize, resize).placeholder(placeholder).centerCrop()).into(imageView)
    }

    internal class SubsamplingImageTarget(private val imageView: SubsamplingScaleImageView) : CustomViewTarget<View, Bitmap>(imageView) {

        override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
            imageView.setImage(ImageSource.cachedBitmap(resource))
        }

        override fun onLoadFailed(errorDrawable: Drawable?) {

        }

        override fun onResourceCleared(placeholder: Drawable?) {

        }

    }

}
