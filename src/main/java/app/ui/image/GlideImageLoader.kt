package app.ui.image

import android.content.Context
import android.graphics.Bitmap
import android.view.View
import android.widget.ImageView
import com.branoro.comm.R
import d.c.a.b_2
import d.c.a.n.o.q
import d.c.a.r.e_2
import d.c.a.r.f_2
import d.c.a.r.j.i_2
import d.i.a.a

class GlideImageLoader : a {
    override fun a(
        context: Context?,
        url: String?,
        imageView: ImageView?,
        placeholder: View?,
        extraView: View?
    ) {
        // context and imageView are forced non-null, so passing null for either throws before the
        // load starts.
        b_2.t(context!!)
            .j()
            .A0(url)
            .b(
                f_2().j().i(R.drawable.image_placeholder).U(R.drawable.image_placeholder)
                    // original size
                    .S(Int.MIN_VALUE)
            )
            .x0(HideOnLoadListener(placeholder))
            .v0(imageView!!)
    }

    /**
     * Hides the placeholder in both callbacks, so it goes away however the load ends. A null
     * placeholder view throws inside the callback.
     */
    class HideOnLoadListener constructor(
        val view: View?
    ) : e_2<Bitmap> {
        override fun a(
            e: q?, model: Any?, target: i_2<Bitmap>?,
            isFirstResource: Boolean
        ): Boolean {
            view!!.visibility = View.GONE
            return false
        }

        override fun b(
            resource: Bitmap?, model: Any?,
            target: i_2<Bitmap>?, dataSource: d.c.a.n.a?,
            isFirstResource: Boolean
        ): Boolean {
            view!!.visibility = View.GONE
            return false
        }
    }
}
