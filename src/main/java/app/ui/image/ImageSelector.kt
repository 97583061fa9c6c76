/*
 * Keeps three mutable display settings that persist across calls and passes them through a call
 * chain started on the top activity, along with the start index (default 0), the image list and a
 * new GlideImageLoader.
 */
package app.ui.image

import com.branoro.comm.utils.typeUtils.getTopActivity
import d.i.a.b_2

object ImageSelector {
    var transformType: d.i.a.d.a.c_2 = d.i.a.d.a.c_2.Transform_Default
    var indicatorType: d.i.a.d.a.a_2 = d.i.a.d.a.a_2.Indicator_Number
    var orientation: d.i.a.d.a.b_2 = d.i.a.d.a.b_2.ScreenOrientation_Portrait

    fun selectImages(sourceImageList: ArrayList<String>, index: Int = 0) {
        b_2.j(getTopActivity()).a(index).b(GlideImageLoader()).e(orientation)
            .d(indicatorType).f(transformType).c(sourceImageList).g()
    }
}
