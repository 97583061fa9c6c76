package com.branoro.home.ui.goods_details

import android.view.View
import android.view.ViewGroup
import app.route.home.HomeRouter
import com.branoro.mall.Device
import com.branoro.mall.ServerCase
import org.junit.Test

class GoodsDetailsActivityTest : ServerCase() {
    fun dump(v: View, d: Int = 0) {
        println(" ".repeat(d) + v.javaClass.simpleName + " " + v.width + "x" + v.height + " vis=" + v.visibility)
        if (v is ViewGroup && d < 14) for (i in 0 until v.childCount) dump(v.getChildAt(i), d + 1)
    }
    @Test
    fun debug() {
        app.status.AppStatusManager.instance.status = 2
        val device = Device()
        HomeRouter.openGoodsDetails("101")
        device.settle()
        val a = device.activity as GoodsDetailsActivity
        device.settleUntil(3) { false }
        dump(a.binding.banner)
        val vp = a.binding.banner.viewPager2
        val rv = vp.getChildAt(0) as androidx.recyclerview.widget.RecyclerView
        println("ADAPTER " + a.binding.banner.adapter + " count=" + a.binding.banner.adapter?.itemCount + " vp=" + vp.adapter + " rv=" + rv.adapter + " lm=" + rv.layoutManager + " realcount=" + a.binding.banner.realCount + " cur=" + vp.currentItem + " layoutReq=" + rv.isLayoutRequested)
        rv.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY)); rv.layout(0,0,320,300)
        println("after manual layout children=" + rv.childCount)
    }
}
