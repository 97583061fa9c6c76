package app.image

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.view.View
import android.widget.ImageView
import com.davemorrissey.labs.subscaleview.ImageSource
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView
import d.c.a.b_2
import d.c.a.r.f_2
import d.c.a.r.j.d_2
import d.p.a.d.a

/**
 * 图片选择器使用的图片加载实现
 */
class ImageLoader : a {

    /**
     * 按指定尺寸加载图片
     */
    override fun a(context: Context, resizeX: Int, resizeY: Int, imageView: ImageView, uri: Uri) {
        b_2.t(context).q(uri).b(f_2().T(resizeX, resizeY).W(d.c.a.f_2.HIGH).j()).v0(imageView)
    }

    /**
     * 按指定尺寸以另一种资源类型加载图片
     */
    override fun b(context: Context, resizeX: Int, resizeY: Int, imageView: ImageView, uri: Uri) {
        b_2.t(context).l().y0(uri).b(f_2().T(resizeX, resizeY).W(d.c.a.f_2.HIGH).j()).v0(imageView)
    }

    /**
     * 加载长图
     */
    override fun c(context: Context?, resizeX: Int, resizeY: Int, imageView: SubsamplingScaleImageView, uri: Uri?) {
        b_2.t(context!!).j().y0(uri).b(f_2().T(resizeX, resizeY).W(d.c.a.f_2.HIGH).j()).s0(SubsamplingImageTarget(imageView))
    }

    /**
     * Glide 加载图片
     */
    override fun d(context: Context, resize: Int, placeholder: Drawable, imageView: ImageView, uri: Uri) {
        b_2.t(context).j().y0(uri).b(f_2().T(resize, resize).V(placeholder).d()).v0(imageView)
    }

    /**
     * Glide 加载图片，与 d() 相同
     */
    override fun e(context: Context, resize: Int, placeholder: Drawable, imageView: ImageView, uri: Uri) {
        b_2.t(context).j().y0(uri).b(f_2().T(resize, resize).V(placeholder).d()).v0(imageView)
    }

    internal class SubsamplingImageTarget(private val imageView: SubsamplingScaleImageView) : d_2<View, Bitmap>(imageView) {

        override fun b(resource: Bitmap, transition: d.c.a.r.k.b_2<in Bitmap>?) {
            imageView.setImage(ImageSource.cachedBitmap(resource))
        }

        override fun d(errorDrawable: Drawable?) {

        }

        override fun l(placeholder: Drawable?) {

        }

    }

}
